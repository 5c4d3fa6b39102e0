/*
 * The main screen: a drawer of links to other screens, a list of stored servers, and a header
 * naming the selected server. onCreate wires the views and observes the view model's list updates
 * and the engine's running state. On an IO coroutine it then calls checkFreeServers and, when the
 * auto-update setting is on, imports every enabled subscription that has a URL, except the free
 * one. importBatchConfig stores the servers parsed from subscription text and the usage parsed
 * from a header, then toasts and refreshes on the main thread. Tapping a row stores it as the
 * selected server, redraws the list and the header, and after 500 ms passes control to
 * StartV2RayConsumer.
 */
package com.valrero.shadowrocket.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.snackbar.Snackbar
import com.tencent.mmkv.MMKV
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.databinding.ActivityMainBinding
import com.valrero.shadowrocket.http.NetworkUtils
import com.valrero.shadowrocket.service.V2RayServiceManager
import com.valrero.shadowrocket.util.AngConfigManager
import com.valrero.shadowrocket.util.MmkvManager
import com.valrero.shadowrocket.util.Utils
import com.valrero.shadowrocket.util.VpnEncrypt
import com.valrero.shadowrocket.viewmodel.MainViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.drakeet.support.toast.ToastCompat

class MainActivity : BaseActivity() {
    companion object {
        /** The free servers' subscription id, as checkFreeServers stores it. */
        const val FREE_SUB_ID = "30e3cf73579bd567ce998616eb165388"
    }

    /**
     * Assigned first thing in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    val adapter by lazy { MainRecyclerAdapter(this) }
    val layoutManager by lazy { LinearLayoutManager(this) }
    /**
     * ViewModelProvider returns the same MainViewModel for this activity across configuration
     * changes, so serverList survives rotation.
     */
    val mainViewModel: MainViewModel by lazy { ViewModelProvider(this).get(MainViewModel::class.java) }
    /**
     * Both stores are opened in MMKV's multi-process mode, so a value written by another process
     * of the app is seen here.
     */
    val settingsStorage by lazy { MMKV.mmkvWithID(MmkvManager.ID_SETTING, MMKV.MULTI_PROCESS_MODE) }
    val subStorage by lazy { MMKV.mmkvWithID(MmkvManager.ID_SUB, MMKV.MULTI_PROCESS_MODE) }

