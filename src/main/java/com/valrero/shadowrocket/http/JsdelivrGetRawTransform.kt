/*
 * Returns the response string exactly as received, without any processing.
 */
package com.valrero.shadowrocket.http

/** 原样返回响应内容 */
internal object JsdelivrGetRawTransform: (String) -> String {
    override fun invoke(value: String): String {
        return value
    }
}
