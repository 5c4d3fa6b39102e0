// Stand-in for the Net library's (com.drake.net) UrlRequest: the setup of one GET request.
// Net is not served by any registry; the HTTP work is handed to OkHttp.
package com.drake.net.request

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class UrlRequest(val url: String) {
    var group: Any? = null
        private set
    private var clientSetup: (OkHttpClient.Builder.() -> Unit)? = null

    /** Options for this request's client (timeouts etc.), on top of the shared client. */
    fun setClient(block: OkHttpClient.Builder.() -> Unit) {
        clientSetup = block
    }

    /** Tags the request with a group. */
    fun setGroup(id: Any?) {
        group = id
    }

    internal fun client(): OkHttpClient {
        val setup = clientSetup ?: return sharedClient
        return sharedClient.newBuilder().apply(setup).build()
    }

    internal fun buildRequest(): Request = Request.Builder().url(target(url)).get().build()

    companion object {
        private val sharedClient = OkHttpClient()

        /** The system property `net.server` (e.g. http://127.0.0.1:1234) sends every request to
         *  that scheme/host/port, keeping path and query. */
        internal fun target(url: String): String {
            val server = System.getProperty("net.server")
            if (server.isNullOrEmpty()) return url
            val s = server.toHttpUrl()
            return url.toHttpUrl().newBuilder().scheme(s.scheme).host(s.host).port(s.port).build().toString()
        }
    }
}
