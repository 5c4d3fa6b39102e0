package com.valrero.shadowrocket.http

import com.drake.net.request.UrlRequest

/**
 * 配置用于获取GitLab Raw内容的GET请求
 *
 * 使用自定义超时的客户端，并将请求归入"getRaw"分组
 */


internal object GitlabGetRawRequest: (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        // Like Gitee and Bitbucket, GitLab gets these short timeouts; the other raw requests keep the default client.
        request.setClient(GitlabGetRawClient)
        // All raw fetches share the "getRaw" group, so they can be cancelled together.
        request.setGroup("getRaw")
    }
}