    /** The snackbar on screen. */
    var last: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView, and before every later line that reads its
        // views.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The toggle links the toolbar's navigation button to the drawer. syncState makes the icon
        // match the drawer's state right after the toggle is set up.
        ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close).also {
            binding.drawerLayout.addDrawerListener(it)
            it.syncState()
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.navView.setNavigationItemSelectedListener {
            // An item id not matched above, or one added later, opens SubscriptionsActivity.
            val screen = when (it.itemId) {
                R.id.sub_setting -> SubSettingActivity::class.java
                R.id.settings -> SettingsActivity::class.java
                R.id.layout_switch -> SwitchProfileActivity::class.java
                R.id.promotion -> ShareActivity::class.java
                R.id.verifycode -> PcVerifyActivity::class.java
                else -> SubscriptionsActivity::class.java
            }
            startActivity(Intent(this, screen))
            binding.drawerLayout.closeDrawers()
            // Returning true marks the tapped item as the selected one in the drawer.
            true
        }
        mainViewModel.updateListAction.observe(this) { adapter.notifyDataSetChanged() }
        // Any change of the running state, true or false, hides the circle that showCircle showed
        // and refreshes the header. The header therefore follows the engine's start and stop.
        V2RayServiceManager.running.observe(this) {
            binding.loading.visibility = View.GONE
            refreshHeaderBar()
        }
        setVersionText()
        // Storage and network work runs off the main thread, and the coroutine is cancelled with
        // the activity's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            checkFreeServers(false)
            if (settingsStorage.decodeBool("pref_sub_auto_update_enabled", false)) {
                // Subscriptions that are disabled or have an empty URL are skipped, and so is the
                // free subscription.
                MmkvManager.decodeSubscriptions()
                    .filter { it.second.enabled && it.second.url.isNotEmpty() && it.first != FREE_SUB_ID }
                    .forEach { importConfigViaSubFetch(it.second.url, this@MainActivity, it) }
            }
        }
        lifecycleScope.launch { showAdsAfterDelay(this@MainActivity) }
    }

    fun snackBar(text: String): Snackbar = Snackbar.make(binding.mainContent, text, Snackbar.LENGTH_SHORT)

    /** Fetches the free subscription's servers from the mirrors and imports them. */
    suspend fun importConfigViaFreeSub() {
        val item = MmkvManager.decodeSubViaSubId(FREE_SUB_ID)
        try {
            // The text fetched from the mirrors is passed through aesDecrypt, then Utils.decode,
            // then imported with append false. An exception at any step is caught below, and that
            // includes getRaw's own exception when every mirror failed.
            importBatchConfig(Utils.decode(VpnEncrypt.aesDecrypt(NetworkUtils.getRaw(item.url))), FREE_SUB_ID, false, "")
        } catch (e: Exception) {
            e.printStackTrace()
            lifecycleScope.launch(Dispatchers.Main) { showFreeSubFailureToast(this@MainActivity, item) }
        }
        // The snackbar in last is dismissed whether the import worked or not.
        lifecycleScope.launch(Dispatchers.Main) { last?.dismiss() }
    }

    /**
     * Imports a subscription's text, as the subscription list does, and records the update time and
     * the usage that a Subscription-Userinfo [header] carries.
     */
    fun importBatchConfig(server: String?, subid: String, append: Boolean, header: String) {
        // The text is first tried as it is. A count of zero or less means nothing was parsed, so
        // the text is tried again after Utils.decode. A Base64-encoded subscription body, for
        // example, imports 0 servers on the first try and its decoded links on the second.
        var count = AngConfigManager.importBatchConfig(server, subid, append)
        if (count <= 0) count = AngConfigManager.importBatchConfig(Utils.decode(server), subid, append)
        if (count > 0) {
            val item = MmkvManager.decodeSubViaSubId(subid)
            item.updateTime = System.currentTimeMillis()
            if (header.isNotEmpty()) {
                // The header's fields are split on "; ". For example, "upload=100; download=200;
                // total=1000; expire=5" gives used 300, total 1000 and expiredTime 5000.
                val fields = header.split("; ")
                fun sum(vararg names: String) = try {
                    // For each field, every listed name whose "name=" it contains has that prefix
                    // removed, and the rest is parsed as a Long and added. One field that fails to
                    // parse makes the whole sum -1. A name absent from the header gives 0.
                    fields.sumOf { field -> names.filter { field.contains("$it=") }.sumOf { field.replace("$it=", "").toLong() } }
                } catch (e: Exception) {
                    -1L
                }
                item.used = sum("upload", "download")
                item.total = sum("total")
                // expire is taken as seconds and multiplied by 1000 for milliseconds; the last
                // matching field wins. A missing field gives 0, and text that does not parse gives
                // -1.
                item.expiredTime = try {
                    (fields.lastOrNull { it.contains("expire=") }?.replace("expire=", "")?.toLong() ?: 0L) * 1000
                } catch (e: Exception) {
                    -1L
                }
            }
            // The item is written back only when at least one server was imported, so a failed
            // update keeps the old update time and usage.
            MmkvManager.encodeSubscription(subid, item)
        }
        // Toasts and the list refresh must run on the main thread, and this method can be called
        // from an IO coroutine, as importConfigViaFreeSub is.
        lifecycleScope.launch(Dispatchers.Main) {
            if (count > 0) {
                ToastCompat.makeText(this@MainActivity, getString(R.string.update_servers, count), Toast.LENGTH_SHORT).show()
            } else {
                ToastCompat.makeText(this@MainActivity, R.string.toast_failure, Toast.LENGTH_SHORT).show()
            }
            refreshAfterImport(false)
        }
    }

    /** Shows the selected server's name in the header, or the default title with none selected. */
    fun refreshHeaderBar() {
        val config = MmkvManager.decodeSelectServer()?.let { MmkvManager.decodeServerConfig(it) }
        // Empty remarks are mapped to null by ifEmpty, so the default title shows instead of a
        // blank header.
        binding.titleName.text = config?.remarks?.ifEmpty { null } ?: getString(R.string.server_notify_title)
    }

    /** Shows the progress circle until the service reports that the engine runs. */
    fun showCircle() {
        binding.loading.visibility = View.VISIBLE
    }

    fun showAds(type: Int) {
        // The ad is shown as soon as it has loaded. onAdFailedToLoad is not overridden, so a
        // failed load shows nothing and reports nothing.
        InterstitialAd.load(this, getString(R.string.inter_adUnitId), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAd.show(this@MainActivity)
                }
            })
    }

    /**
     * Rows come from the view model's serverList. Each bind reads the row's config back from
     * storage by guid, so a stored change shows after the next notify.
     */
    class MainRecyclerAdapter(val mActivity: MainActivity) : RecyclerView.Adapter<MainRecyclerAdapter.MainViewHolder>() {
        class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val infoContainer: View = itemView.findViewById(R.id.info_container)
            val name: TextView = itemView.findViewById(R.id.tv_name)
            val statistics: TextView = itemView.findViewById(R.id.tv_statistics)
        }

        override fun getItemCount() = mActivity.mainViewModel.serverList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MainViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_main, parent, false))

        override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
            val guid = mActivity.mainViewModel.serverList[position]
            // A guid that has no stored config gives null here, and its row then shows empty name
            // and statistics texts.
            val config = MmkvManager.decodeServerConfig(guid)
            holder.name.text = config?.remarks
            holder.statistics.text = config?.let { "${it.configType}  ${it.address}:${it.port}" }
            // A row is selected exactly when its guid equals the stored selected server.
            // isSelected drives the row's selected-state look.
            holder.infoContainer.isSelected = guid == MmkvManager.decodeSelectServer()
            holder.infoContainer.setOnClickListener {
                // The choice is saved before the redraw, so every row re-reads the new selection
                // when notifyDataSetChanged rebinds it.
                MmkvManager.encodeSelectServer(guid)
                notifyDataSetChanged()
                mActivity.refreshHeaderBar()
                // After 500 ms, RxJava's timer emits once and StartV2RayConsumer receives that
                // tick on the main thread.
                Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(StartV2RayConsumer(this))
            }
        }
    }
}
