/*
 * Shows the update dialog with its title and body picked by the language flag, where true uses the
 * passed content, then stores the date under update_notification_date.
 */
package com.valrero.shadowrocket.ui

import com.blankj.utilcode.util.SPUtils
import com.valrero.shadowrocket.response.UpdateResponse
import com.valrero.shadowrocket.util.DialogUtils

private fun MainActivity.showUpdateDialog(
    language: Boolean,
    updateBean: UpdateResponse,
    content: String?,
    date: String
) {
    DialogUtils.showMessage(
        this@showUpdateDialog,
        if (language) updateBean.updateTitle else updateBean.updateTitleEnglish,
        if (language) content else updateBean.updateContentEnglish
    )
    SPUtils.getInstance().put("update_notification_date", date)
}
