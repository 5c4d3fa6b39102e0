/*
 * Lists the saved servers and lets the user choose which one is selected. serverList is decoded
 * from MmkvManager once, when the activity is created. The adapter uses it for the row count, and
 * at bind time it decodes each server's config, affiliation and area info. Tapping a row stores
 * its guid under "SELECTED_SERVER" in the multi-process main MMKV store, notifies the service
 * through MessageUtil, and closes. Tapping the row that is already selected, or anywhere outside
 * the rows, only closes the screen. On API 25 and above it also reports use of the
 * "shortcuts_switch" shortcut.
 */
package com.valrero.shadowrocket.ui

import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.valrero.shadowrocket.Core
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.databinding.ActivitySwitchLayoutBinding
import com.valrero.shadowrocket.databinding.ItemRecyclerSwitchBinding
import com.valrero.shadowrocket.util.MessageUtil
import com.valrero.shadowrocket.util.MmkvManager

class SwitchProfileActivity : BaseActivity() {


    private lateinit var binding: ActivitySwitchLayoutBinding
    /**
     * Opened with MULTI_PROCESS_MODE, so a selection written here is visible to other processes,
     * such as the service notified after the write.
     */
    private val mainStorage by lazy {
        MMKV.mmkvWithID(
            MmkvManager.ID_MAIN,
            MMKV.MULTI_PROCESS_MODE
        )
    }
    private val adapter by lazy { SwitchRecyclerAdapter() }
    /**
     * A snapshot taken when the activity is constructed and never refreshed, so adapter positions
     * always index into this fixed list.
     */
    var serverList = MmkvManager.decodeServerList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySwitchLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        var select = MmkvManager.decodeSelectServer()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = getSystemService(ShortcutManager::class.java)
            shortcutManager.reportShortcutUsed(
                "shortcuts_switch"
            )
        }
        // Scrolls only when a selection exists. For example, if the selected guid is the third
        // entry, indexOf gives 2 and the list scrolls to that row.
        if (select != null)
            binding.recyclerView.scrollToPosition(serverList.indexOf(select))
        // A tap that reaches the window's decor view rather than a row closes the screen.
        window.decorView.setOnClickListener {
            finish()
        }
    }


    inner class SwitchRecyclerAdapter() : RecyclerView.Adapter<SwitchRecyclerAdapter.BaseViewHolder>() {

        override fun getItemCount() = serverList.size

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            if (holder is MainViewHolder) {
                val guid = serverList[position]
                val config = MmkvManager.decodeServerConfig(guid)
                val affiliationInfo = MmkvManager.decodeServerAffiliationInfo(guid)
                val areaInfo = MmkvManager.decodeServerAreaInfo(guid)
                holder.name.text = config?.remarks
                // For servers whose subscription id matches the fixed id or
                // MainActivity.FREE_SUB_ID, the remarks are replaced by the area name. If there is
                // no area info, the server_notify_title string is used instead.
                if (config?.subscriptionId == "68045985735653d087f9a379adf7e6d2" ||
                    config?.subscriptionId == MainActivity.FREE_SUB_ID)
                    holder.name.text = areaInfo?.area ?: Core.app.getString(R.string.server_notify_title)
                // Also covers null remarks, so every row shows some label.
                if (TextUtils.isEmpty(holder.name.text)) holder.name.text = Core.app.getString(R.string.server_notify_title)
                // Selection is re-read from storage on every bind, not cached in the adapter.
                holder.info_container.isSelected = guid == MmkvManager.decodeSelectServer()
                holder.ping.text = affiliationInfo?.getTestDelayString()
                // Colour order: a selected row is white whatever its delay. Otherwise a test delay
                // of -1 shows red, and any other value, including missing info, uses colorPing.
                if (holder.info_container.isSelected)
                    holder.ping.setTextColor(resources.getColor(android.R.color.white))
                else if (affiliationInfo?.getTestDelayMillis() == -1L)
                    holder.ping.setTextColor(resources.getColor(android.R.color.holo_red_dark))
                else
                    holder.ping.setTextColor(resources.getColor(R.color.colorPing))


                holder.info_container.setOnClickListener {
                    // Writes and notifies only when the choice changes, so picking the current
                    // server closes the screen without contacting the service.
                    if (guid != MmkvManager.decodeSelectServer()) {
                        mainStorage?.encode("SELECTED_SERVER", guid)
                        MessageUtil.sendMsg2Service(
                            this@SwitchProfileActivity,
                            5,
                            ""
                        )
                    }
                    finish()
                }
            }
        }

        /**
         * viewType is ignored and every row is a MainViewHolder, so the type check in
         * onBindViewHolder always passes.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val itemView = ItemRecyclerSwitchBinding.inflate(LayoutInflater.from(this@SwitchProfileActivity), parent, false)
            return MainViewHolder(itemView)
        }

        open inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        inner class MainViewHolder(itemView: ItemRecyclerSwitchBinding) :
            BaseViewHolder(itemView.root) {
            val name = itemView.tvName
            val ping = itemView.tvPing
            val info_container = itemView.infoContainer
        }
    }
}
