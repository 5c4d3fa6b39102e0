package com.valrero.shadowrocket.response

/** Gitee's contents API answer: the file's body in Base64. */
data class GiteeBean(val content: String = "")
