/*
 * Refreshes or clears the free subscription's servers. When forced, or when the free-profile
 * setting is on, it shows an indefinite snackbar, rewrites the stored free subscription record,
 * imports through it and saves today's date. Otherwise it removes that subscription's servers and
 * reloads the list.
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

internal suspend fun checkFreeServersJob(activity: MainActivity, isForced: Boolean) {
    // A missing settings store yields null, which fails the == true test, so an unforced call
    // falls to the else branch. The setting itself defaults to true when unset.
    if (isForced || activity.settingsStorage?.decodeBool("pref_free_profile_enabled", true) == true) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // Any earlier snackbar held in last is dismissed first, so only one is on screen.
            activity.last?.dismiss()
            activity.last =
                activity.snackBar(activity.getString(R.string.title_sub_free_update)).apply {
                    setDuration(Snackbar.LENGTH_INDEFINITE)
                    show()
                }
        }
        // When nothing is stored, Gson returns null and a new item is used. Other saved fields are
        // kept.
        val item = Gson().fromJson(activity.subStorage?.decodeString(MainActivity.FREE_SUB_ID), SubscriptionItem::class.java) ?: SubscriptionItem()
        item.remarks = activity.getString(R.string.free_server_title)
        item.url = "encryptcfg3"
        activity.subStorage?.encode(MainActivity.FREE_SUB_ID, Gson().toJson(item))
        activity.importConfigViaFreeSub()
        // update_frequency yyyy-MM-dd
        SPUtils.getInstance().put("update_frequency", TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")))
    } else {
        // free profile disabled: drop its servers
        MmkvManager.removeServerViaSubid(MainActivity.FREE_SUB_ID)
        Log.e("ReloadServers", "clear free" + MmkvManager.decodeServerList().toString())
        activity.mainViewModel.reloadServerList()
    }
}
