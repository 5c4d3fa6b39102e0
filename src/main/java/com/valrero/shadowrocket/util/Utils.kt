package com.valrero.shadowrocket.util

import android.content.Context
import android.util.Patterns
import android.webkit.URLUtil
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction

object Utils {
    /**
     * Decodes Base64, standard or URL-safe, with or without padding and line breaks. Text that is not
     * Base64 of UTF-8 text comes back as it was.
     */
    fun decode(text: String?): String {
        if (text == null) return ""
        val compact = text.filterNot { it.isWhitespace() }.trimEnd('=').replace('-', '+').replace('_', '/')
        if (compact.isEmpty() || compact.length % 4 == 1 || !compact.all { it in 'A'..'Z' || it in 'a'..'z' || it in '0'..'9' || it == '+' || it == '/' }) {
            return text
        }
        return try {
            val bytes = java.util.Base64.getDecoder().decode(compact.padEnd((compact.length + 3) / 4 * 4, '='))
            Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes)).toString()
        } catch (e: IllegalArgumentException) {
            text
        } catch (e: CharacterCodingException) {
            text
        }
    }

    fun isValidUrl(url: String?): Boolean =
        URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url!!).matches()

    /** Asks the proxy service to stop. */
    fun stopVService(context: Context) {
        MessageUtil.sendMsg2Service(context, MessageUtil.MSG_STATE_STOP, "")
    }
}
