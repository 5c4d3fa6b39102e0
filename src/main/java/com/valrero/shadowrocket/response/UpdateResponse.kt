package com.valrero.shadowrocket.response

/** The app's version file on the mirrors, and the notification texts it carries. */
data class UpdateResponse(
    val url: String = "",
    val versionName: String = "",
    val versionCode: Int = 0,
    val updateTitle: String = "",
    val updateTitleEnglish: String = "",
    val updateContent: String = "",
    val updateContentEnglish: String = "",
    val v8url: String = "",
    val v7url: String = "",
    val content: String = "",
    val contentEnglish: String = ""
)
