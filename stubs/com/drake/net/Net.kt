// Stand-in for the Net library's (com.drake.net) Get: one GET request as a Deferred of the body.
// Net is not served by any registry; the HTTP work is handed to OkHttp.
package com.drake.net

import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A GET of [path] set up by [block]. The request starts when the result is first awaited (or raced);
 * a non-2xx answer or an I/O error fails it. Only String bodies are supported.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <M> Get(path: String, block: UrlRequest.() -> Unit = {}): Deferred<M> {
    val request = UrlRequest(path).apply(block)
    return CoroutineScope(Dispatchers.IO).async(start = CoroutineStart.LAZY) {
        request.client().newCall(request.buildRequest()).body() as M
    }
}

private suspend fun Call.body(): String = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            cont.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                val text = response.use {
                    if (!it.isSuccessful) throw IOException("HTTP ${it.code} for ${it.request.url}")
                    it.body!!.string()
                }
                cont.resume(text)
            } catch (e: IOException) {
                cont.resumeWithException(e)
            }
        }
    })
}
