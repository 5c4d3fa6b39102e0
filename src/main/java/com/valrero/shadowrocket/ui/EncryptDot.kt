package com.valrero.shadowrocket.ui

import com.valrero.shadowrocket.http.NetworkUtils

/**
 * Fetches the raw "dot" configuration from the network.
 */
private suspend fun MainActivity.encryptDot(): String {
    // The fetched value is returned as is, with no further transformation.
    return NetworkUtils.getRaw(this, "dot")
}
