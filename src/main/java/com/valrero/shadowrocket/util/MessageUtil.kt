package com.valrero.shadowrocket.util

import android.content.Context
import android.content.Intent
import com.valrero.shadowrocket.service.V2RayProxyService
import java.io.Serializable

object MessageUtil {
    const val MSG_STATE_STOP = 4
    const val EXTRA_KEY = "key"
    const val EXTRA_CONTENT = "content"

    /** Hands a message to the proxy service: 5 restarts it with the server now selected. */
    fun sendMsg2Service(ctx: Context, what: Int, content: Serializable) {
        ctx.startService(Intent(ctx, V2RayProxyService::class.java).putExtra(EXTRA_KEY, what).putExtra(EXTRA_CONTENT, content))
    }
}
