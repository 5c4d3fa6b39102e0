/*
 * Returns the Staticaly response text as is, with no parsing.
 */
package com.valrero.shadowrocket.http

/** 原样返回响应内容 */
internal object StaticalyGetRawTransform: (String) -> String {
    override fun invoke(value: String): String {
        return value
    }
}
