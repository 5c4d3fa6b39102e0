/*
 * Shows a short toast that quotes the failed subscription's remarks before the failure text, and
 * returns it so the caller can keep or cancel it.
 */
package com.valrero.shadowrocket.ui

import android.widget.Toast
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.dto.SubscriptionItem
import me.drakeet.support.toast.ToastCompat

private fun MainActivity.showSubFailureToast(item: Pair<String, SubscriptionItem>): Toast {
    val toast: Toast = ToastCompat.makeText(
        this@showSubFailureToast,
        """"${item.second.remarks}" ${getString(R.string.toast_failure)}""",
        Toast.LENGTH_SHORT
    )
    toast.show()
    return toast
}
