package com.valrero.shadowrocket.ui

import com.blankj.utilcode.util.SPUtils
import com.valrero.shadowrocket.response.UpdateResponse
import com.valrero.shadowrocket.util.DialogUtils
import kotlin.jvm.internal.Ref

private fun MainActivity.showUpdateDialog(
    language: Boolean,
    updateBean: UpdateResponse,
    content: Ref.ObjectRef<String?>,
    date: String
) {
    // Title and body follow the language flag; for true the body comes from content, not
    // updateBean.
    DialogUtils.showMessage(
        this@showUpdateDialog,
        if (language) updateBean.updateTitle else updateBean.updateTitleEnglish,
        if (language) content.element else updateBean.updateContentEnglish
    )
    val sp = SPUtils.getInstance()
    // The date is stored under its own key, apart from notification_date.
    sp.put("update_notification_date", date)
}
