package com.valrero.shadowrocket.ui

import android.widget.Toast
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.dto.SubscriptionItem
import me.drakeet.support.toast.ToastCompat

/**
 * Shows a short toast with the item's remarks in quotes, followed by the failure text, the same
 * message importConfigViaSubFetch builds.
 */
internal fun showFreeSubFailureToast(activity: MainActivity, item: SubscriptionItem) {
    ToastCompat.makeText(
        activity,
        "\"" + item.remarks + "\" " + activity.getString(R.string.toast_failure),
        Toast.LENGTH_SHORT
    ).show()
}
