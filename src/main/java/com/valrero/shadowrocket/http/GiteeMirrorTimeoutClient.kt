/*
 * Sets the connect, read and write timeouts of an OkHttpClient builder to three seconds each and
 * changes no other builder setting.
 */
package com.valrero.shadowrocket.http

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

internal object GiteeMirrorTimeoutClient : Function1<OkHttpClient.Builder, Unit> {
    override fun invoke(it: OkHttpClient.Builder) {
        it.connectTimeout(3, TimeUnit.SECONDS)
        it.readTimeout(3, TimeUnit.SECONDS)
        it.writeTimeout(3, TimeUnit.SECONDS)
    }
}
