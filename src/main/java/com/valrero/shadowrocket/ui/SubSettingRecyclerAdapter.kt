/*
 * Shows each subscription as a list row and lets the user toggle, edit or refresh it, storing
 * changes in the subscription store. The rows come from the activity's subscriptions list, but
 * each bind re-reads the item from MmkvManager, so the store is what the row shows. A refresh
 * spins the row's update icon, downloads the subscription text on an IO coroutine, and imports it
 * through importBatchConfig. The import then writes the update time and any usage header back to
 * storage on the main thread. onUpdateFinish ends every refresh path: it stops the spinner, clears
 * the pending auto-update id and rebinds all rows.
 */
package com.valrero.shadowrocket.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.dto.SubscriptionItem
import com.valrero.shadowrocket.util.AngConfigManager
import com.valrero.shadowrocket.util.MmkvManager
import com.valrero.shadowrocket.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.drakeet.support.toast.ToastCompat
import java.net.URL

class SubSettingRecyclerAdapter(val activity: SubSettingActivity) : RecyclerView.Adapter<SubSettingRecyclerAdapter.BaseViewHolder>() {
    /**
     * Holds the same activity as the constructor property; the code uses both names for it.
     */
    private var mActivity: SubSettingActivity = activity

    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class MainViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_name)
        val url: TextView = itemView.findViewById(R.id.tv_url)
        val des: TextView = itemView.findViewById(R.id.tv_des)
        val rest: TextView = itemView.findViewById(R.id.tv_rest)
        val layout_edit: LinearLayout = itemView.findViewById(R.id.layout_edit)
        val layout_update: LinearLayout = itemView.findViewById(R.id.layout_update)
        val img_update: ImageView = itemView.findViewById(R.id.img_update)
        val info_container: LinearLayout = itemView.findViewById(R.id.info_container)
    }

    /**
     * Opened lazily in multi-process mode; each subscription is kept as Gson JSON under its subId,
     * matching what MmkvManager.decodeSubViaSubId reads back.
     */
    internal val subStorage by lazy {
        MMKV.mmkvWithID(MmkvManager.ID_SUB, MMKV.MULTI_PROCESS_MODE)
    }

    /**
     * Id of a row that should refresh by itself on its next bind; an empty string means none. It
     * is set by updateSub and cleared in onUpdateFinish.
     */
    private var needUpdateSubId = ""
    override fun getItemCount() = mActivity.subscriptions.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is MainViewHolder) {
            // Each entry is a pair whose first value is the subscription id.
            val subId = mActivity.subscriptions[position].first
            val subItem = MmkvManager.decodeSubViaSubId(subId)
            holder.name.text = subItem.remarks
            holder.url.text = subItem.url
            holder.info_container.isSelected = subItem.enabled

            // Runs on every bind, so disabling a subscription drops its servers as soon as the row
            // is redrawn.
            if (!subItem.enabled)
                MmkvManager.removeServerViaSubid(subId) // delete no used nodes immediately

            // A group with no URL cannot be toggled. Otherwise the item is read fresh, flipped
            // from the row's current selected state and saved. notifyItemChanged then rebinds the
            // row, which also clears the servers if it is now disabled.
            holder.info_container.setOnClickListener {
                if (subItem.url.isEmpty()) {
                    ToastUtils.showShort(activity.getString(R.string.group_can_only_delete))
                } else {
                    val subItem = MmkvManager.decodeSubViaSubId(subId)
                    subItem.enabled = !holder.info_container.isSelected
                    subStorage?.encode(subId, Gson().toJson(subItem))
                    notifyItemChanged(position)
                }
            }

            val serverCount = MmkvManager.decodeServerListViaSub(subId).count()
            // An empty URL marks a local group: it shows only the config count, and the URL and
            // update button are hidden.
            if (subItem.url.isEmpty()) {
                holder.des.text = "" + serverCount + activity.getString(R.string.configs_number)
                holder.url.visibility = View.GONE
            } else {
                holder.des.text = "" + serverCount + activity.getString(R.string.configs_updated_on) + TimeUtils.millis2String(
                    subItem.updateTime,
                    "MM-dd HH:mm"
                )
                holder.url.visibility = View.VISIBLE
            }

            // Builds "used  total  expiry" from whichever values are above zero. Parse failures
            // store -1 and missing header keys give 0, so both leave that part out. If all three
            // are left out, the row hides the text.
            var restStr = ""
            if (subItem.used > 0L) restStr += Formatter.formatFileSize(mActivity, subItem.used) + "  "
            if (subItem.total > 0L) restStr += Formatter.formatFileSize(mActivity, subItem.total) + "  "
            if (subItem.expiredTime > 0L) restStr += TimeUtils.millis2String(subItem.expiredTime, "yyyy-MM-dd")
            if (restStr.isEmpty()) {
                holder.rest.visibility = View.GONE
            } else {
                holder.rest.text = restStr
                holder.rest.visibility = View.VISIBLE
            }


            holder.layout_update.visibility = if (subItem.url.isEmpty()) View.GONE else View.VISIBLE
            holder.layout_edit.setOnClickListener {
                mActivity.startActivityForResult(
                    Intent(mActivity, SubEditActivity::class.java)
                        .putExtra("subId", subId), SubSettingActivity.REQUEST_EDIT
                )
            }

            // Only an enabled subscription with a URL refreshes automatically. onUpdateFinish
            // clears needUpdateSubId, so the rebinds it triggers do not start the refresh again.
            if (subId == needUpdateSubId && subItem.enabled && subItem.url.isNotEmpty()) { // auto update
                holder.img_update.startAnimation(rotateAnimation)
                importConfigViaSub(subId, subItem, holder.img_update)
            }
            holder.layout_update.setOnClickListener {
                holder.img_update.startAnimation(rotateAnimation)
                importConfigViaSub(subId, subItem, holder.img_update)
            }
        }
    }

    fun updateSub(subId: String?) {
        // A null id is stored as empty, which means no pending auto-update.
        needUpdateSubId = subId ?: ""
    }

    /**
     * import config from sub
     */
    fun importConfigViaSub(subid: String, sub: SubscriptionItem, layoutUpdate: ImageView): Boolean {
        // Returns true only when the download coroutine was started; the import result arrives
        // later through importBatchConfig. Each false return first stops the spinner through
        // onUpdateFinish.
        try {
            if (!sub.remarks.isNullOrEmpty() && !sub.url.isNullOrEmpty()) {
                val url = sub.url
                if (!Utils.isValidUrl(url)) {
                    onUpdateFinish(layoutUpdate)
                    return false
                }
                Log.d("Main", url)

                // Runs on the activity's lifecycle scope, so the download is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    var configText = ""
                    var header = ""
                    var fetched = false
                    try {
                        // The first attempt sends a fixed User-Agent and reads the
                        // Subscription-Userinfo header, which stays empty when the server does not
                        // send it.
                        var connection = URL(sub.url).openConnection()
                        connection.setRequestProperty("User-Agent", "ClashForAndroid/2.5.12.premium")
                        connection.connect()
                        header = connection.getHeaderField("Subscription-Userinfo") ?: ""
                        connection.inputStream.use { configText = String(it.readBytes()) }
                        fetched = true
                    } catch (e: Exception) {
                    }

                    // fall back to a plain download when the first request fails
                    if (!fetched) {
                        // This retry has no custom headers and reads no response headers, so
                        // header stays empty and the usage fields are left unchanged later. If it
                        // also fails, configText stays empty and is still passed to the import.
                        try {
                            URL(sub.url).readBytes().let { configText = String(it) }
                        } catch (e: Exception) {
                            activity.runOnUiThread {
                                onUpdateFinish(layoutUpdate)
                            }
                            e.printStackTrace()
                        }
                    }
                    // Runs on the IO thread, so importBatchConfig's parsing happens off the main
                    // thread.
                    importBatchConfig(Utils.decode(configText), subid, header, layoutUpdate)
                }
            } else {
                onUpdateFinish(layoutUpdate)
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onUpdateFinish(layoutUpdate)
            return false
        }
        return true
    }


    /**
     * If the text as given imports nothing, it is decoded once more and imported again. Only the
     * toast, the storage update and the spinner switch to the main thread.
     */
    fun importBatchConfig(server: String?, subid: String = MmkvManager.decodeCurrentSub(), header: String, layoutUpdate: ImageView) {
        var count = AngConfigManager.importBatchConfig(server, subid)
        if (count <= 0) {
            count = AngConfigManager.importBatchConfig(Utils.decode(server!!), subid)
        }
        activity.lifecycleScope.launch(Dispatchers.Main) {
            if (count > 0) {
                ToastCompat.makeText(activity, activity.getString(R.string.update_servers, count), Toast.LENGTH_SHORT).show()

                // update subscription header
                val subItem = MmkvManager.decodeSubViaSubId(subid)
                // Any successful import marks the subscription as updated now and turns it on.
                subItem.updateTime = System.currentTimeMillis()
                subItem.enabled = true

                if (header.isNotEmpty()) {
                    var sumUsed = -1L

                    // The header is split on "; " and the upload and download values are added
                    // together. For example, "upload=100; download=200; total=1000; expire=1000"
                    // gives used 300.
                    sumUsed = try {
                        var sum = 0L
                        val strlist = header.split("; ")
                        for (i in strlist.indices) {
                            if (strlist[i].contains("upload="))
                                sum += strlist[i].replace("upload=", "").toLong()
                            if (strlist[i].contains("download="))
                                sum += strlist[i].replace("download=", "").toLong()
                        }
                        sum
                    } catch (e: Exception) {
                        -1L
                    }
                    subItem.used = sumUsed

                    var sumTotal = -1L
                    // From the same example, total is 1000. Any entry that is not a number makes
                    // that field -1.
                    sumTotal = try {
                        var sum = 0L
                        val strlist = header.split("; ")
                        for (i in strlist.indices) {
                            if (strlist[i].contains("total="))
                                sum += strlist[i].replace("total=", "").toLong()
                        }
                        sum
                    } catch (e: Exception) {
                        -1L
                    }
                    subItem.total = sumTotal


                    var sumExpired = -1L
                    // Expire is taken from the last matching entry, not summed, and converted from
                    // seconds to milliseconds. For example, 1000 becomes 1000000.
                    sumExpired = try {
                        var sum = 0L
                        val strlist = header.split("; ")
                        for (i in strlist.indices) {
                            if (strlist[i].contains("expire="))
                                sum = strlist[i].replace("expire=", "").toLong()
                        }
                        sum * 1000
                    } catch (e: Exception) {
                        -1L
                    }
                    subItem.expiredTime = sumExpired
                }

                // Overwrites the stored JSON, so the next bind shows the new time and usage.
                subStorage?.encode(subid, Gson().toJson(subItem))
                onUpdateFinish(layoutUpdate)
            } else {
                ToastCompat.makeText(activity, R.string.toast_failure, Toast.LENGTH_SHORT).show()
                onUpdateFinish(layoutUpdate)
            }
        }
    }

    /**
     * Ends every refresh path, whether it succeeded or failed. clearAnimation must run on the UI
     * thread, which is why the IO error path wraps it in runOnUiThread. notifyDataSetChanged is
     * posted to the main looper so the rebind always runs there.
     */
    internal fun onUpdateFinish(layoutUpdate: ImageView) {
        layoutUpdate.clearAnimation()
        needUpdateSubId = ""
        Handler(Looper.getMainLooper()).post {
            notifyDataSetChanged()
        }
    }

    /**
     * A single Animation instance is shared by every row's update icon.
     */
    private val rotateAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(mActivity, R.anim.rotate_anim)
    }

    /**
     * There is only one row layout, so every holder is a MainViewHolder and the type check in
     * onBindViewHolder always passes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_sub_setting, parent, false)
        return MainViewHolder(view)
    }
}
