/*
 * Robolectric tests that seed servers and subscriptions into MMKV through AngConfigManager and
 * MmkvManager, launch MainActivity, and then poll until its background work has filled storage and
 * the server list. Any network fetch is sent to a MockWebServer by putting its URL in the
 * "net.server" system property, and tearDown clears that property and shuts the server down. Tests
 * that should see only their own servers switch "pref_free_profile_enabled" off before launch,
 * because the first test shows that free servers are dropped while it is off. Assertions read
 * storage and the bound views, such as row names, the title, the loading view and started
 * services.
 */
package com.valrero.shadowrocket.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.tencent.mmkv.MMKV
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.dto.SubscriptionItem
import com.valrero.shadowrocket.service.V2RayProxyService
import com.valrero.shadowrocket.util.AngConfigManager
import com.valrero.shadowrocket.util.MmkvManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * One mock server per test instance, shut down in tearDown whether or not a test ever used it.
     */
    private val server = MockWebServer()
    /**
     * A getter, so each use reopens the settings store by its ID in multi-process mode instead of
     * holding an instance made at construction.
     */
    private val settings get() = MMKV.mmkvWithID(MmkvManager.ID_SETTING, MMKV.MULTI_PROCESS_MODE)
    /**
     * Two trojan links, one per line; the text after '#' becomes each server's remarks, which the
     * rows show as "alpha" and "beta".
     */
    private val links = "trojan://p@a.example.com:1#alpha\ntrojan://p@b.example.com:2#beta"

    @After
    fun tearDown() {
        System.clearProperty("net.server")
        server.shutdown()
    }

    /**
     * Runs up to 100 rounds: each one advances the main looper's clock by 50 ms to run due tasks,
     * checks the condition, then sleeps 50 ms of real time so worker threads can progress. After
     * about 5 s of real sleep it throws AssertionError.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }

    /**
     * setup() drives the activity through create, start, resume and visible before get() returns
     * it.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Reads tv_name only from rows the RecyclerView has attached as children, so the size counts
     * bound rows rather than stored servers.
     */
    private fun rowTexts(activity: MainActivity) = (0 until activity.binding.recyclerView.childCount).map {
        activity.binding.recyclerView.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString()
    }

    @Test
    fun showsStoredServersAndVersionAndDropsFreeServersWhenTheSettingIsOff() {
        settings.encode("pref_free_profile_enabled", false)
        AngConfigManager.importBatchConfig(links, "mine")
        // Seeds one server under the free subscription ID; the wait below needs that list to be
        // emptied, which shows the activity removes free servers while the setting is off.
        AngConfigManager.importBatchConfig("trojan://p@f.example.com:3#free", MainActivity.FREE_SUB_ID)
        val activity = launch()
        waitUntil { MmkvManager.decodeServerListViaSub(MainActivity.FREE_SUB_ID).isEmpty() && rowTexts(activity).size == 2 }
        assertEquals(listOf("alpha", "beta"), rowTexts(activity))
        // The version label shows the version name with a "v" prefix.
        assertEquals("v10.8.5", activity.binding.version.text)
    }

    @Test
    fun freeServerRefreshImportsFromTheMirrors() {
        // The first request gets a 404, so the result only arrives if the activity goes on to
        // another mirror; the 20 queued replies after it each serve both links.
        server.enqueue(MockResponse().setResponseCode(404))
        repeat(20) { server.enqueue(MockResponse().setBody(links)) }
        System.setProperty("net.server", server.url("/").toString())
        val activity = launch()
        waitUntil { MmkvManager.decodeServerListViaSub(MainActivity.FREE_SUB_ID).size == 2 && rowTexts(activity).size == 2 }
        val item = MmkvManager.decodeSubViaSubId(MainActivity.FREE_SUB_ID)
        // The free subscription is stored with "encryptcfg5" as its URL and the free_server_title
        // string as its remarks.
        assertEquals("encryptcfg5" to activity.getString(R.string.free_server_title), item.url to item.remarks)
        // takeRequest returns the earliest recorded request, the one that got the 404, and its
        // path already names "encryptcfg5".
        assertTrue(server.takeRequest().path!!.contains("encryptcfg5"))
        // After a refresh, "update_frequency" in SPUtils holds a string shaped as four digits, two
        // digits and two digits joined by dashes.
        assertTrue(SPUtils.getInstance().getString("update_frequency").matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
    }

    @Test
    fun autoUpdateStoresServersAndUsageFromTheHeader() {
        settings.encode("pref_free_profile_enabled", false)
        settings.encode("pref_sub_auto_update_enabled", true)
        // The body is the two links in standard Base64; the header carries upload=100,
        // download=200, total=1000 and expire=5.
        server.enqueue(MockResponse().setBody(java.util.Base64.getEncoder().encodeToString(links.toByteArray()))
            .setHeader("Subscription-Userinfo", "upload=100; download=200; total=1000; expire=5"))
        MmkvManager.encodeSubscription("mine", SubscriptionItem(remarks = "mine", url = server.url("/sub").toString()))
        launch()
        // updateTime is set only once the update has been stored, so it tells the poll that the
        // fetch has finished.
        waitUntil { MmkvManager.decodeSubViaSubId("mine").updateTime > 0 }
        val item = MmkvManager.decodeSubViaSubId("mine")
        // used is upload plus download (100 + 200 = 300), total stays 1000, and expire 5 is stored
        // times 1000 as 5000.
        assertEquals(listOf(300L, 1000L, 5000L), listOf(item.used, item.total, item.expiredTime))
        assertEquals(2, MmkvManager.decodeServerListViaSub("mine").size)
    }

    @Test
    fun rowTapSelectsTheServerAndStartsTheService() {
        settings.encode("pref_free_profile_enabled", false)
        AngConfigManager.importBatchConfig(links, "mine")
        val activity = launch()
        waitUntil { rowTexts(activity).size == 2 }
        // Taps the second row's info container, not the row itself, because the click handler sits
        // on that inner view.
        activity.binding.recyclerView.getChildAt(1).findViewById<View>(R.id.info_container).performClick()
        // The selected server is the second GUID in the stored list, matching the tapped row's
        // position.
        assertEquals(MmkvManager.decodeServerList()[1], MmkvManager.decodeSelectServer())
        assertEquals("beta", activity.binding.titleName.text)
        // The service starts asynchronously, so the test polls until the shadow application
        // records a started service.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null }
        assertEquals(V2RayProxyService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
        // The loading view stays visible once the service has been asked to start.
        assertEquals(View.VISIBLE, activity.binding.loading.visibility)
    }

    @Test
    @Config(qualifiers = "h900dp")
    fun scanWaitSnackbarAndAdPositionsFromBothEnds() {
        settings.encode("pref_free_profile_enabled", false)
        // Importing the two links twice gives four rows: alpha, beta, alpha, beta.
        AngConfigManager.importBatchConfig("$links\n$links", "mine")
        val activity = launch()
        waitUntil { rowTexts(activity).size == 4 }
        val snackbar = activity.showScanWaitSnackbar()
        assertTrue(snackbar.isShownOrQueued)
        // The snackbar's duration is set to 1000 ms rather than one of the LENGTH constants.
        assertEquals(1000, snackbar.duration)
        // The activity keeps the snackbar it last showed in its "last" field.
        assertEquals(snackbar, activity.last)
        // For four rows, the iterator starting at 0 yields 0, 3, 1, 2, alternating between the
        // front and the back of the list.
        assertEquals(listOf(0, 3, 1, 2), TryBindAdIterator(0, activity).asSequence().toList())
    }
}
