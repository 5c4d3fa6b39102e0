/*
 * Hosts the app's settings screen: the activity sets up a toolbar and then starts the view model's
 * preference listening, and a nested preference fragment inflates R.xml.pref_settings and attaches
 * click and change listeners. Stored values live in the default SharedPreferences. The fragment
 * reads them again in onStart to refresh summaries and enabled states. updateMode, updateLocalDns
 * and updateSpeed are called both from onStart and from change listeners, so dependent rows follow
 * the same rules whether a value was just edited or loaded from storage. Turning the free-servers
 * switch also stops the VPN service and writes the current subscription through MmkvManager.
 */
package com.valrero.shadowrocket.ui

import android.app.Activity.RESULT_OK
import android.content.Context.POWER_SERVICE
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import com.blankj.utilcode.util.LanguageUtils
import com.google.android.material.appbar.MaterialToolbar
import com.takisoft.preferencex.SimpleMenuPreference
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.util.MmkvManager
import com.valrero.shadowrocket.util.Utils
import com.valrero.shadowrocket.viewmodel.SettingsViewModel
import java.util.Locale
import me.drakeet.support.toast.ToastCompat

/**
 * Shell activity whose only job is to set up the toolbar with an up arrow and start preference
 * listening in SettingsViewModel; the preference rows themselves come from the SettingsFragment
 * placed by activity_settings.
 */
