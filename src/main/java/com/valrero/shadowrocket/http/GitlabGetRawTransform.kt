/*
 * Returns the fetched text unchanged, as an identity string mapping.
 */
package com.valrero.shadowrocket.http

/** 原样返回响应内容 */
internal object GitlabGetRawTransform:  (String) -> String {
    override fun invoke(value: String): String {
        return value
    }
}
