/*
 * Puts NotaBug raw requests in the "getRaw" group.
 */
package com.valrero.shadowrocket.http

import com.drake.net.request.UrlRequest

/**
 * 配置用于获取NotaBug Raw内容的GET请求
 *
 * 将请求归入"getRaw"分组
 */


internal object NotabugGetRawRequest: (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {

        // The request's client, and so its timeouts, stays unchanged.
        request.setGroup("getRaw")
    }
}
