/*
 * Shows every installed app with a checkbox that marks whether its package is in the per-app proxy
 * set. onCreate loads the stored set into proxySet and builds the sorted app list, and only then
 * attaches the adapter, so the first bind sees both. A row tap flips that package's membership in
 * proxySet, writes the whole set back under KEY_PROXY_SET and rebinds only that row. proxySet is
 * the in-memory state the checkboxes read while the screen is open.
 */
package com.valrero.shadowrocket.ui

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.tencent.mmkv.MMKV
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.util.MmkvManager

/**
 * Lists the installed apps; a tap adds the app's package to the per-app proxy set in the settings
 * storage, or removes it.
 */
class PerAppProxyActivity : BaseActivity() {
    /**
     * This is the same multi-process settings store that SettingsViewModel writes to. It is opened
     * on first use.
     */
    private val settingsStorage by lazy { MMKV.mmkvWithID(MmkvManager.ID_SETTING, MMKV.MULTI_PROCESS_MODE) }
    private val proxySet = HashSet<String>()
    /**
     * The list is empty until onCreate assigns it. getItemCount reads its size, so the adapter is
     * attached after this list is filled.
     */
    private var apps: List<ApplicationInfo> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bypass_list)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        title = getString(R.string.title_pref_per_app_proxy)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // When nothing is stored under the key, proxySet stays empty and every box starts
        // unchecked.
        settingsStorage?.decodeStringSet(KEY_PROXY_SET)?.let { proxySet.addAll(it) }
        // The sort compares label strings by character code, so "Zed" comes before "apple".
        apps = packageManager.getInstalledApplications(0)
            .sortedBy { it.loadLabel(packageManager).toString() }

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = AppAdapter()
    }

    inner class AppAdapter : RecyclerView.Adapter<AppAdapter.AppViewHolder>() {
        inner class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val icon: ImageView = itemView.findViewById(R.id.icon)
            val name: TextView = itemView.findViewById(R.id.name)
            val packageName: TextView = itemView.findViewById(R.id.package_name)
            val checkBox: CheckBox = itemView.findViewById(R.id.check_box)
        }

        override fun getItemCount() = apps.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AppViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_bypass_list, parent, false)
        )

        override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
            val app = apps[position]
            holder.icon.setImageDrawable(app.loadIcon(packageManager))
            holder.name.text = app.loadLabel(packageManager)
            holder.packageName.text = app.packageName
            // The checked state comes from proxySet and not from the recycled view, so a reused
            // holder still shows the right state.
            holder.checkBox.isChecked = proxySet.contains(app.packageName)
            holder.itemView.setOnClickListener {
                // remove returns false when the package was absent, so one call both tests and
                // removes. A package not in the set is added, and one in the set is dropped.
                if (!proxySet.remove(app.packageName)) proxySet.add(app.packageName)
                // The whole set is rewritten on every tap, and a copy is passed rather than the
                // live set.
                settingsStorage?.encode(KEY_PROXY_SET, HashSet(proxySet))
                // adapterPosition is read at tap time, so the row rebinds at its current position
                // and its checkbox shows the new membership.
                notifyItemChanged(holder.adapterPosition)
            }
        }
    }

    companion object {
        const val KEY_PROXY_SET = "pref_per_app_proxy_set"
    }
}
