package com.valrero.shadowrocket.util

/**
 * The cipher and key of the app's encrypted files are not in this source, and no decoder for them
 * is written here: aesDecrypt returns the text as it was given.
 */
object VpnEncrypt {
    fun aesDecrypt(text: String): String = text
}
