/*
 * Returns the response text exactly as received, with no parsing or decoding.
 */
package com.valrero.shadowrocket.http

internal object GhproxyIdentity : Function1<String, String> {
    override fun invoke(it: String): String {
        return it
    }
}
