/*
 * Caps connect, read and write waits at 3 seconds on any OkHttp builder passed to it.
 */
package com.valrero.shadowrocket.http

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * 为GitLab Raw请求配置自定义OkHttp客户端
 *
 * 连接、读取、写入超时均设为3秒
 */
internal object GitlabGetRawClient: (OkHttpClient.Builder) -> Unit {
    /**
     * Changes the builder in place, so the client must be built after this runs.
     */
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.connectTimeout(3, TimeUnit.SECONDS)
        builder.readTimeout(3, TimeUnit.SECONDS)
        builder.writeTimeout(3, TimeUnit.SECONDS)
    }
}
