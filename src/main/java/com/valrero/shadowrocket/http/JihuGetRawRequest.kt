package com.valrero.shadowrocket.http

import com.drake.net.request.UrlRequest

/**
 * 配置用于获取Jihu Raw内容的GET请求
 *
 * 将请求归入"getRaw"分组
 */


internal object JihuGetRawRequest: (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {

        // This request keeps the default client timeouts, unlike the Gitee, Bitbucket and GitLab ones.
        request.setGroup("getRaw")
    }
}
