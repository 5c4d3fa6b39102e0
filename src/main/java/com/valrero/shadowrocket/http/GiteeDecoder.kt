/*
 * Turns a JSON response into file text: Gson parses it as GiteeBean, Base64-decodes the content
 * field, and converts the bytes to a String.
 */
package com.valrero.shadowrocket.http

import android.os.Build
import com.blankj.utilcode.util.GsonUtils
import com.valrero.shadowrocket.response.GiteeBean

internal object GiteeDecoder : Function1<String, String> {
    override fun invoke(it: String): String {
        // The JSON response carries the file body as Base64 in "content"
        val giteeBean = GsonUtils.fromJson(it, GiteeBean::class.java)
        // From API 26 the MIME decoder skips line breaks in the Base64 text; older devices use
        // android.util.Base64 in DEFAULT mode. Malformed input throws an exception in both
        // branches.
        val decode = if (Build.VERSION.SDK_INT >= 26) {
            java.util.Base64.getMimeDecoder().decode(giteeBean.content.toByteArray())
        } else {
            android.util.Base64.decode(giteeBean.content.toByteArray(), android.util.Base64.DEFAULT)
        }
        // The String constructor uses the platform default charset, which is UTF-8 on Android.
        return String(decode)
    }
}
