/*
 * Shows the notification text from an update response, using content or contentEnglish according
 * to the language flag, then saves the date under notification_date.
 */
package com.valrero.shadowrocket.ui

import com.blankj.utilcode.util.SPUtils
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.response.UpdateResponse
import com.valrero.shadowrocket.util.DialogUtils

private fun MainActivity.showUpdateNotification(
    language: Boolean,
    updateBean: UpdateResponse,
    date: String
) {
    DialogUtils.showMessage(
        this,
        getString(R.string.notification_text),
        if (language) updateBean.content else updateBean.contentEnglish
    )
    SPUtils.getInstance().put("notification_date", date)
}