class SettingsActivity : BaseActivity() {
    /**
     * Resolved through ViewModelProvider(this), so the instance is scoped to this activity and
     * survives configuration changes; lazy delays creation until onCreate first touches it.
     */
    private val settingsViewModel: SettingsViewModel by lazy { ViewModelProvider(this).get(SettingsViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        title = getString(R.string.title_settings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        settingsViewModel.startListenPreferenceChange()
    }

    /**
     * A nested rather than inner class, so it holds no reference to the activity and can be
     * rebuilt through its no-argument constructor when the fragment is recreated.
     */
    class SettingsFragment : PreferenceFragmentCompat() {
        /**
         * Every field below is a lazy findPreference lookup. Lazy caches its first result, so
         * reading any field before addPreferencesFromResource runs would store null for good. The
         * ? calls throughout tolerate a key that is absent from the XML.
         */
        private val perAppProxy by lazy { findPreference<SwitchPreference>("pref_per_app_proxy") }
        private val localDns by lazy { findPreference<SwitchPreference>("pref_local_dns_enabled") }
        private val fakeDns by lazy { findPreference<SwitchPreference>("pref_fake_dns_enabled") }
        private val localDnsPort by lazy { findPreference<EditTextPreference>("pref_local_dns_port") }
        private val vpnDns by lazy { findPreference<EditTextPreference>("pref_vpn_dns") }
        private val speedEnabled by lazy { findPreference<SwitchPreference>("pref_speed_enabled") }
        private val sniffingEnabled by lazy { findPreference<SwitchPreference>("pref_sniffing_enabled") }
        private val proxySharing by lazy { findPreference<SwitchPreference>("pref_proxy_sharing_enabled") }
        private val domainStrategy by lazy { findPreference<SimpleMenuPreference>("pref_routing_domain_strategy") }
        private val language by lazy { findPreference<SimpleMenuPreference>("pref_language") }
        private val updateFrequency by lazy { findPreference<SimpleMenuPreference>("update_frequency") }
        private val routingMode by lazy { findPreference<SimpleMenuPreference>("pref_routing_mode") }
        private val forwardIpv6 by lazy { findPreference<SwitchPreference>("pref_forward_ipv6") }
        /**
         * Uses the same key as localDns, so both fields point to one preference object; the click
         * listener is attached through this field and the change listener through localDns.
         */
        private val enableLocalDns by lazy { findPreference<SwitchPreference>("pref_local_dns_enabled") }
        private val domesticDns by lazy { findPreference<EditTextPreference>("pref_domestic_dns") }
        private val remoteDns by lazy { findPreference<EditTextPreference>("pref_remote_dns") }
        val autoRestart by lazy { findPreference<SwitchPreference>("pref_auto_restart") }
        val autoSubUpdate by lazy { findPreference<SwitchPreference>("pref_sub_auto_update_enabled") }
        val freeServers by lazy { findPreference<SwitchPreference>("pref_free_profile_enabled") }
        val autoTest by lazy { findPreference<SwitchPreference>("pref_auto_test_enabled") }
        val serverTest by lazy { findPreference<SwitchPreference>("pref_server_test") }
        val speedFix by lazy { findPreference<SwitchPreference>("pref_speed_fix_enabled") }
        val notificationSwitchProfile by lazy { findPreference<SwitchPreference>("pref_notification_switch_profile_enabled") }
        val subGroup by lazy { findPreference<SwitchPreference>("pref_sub_group_enabled") }
        val allowInsecure by lazy { findPreference<SwitchPreference>("pref_allow_insecure") }
        val socksPort by lazy { findPreference<EditTextPreference>("pref_socks_port") }
        val httpPort by lazy { findPreference<EditTextPreference>("pref_http_port") }
        val donate by lazy { findPreference<Preference>("pref_donate") }
        val licenses by lazy { findPreference<Preference>("pref_licenses") }
        val ignoreBattery by lazy { findPreference<Preference>("pref_ignore_battery") }
        private val mode by lazy { findPreference<SimpleMenuPreference>("pref_mode") }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // Must run before any preference field is read, because the lazy lookups depend on the
            // inflated hierarchy.
            addPreferencesFromResource(R.xml.pref_settings)

            // Opens the per-app list and forces the switch on; onStart later resets its checked
            // state from the stored pref_per_app_proxy value when the fragment becomes visible
            // again.
            perAppProxy?.setOnPreferenceClickListener {
                startActivity(Intent(activity, PerAppProxyActivity::class.java))
                perAppProxy!!.isChecked = true
                true
            }

            speedEnabled?.setOnPreferenceClickListener {
                true
            }

            sniffingEnabled?.setOnPreferenceClickListener {
                true
            }

            autoSubUpdate?.setOnPreferenceClickListener {

                true
            }


            // A change listener gets the pending value before it is saved, so updateSpeed uses
            // newValue rather than the stored boolean; returning true lets the new value be
            // persisted.
            notificationSwitchProfile?.setOnPreferenceChangeListener { _, newValue ->
                updateSpeed(newValue as Boolean)
                true
            }

            // isIgnoringBatteryOptimizations and the request intent need API 23, so older devices
            // never make the entry visible or give it a listener here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val powerManager = requireContext().getSystemService(POWER_SERVICE) as PowerManager
                if (!powerManager.isIgnoringBatteryOptimizations(requireContext().packageName)) {
                    ignoreBattery?.isVisible = true
                    ignoreBattery?.setOnPreferenceClickListener {
                        // The result arrives in requestIgnoreBatteryOptimizations, which hides
                        // this entry again once the user accepts.
                        requestIgnoreBatteryOptimizations.launch(
                            Intent(
                                Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                                Uri.parse("package:${requireContext().packageName}")
                            )
                        )
                        true
                    }
                }
            }

            // The server test option is only offered for the zh-CN locale
            if (LanguageUtils.getContextLanguage(requireContext())
                    .getLanguage() .equals("zh") && LanguageUtils.getContextLanguage(requireContext())
                    .getCountry()
                    .equals("CN")
            ) {
                serverTest?.isVisible = true
                serverTest?.setOnPreferenceClickListener {
                    true
                }
            } else {
                serverTest?.isVisible = false
            }

            // Preference.performClick toggles a switch before calling the click listener, so
            // isChecked here is the new state. Example: switching it on stores FREE_SUB_ID as the
            // current subscription and enables updateFrequency, while switching it off stores an
            // empty id and disables it. The activity result is set to RESULT_OK whichever way the
            // switch moves.
            freeServers?.setOnPreferenceClickListener {
                Utils.stopVService(requireContext())
                activity?.setResult(RESULT_OK)
                // The current subscription is set to a fixed id when the switch is turned on.
                MmkvManager.encodeCurrentSub(if (freeServers!!.isChecked) MainActivity.FREE_SUB_ID else "")
                // Kept in step with freeServers' checked state, as in updateMode.
                updateFrequency?.isEnabled = freeServers!!.isChecked
                true
            }

            autoTest?.setOnPreferenceClickListener {
                true
            }

            allowInsecure?.setOnPreferenceClickListener {
                true
            }

            speedFix?.setOnPreferenceClickListener {
                true
            }

            notificationSwitchProfile?.setOnPreferenceClickListener {
                true
            }

            subGroup?.setOnPreferenceClickListener {
                true
            }

            // The switch has already been toggled when this runs, so the warning shows only on the
            // click that turns sharing on.
            proxySharing?.setOnPreferenceClickListener {

                // Show warning if the user enables the proxy sharing preference
                if (proxySharing?.isChecked()!! == true) {
                    activity?.let { it1 ->
                        ToastCompat.makeText(
                            it1,
                            R.string.toast_warning_pref_proxysharing, Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                true

            }

            domainStrategy?.setOnPreferenceChangeListener { _, _ ->
                true
            }

            // Maps each stored code to a Locale. "de" and "fr" use country locales
            // (Locale.GERMANY, Locale.FRANCE), while "es", "pt" and "ru" are built from a language
            // code alone with no country. Any value not listed falls through to
            // applySystemLanguage.
            language?.setOnPreferenceChangeListener { _, newValue: Any ->

                val value = newValue.toString()

                //Change to english
                if (value.equals("en")) LanguageUtils.applyLanguage(Locale.ENGLISH)
                //Change to simplified chinese
                else if (value.equals("zh-CN")) LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE)
                //Change to traditional chinese
                else if (value.equals("zh-TW")) LanguageUtils.applyLanguage(Locale.TRADITIONAL_CHINESE)
                //Change to japanese
                else if (value.equals("ja")) LanguageUtils.applyLanguage(Locale.JAPANESE)
                //Change to German
                else if (value.equals("de")) LanguageUtils.applyLanguage(Locale.GERMANY)
                //Change to Spanish
                else if (value.equals("es")) LanguageUtils.applyLanguage(Locale("es"))
                //Change to French
                else if (value.equals("fr")) LanguageUtils.applyLanguage(Locale.FRANCE)
                //Change to Portuguese
                else if (value.equals("pt")) LanguageUtils.applyLanguage(Locale("pt"))
                //Change to Russian
                else if (value.equals("ru")) LanguageUtils.applyLanguage(Locale("ru"))
                //follow system
                else LanguageUtils.applySystemLanguage()

                true
            }

            updateFrequency?.setOnPreferenceChangeListener { _, _ ->
                true
            }

            routingMode?.setOnPreferenceChangeListener { _, _ ->
                true
            }

            forwardIpv6?.setOnPreferenceClickListener {
                true
            }

            enableLocalDns?.setOnPreferenceClickListener {
                true
            }

            // An empty entry shows the same fallback that onStart uses as the default, so the
            // summary matches what an unset key reads back as.
            domesticDns?.setOnPreferenceChangeListener { _, newValue: Any ->
                val dns = newValue as String
                domesticDns!!.summary = if (dns == "") "223.5.5.5" else dns
                true
            }

            // Same pattern as domesticDns, with the remote default used in onStart as the fallback
            // text.
            remoteDns?.setOnPreferenceChangeListener { _, newValue: Any ->
                val dns = newValue as String
                remoteDns!!.summary = if (dns == "") "1.1.1.1" else dns
                true
            }

            // Recomputes which DNS rows are enabled from the pending switch value, before it is
            // persisted.
            localDns?.setOnPreferenceChangeListener { _, newValue ->
                updateLocalDns(newValue as Boolean)
                true
            }

            // TextUtils.isEmpty is true for both null and "", and in either case the summary shows
            // the same default port that onStart reads back.
            localDnsPort?.setOnPreferenceChangeListener { _, newValue ->
                val port = newValue as String
                localDnsPort?.summary = if (TextUtils.isEmpty(port)) "10853" else port
                true
            }

            // No fallback here, so clearing the field leaves an empty summary until onStart
            // substitutes the remote DNS text.
            vpnDns?.setOnPreferenceChangeListener { _, newValue ->
                vpnDns?.summary = newValue as String
                true
            }

            // toString is used instead of a cast, so any value type from the menu reaches
            // updateMode; only the exact string "VPN" counts as VPN mode.
            mode?.setOnPreferenceChangeListener { _, newValue ->
                updateMode(newValue.toString())
                true
            }

            socksPort?.setOnPreferenceChangeListener { _, newValue ->
                val port = newValue as String
                socksPort!!.summary = if (TextUtils.isEmpty(port)) "10808" else port
                true
            }

            httpPort?.setOnPreferenceChangeListener { _, newValue ->
                val port = newValue as String
                httpPort!!.summary = if (TextUtils.isEmpty(port)) "10809" else port
                true
            }

        }
        /**
         * Runs each time the fragment becomes visible, including on return from
         * PerAppProxyActivity or the battery dialog, so summaries and enabled states always
         * reflect what is currently stored.
         */
        override fun onStart() {
            super.onStart()

            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())

            // Falls back to "VPN" when pref_mode is unset, so a fresh install starts with the
            // VPN-only rows enabled.
            updateMode(sharedPreferences.getString("pref_mode", "VPN"))
            updateSpeed(sharedPreferences.getBoolean("pref_notification_switch_profile_enabled", false))
            remoteDns?.summary = sharedPreferences.getString("pref_remote_dns", "1.1.1.1")
            domesticDns?.summary = sharedPreferences.getString("pref_domestic_dns", "223.5.5.5")
            localDnsPort?.summary = sharedPreferences.getString("pref_local_dns_port", "10853")
            socksPort?.summary = sharedPreferences.getString("pref_socks_port", "10808")
            httpPort?.summary = sharedPreferences.getString("pref_http_port", "10809")
            // Must come after the remoteDns line: with pref_vpn_dns unset, its summary is copied
            // from remoteDns's summary, which has just been set from pref_remote_dns or its
            // default.
            vpnDns?.summary = sharedPreferences.getString("pref_vpn_dns", remoteDns?.summary.toString())
        }
        /**
         * Enables rows that only apply in VPN mode. Example: any mode other than "VPN", including
         * null, disables perAppProxy and all four DNS rows and skips updateLocalDns. With "VPN"
         * those rows are first enabled, and then updateLocalDns narrows fakeDns, localDnsPort and
         * vpnDns according to the stored local DNS flag.
         */
        private fun updateMode(mode: String?) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
            val vpn = mode == "VPN"
            perAppProxy?.isEnabled = vpn

            // This local boolean shadows the perAppProxy field, which is why the next line has to
            // reach the switch through this.
            val perAppProxy = PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getBoolean("pref_per_app_proxy", false)
            this.perAppProxy?.isChecked = perAppProxy

            localDns?.isEnabled = vpn
            fakeDns?.isEnabled = vpn
            localDnsPort?.isEnabled = vpn
            vpnDns?.isEnabled = vpn

            if (vpn) updateLocalDns(sharedPreferences.getBoolean("pref_local_dns_enabled", false))
            // Repeats the rule from the freeServers click listener, so update frequency can only
            // be edited while free servers are on.
            updateFrequency?.isEnabled = freeServers?.isChecked == true
        }
        /**
         * Local DNS and the plain VPN DNS field exclude each other: enabling local DNS enables its
         * fake DNS and port rows and disables vpnDns, and disabling it does the reverse.
         */
        private fun updateLocalDns(enabled: Boolean) {
            fakeDns?.isEnabled = enabled
            localDnsPort?.isEnabled = enabled
            vpnDns?.isEnabled = !enabled
        }
        /**
         * Only the enabled state of speedEnabled changes here; its checked value is left as it is.
         */
        private fun updateSpeed(enabled: Boolean) {
            speedEnabled?.isEnabled = enabled
        }
        /**
         * Registered in the property initializer, during construction, which meets the requirement
         * that registerForActivityResult be called before the fragment is created. RESULT_OK is
         * the only result that hides the battery entry; any other result leaves it visible.
         */
        val requestIgnoreBatteryOptimizations: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // Request accepted, so the entry is no longer needed.
                    ignoreBattery?.isVisible = false
                }
            }
    }
}
