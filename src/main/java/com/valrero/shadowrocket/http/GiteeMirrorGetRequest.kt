/*
 * Configures one request: its client gets GiteeMirrorTimeoutClient's three-second timeouts, and
 * the request is tagged with the group "getRaw".
 */
package com.valrero.shadowrocket.http

import com.drake.net.request.UrlRequest

internal object GiteeMirrorGetRequest : Function1<UrlRequest, Unit> {
    override fun invoke(it: UrlRequest) {
        it.setClient(GiteeMirrorTimeoutClient)
        it.setGroup("getRaw")
    }
}
