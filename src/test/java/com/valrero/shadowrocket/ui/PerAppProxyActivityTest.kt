/*
 * Installs one package through Robolectric's shadow PackageManager, opens PerAppProxyActivity and
 * taps that package's row twice. The first tap must add the package name to the
 * "pref_per_app_proxy_set" string set in the settings MMKV store and check the row's box; the
 * second must take it out again. Each check looks the row up afresh with row(), because the list
 * can rebind its views after a tap.
 */
package com.valrero.shadowrocket.ui

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.util.MmkvManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PerAppProxyActivityTest {
    private val pkg = "org.example.browser"

    /**
     * Idles the main looper so the app list can load, then measures the RecyclerView and lays it
     * out at 1080×1920 so it binds rows that can be searched. first() throws if no bound row shows
     * the test package.
     */
    private fun row(list: RecyclerView): View {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.package_name).text == pkg }
    }

    @Test
    fun tapTogglesPackageInProxySet() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            // nonLocalizedLabel gives the app a label without any string resources for the
            // package.
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Browser" }
        })
        val activity = Robolectric.buildActivity(PerAppProxyActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val storage = MMKV.mmkvWithID(MmkvManager.ID_SETTING, MMKV.MULTI_PROCESS_MODE)

        row(list).performClick()
        assertEquals(setOf(pkg), storage.decodeStringSet("pref_per_app_proxy_set"))
        // The checkbox follows the stored set, so after the first tap it reads checked.
        assertTrue(row(list).findViewById<CheckBox>(R.id.check_box).isChecked)

        row(list).performClick()
        // Removing the only package leaves an empty set stored, not a missing key.
        assertEquals(emptySet<String>(), storage.decodeStringSet("pref_per_app_proxy_set"))
    }
}
