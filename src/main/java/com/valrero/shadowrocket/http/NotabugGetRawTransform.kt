/*
 * Identity mapping that returns the raw NotaBug response text unchanged.
 */
package com.valrero.shadowrocket.http

/** 原样返回响应内容 */
internal object NotabugGetRawTransform: (String) -> String {
    override fun invoke(value: String): String {
        return value
    }
}
