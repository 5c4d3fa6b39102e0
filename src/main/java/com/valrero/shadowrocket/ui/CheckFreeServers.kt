/*
 * Refreshes or clears the free-server subscription: an automatic run clears the free servers when
 * a settings flag is off; otherwise a persistent snackbar is shown, the stored subscription entry
 * is rebuilt and saved, the import runs, and today's date is recorded.
 */
package com.valrero.shadowrocket.ui

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.dto.SubscriptionItem
import com.valrero.shadowrocket.util.MmkvManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Refreshes the free server subscription unless it is disabled in the settings,
 * then records the update date.
 */
suspend fun MainActivity.checkFreeServers(manual: Boolean) {
    // Manual calls always refresh, while an automatic call clears the servers when the flag is
    // false or settingsStorage is null, since null != true.
    if (!manual && settingsStorage?.decodeBool("pref_free_profile_enabled", true) != true) {
        // Empty the free servers
        MmkvManager.removeServerViaSubid(MainActivity.FREE_SUB_ID)
        Log.e("ReloadServers", "clear free" + MmkvManager.decodeServerList())
        mainViewModel.reloadServerList()
        return
    }
    lifecycleScope.launch(Dispatchers.Main) {
        last?.dismiss()
        last = snackBar(getString(R.string.title_sub_free_update))
        last!!.duration = Snackbar.LENGTH_INDEFINITE
        last!!.show()

    }
    val json = subStorage?.decodeString(MainActivity.FREE_SUB_ID)
    // Gson returns null when there is no stored entry, so a fresh SubscriptionItem is used
    // instead.
    val item = Gson().fromJson<SubscriptionItem>(json, SubscriptionItem::class.java) ?: SubscriptionItem()
    item.remarks = getString(R.string.free_server_title)
    item.url = "encryptcfg5"
    subStorage?.encode(MainActivity.FREE_SUB_ID, Gson().toJson(item))
    importConfigViaFreeSub()
    SPUtils.getInstance().put("update_frequency", TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")))
}
