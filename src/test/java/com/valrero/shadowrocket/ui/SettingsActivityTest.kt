/*
 * Tests SettingsActivity's preference fragment: which entries are enabled, what their summaries
 * show, and what reaches the settings MMKV store. Each test opens the activity and looks up
 * preferences by key. callChangeListener runs only a preference's change listener and stores
 * nothing, so those tests check the listener's effects on other entries and summaries.
 * performClick toggles a switch and also saves its new value. The @Before hook clears the
 * AndroidViewModelFactory static so view models in each test are bound to that test's Application.
 */
package com.valrero.shadowrocket.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.takisoft.preferencex.SimpleMenuPreference
import com.tencent.mmkv.MMKV
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.util.MmkvManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @Before
    fun forgetEarlierApplication() {
        // AndroidViewModelFactory keeps the first Application it is given in a static; each
        // Robolectric test has an Application of its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    /**
     * Opens the activity fully and returns the fragment placed in the fragment_settings container;
     * the cast fails if a different fragment is there.
     */
    private fun openFragment(): SettingsActivity.SettingsFragment {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_settings) as SettingsActivity.SettingsFragment
    }

    @Test
    fun modeAwayFromVpnDisablesVpnOnlyEntries() {
        val fragment = openFragment()
        // VPN mode with local DNS off: the VPN DNS entry is on, fake DNS off.
        assertTrue(fragment.findPreference<Preference>("pref_vpn_dns")!!.isEnabled)
        assertFalse(fragment.findPreference<Preference>("pref_fake_dns_enabled")!!.isEnabled)

        // Passes "Proxy only" to the mode listener as if the user had picked it.
        fragment.findPreference<SimpleMenuPreference>("pref_mode")!!.callChangeListener("Proxy only")

        // Every one of these five entries is disabled once the mode is away from VPN, including
        // pref_vpn_dns, which was enabled before.
        for (key in listOf("pref_per_app_proxy", "pref_local_dns_enabled", "pref_fake_dns_enabled", "pref_local_dns_port", "pref_vpn_dns"))
            assertFalse(key, fragment.findPreference<Preference>(key)!!.isEnabled)
    }

    @Test
    fun emptyPortShowsDefaultSummary() {
        val socksPort = openFragment().findPreference<EditTextPreference>("pref_socks_port")!!
        // With no port stored, the summary falls back to the default 10808.
        assertEquals("10808", socksPort.summary)
        socksPort.callChangeListener("7777")
        assertEquals("7777", socksPort.summary)
        // An empty value brings the summary back to the default rather than leaving it blank.
        socksPort.callChangeListener("")
        assertEquals("10808", socksPort.summary)
    }

    @Test
    fun numberedChoicesShowTheirEntry() {
        val fragment = openFragment()
        // Both menus store numbered values, and the summary shows the matching entry label instead
        // of the number.
        assertEquals("Global proxy", fragment.findPreference<SimpleMenuPreference>("pref_routing_mode")!!.summary)
        assertEquals("Every start", fragment.findPreference<SimpleMenuPreference>("update_frequency")!!.summary)
    }

    @Test
    fun changedSettingReachesSettingsStorage() {
        val freeServers = openFragment().findPreference<SwitchPreference>("pref_free_profile_enabled")!!
        assertTrue(freeServers.isChecked)
        freeServers.performClick()
        // Idles the looper so any posted work from the click runs before the store is read.
        shadowOf(Looper.getMainLooper()).idle()
        val settingsStorage = MMKV.mmkvWithID(MmkvManager.ID_SETTING, MMKV.MULTI_PROCESS_MODE)
        // A default of true is passed, so a missing key would also fail this assertion; only a
        // stored false passes.
        assertFalse(settingsStorage.decodeBool("pref_free_profile_enabled", true))
    }

    @Test
    fun freeServersSwitchSetsTheCurrentSubAndTheFrequencyEntry() {
        val fragment = openFragment()
        fragment.findPreference<SwitchPreference>("pref_free_profile_enabled")!!.performClick()
        // Switching free servers off clears the current subscription to an empty string and
        // disables the update-frequency entry.
        assertEquals("" to false, MmkvManager.decodeCurrentSub() to fragment.findPreference<Preference>("update_frequency")!!.isEnabled)
        // Opened again, the screen reads the switch that is now off.
        val reopened = openFragment()
        assertFalse(reopened.findPreference<Preference>("update_frequency")!!.isEnabled)
        reopened.findPreference<SwitchPreference>("pref_free_profile_enabled")!!.performClick()
        // Switching them on again makes the free subscription ID current and enables the
        // update-frequency entry.
        assertEquals(MainActivity.FREE_SUB_ID to true, MmkvManager.decodeCurrentSub() to reopened.findPreference<Preference>("update_frequency")!!.isEnabled)
    }
}
