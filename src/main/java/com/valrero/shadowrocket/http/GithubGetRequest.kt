/*
 * Tags a request with the group "getRaw" and leaves its client settings as they are.
 */
package com.valrero.shadowrocket.http

import com.drake.net.request.UrlRequest

internal object GithubGetRequest : Function1<UrlRequest, Unit> {
    override fun invoke(it: UrlRequest) {
        it.setGroup("getRaw")
    }
}
