/*
 * Passes the response text through unchanged, without trimming or parsing.
 */
package com.valrero.shadowrocket.http

/** 原样返回响应内容 */
internal object JihuGetRawTransform: (String) -> String {
    override fun invoke(value: String): String {
        return value
    }
}
