/*
 * Stand-in for the proxy engine (a native core that the real app runs). It takes the selected
 * server's configuration, reports that it runs, and stops; it opens no tunnel and moves no traffic.
 */
package libv2ray

class ProxyCore {
    var config: String? = null
        private set
    var isRunning = false
        private set

    fun start(config: String) {
        this.config = config
        isRunning = true
    }

    fun stop() {
        isRunning = false
    }
}
