/*
 * Shows an alert with a title, a message and an OK button that only dismisses it.
 */
package com.valrero.shadowrocket.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog

object DialogUtils {
    fun showMessage(activity: Activity, title: String?, message: String?) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
