package com.valrero.shadowrocket.dto

/**
 * One imported server: its protocol, the subscription it came from, its name and its endpoint.
 * The share link it was read from is kept whole, as the proxy engine's configuration.
 */
data class ServerConfig(
    val configType: String,
    val subscriptionId: String,
    val remarks: String,
    val address: String,
    val port: Int,
    val link: String
)

/** The last measured delay of a server; 0 until a test has run, -1 when it failed. */
class ServerAffiliationInfo(private val testDelayMillis: Long = 0L) {
    fun getTestDelayMillis() = testDelayMillis

    fun getTestDelayString() = if (testDelayMillis == 0L) "" else "${testDelayMillis}ms"
}

/** The area a free server stands in, shown instead of its remarks. */
data class ServerAreaInfo(val area: String? = null)
