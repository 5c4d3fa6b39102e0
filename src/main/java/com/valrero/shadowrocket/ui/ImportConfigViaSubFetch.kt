/*
 * Downloads a subscription body and passes its decoded text to importBatchConfig under the id
 * item.first. The first attempt sends a custom User-Agent and keeps the Subscription-Userinfo
 * header. If it throws, a plain second fetch runs without that header.
 */
package com.valrero.shadowrocket.ui

import android.widget.Toast
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.dto.SubscriptionItem
import com.valrero.shadowrocket.util.Utils
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.drakeet.support.toast.ToastCompat

internal fun CoroutineScope.importConfigViaSubFetch(url: String, activity: MainActivity, item: Pair<String, SubscriptionItem>) {
    var ret = ""
    var header: String = ""
    try {
        val connection = URL(url).openConnection()
        connection.setRequestProperty("User-Agent", "ClashForAndroid/2.5.12.premium")
        connection.connect()
        connection.getHeaderField("Subscription-Userinfo")?.let { header = it }
        ret = connection.getInputStream().use { it.readBytes() }.toString(charset("UTF-8"))
    } catch (e: Exception) {
        // If this fallback also fails, a toast naming item.second.remarks is posted on the main
        // dispatcher, and the return skips the import.
        try {
            ret = URL(url).readBytes().toString(charset = charset("UTF-8"))
        } catch (e: Exception) {
            e.printStackTrace()
            launch(Dispatchers.Main) {
                val err_msg = "\"" + item.second.remarks + "\" " + activity.getString(R.string.toast_failure)
                ToastCompat.makeText(
                    activity,
                    err_msg,
                    Toast.LENGTH_SHORT
                ).show()
            }
            return
        }
    }
    // header stays empty unless the first attempt got it.
    activity.importBatchConfig(Utils.decode(ret), item.first, false, header)
}
