/*
 * Tests the subscription list in SubSettingActivity and the editor in SubEditActivity against
 * subscriptions and servers stored through MmkvManager and AngConfigManager. A row shows a
 * subscription's name and URL, or its server count when it has no URL; tapping a row toggles the
 * enabled flag, and the update button fetches from the URL. New or edited entries go through
 * SubEditActivity's menu, and the list reloads when it receives the editor's result. The update
 * test serves the feed from a MockWebServer, started explicitly so its port can go into the stored
 * URL.
 */
package com.valrero.shadowrocket.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.dto.SubscriptionItem
import com.valrero.shadowrocket.util.AngConfigManager
import com.valrero.shadowrocket.util.MmkvManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class SubSettingActivityTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun launch() = Robolectric.buildActivity(SubSettingActivity::class.java).setup().get()

    /**
     * Idles the looper, then measures and lays out the list at 1080×1920 so its rows are bound;
     * the views are fetched again after each change because they can be rebound.
     */
    private fun rows(activity: SubSettingActivity): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Reads the text of the TextView with the given ID inside this row.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * A null subId opens the editor for a new subscription; a stored ID opens that subscription
     * for editing or deleting.
     */
    private fun edit(subId: String?) = Robolectric.buildActivity(SubEditActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SubEditActivity::class.java).putExtra("subId", subId)).setup().get()

    @Test
    fun rowsShowSubscriptionsAndTapTogglesEnabled() {
        MmkvManager.encodeSubscription("a", SubscriptionItem(remarks = "Feed", url = "http://127.0.0.1/feed"))
        // A subscription with no URL is the kind the list treats as a local group.
        MmkvManager.encodeSubscription("b", SubscriptionItem(remarks = "Local"))
        AngConfigManager.importBatchConfig("trojan://p@a.example.com:1#alpha", "b")
        val activity = launch()
        val (feed, local) = rows(activity)
        assertEquals("Feed", feed.text(R.id.tv_name))
        // A new SubscriptionItem is enabled, so its row starts out selected.
        assertTrue(feed.findViewById<View>(R.id.info_container).isSelected)
        // Without a URL the URL line is hidden.
        assertEquals(View.GONE, local.findViewById<View>(R.id.tv_url).visibility)
        // The description shows the server count, 1 from the import just above, followed by the
        // configs_number string.
        assertEquals("1" + activity.getString(R.string.configs_number), local.text(R.id.tv_des))

        feed.findViewById<View>(R.id.info_container).performClick()
        assertFalse(MmkvManager.decodeSubViaSubId("a").enabled)
        // After the tap the row is rebound from storage and shows as not selected.
        assertFalse(rows(activity)[0].findViewById<View>(R.id.info_container).isSelected)
    }

    @Test
    fun localGroupCannotBeToggled() {
        MmkvManager.encodeSubscription("b", SubscriptionItem(remarks = "Local"))
        val activity = launch()
        // Tapping the local group shows a toast instead of toggling it.
        rows(activity)[0].findViewById<View>(R.id.info_container).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // ToastUtils shows its text in a view of its own.
        val toastView = ShadowToast.getLatestToast().view as ViewGroup
        assertEquals(activity.getString(R.string.group_can_only_delete), toastView.findViewById<TextView>(android.R.id.message).text.toString())
        // The local group stays enabled after the tap.
        assertTrue(MmkvManager.decodeSubViaSubId("b").enabled)
    }

    @Test
    fun updateImportsServersAndStoresUsageHeader() {
        val body = Base64.getEncoder().encodeToString("trojan://p@a.example.com:1#alpha".toByteArray())
        // The header gives used = 100 + 200 = 300, total 1000, and expire 5 stored as 5000.
        server.enqueue(MockResponse().setBody(body).addHeader("Subscription-Userinfo", "upload=100; download=200; total=1000; expire=5"))
        server.start()
        MmkvManager.encodeSubscription("a", SubscriptionItem(remarks = "Feed", url = "http://127.0.0.1:${server.port}/feed"))
        val activity = launch()
        rows(activity)[0].findViewById<View>(R.id.layout_update).performClick()
        // return@repeat ends only the current round, so once updateTime is set the remaining
        // rounds recheck without sleeping.
        repeat(100) {
            if (MmkvManager.decodeSubViaSubId("a").updateTime > 0) return@repeat
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val sub = MmkvManager.decodeSubViaSubId("a")
        assertEquals(listOf(300L, 1000L, 5000L), listOf(sub.used, sub.total, sub.expiredTime))
        // The update replaces the feed's servers with the one decoded from the Base64 body, named
        // "alpha".
        assertEquals(listOf("alpha"), MmkvManager.decodeServerListViaSub("a").map { MmkvManager.decodeServerConfig(it)!!.remarks })
    }

    @Test
    fun addedSubscriptionJoinsTheList() {
        val list = launch()
        // The add menu item opens SubEditActivity for a result with request code 1982 and no subId
        // extra.
        shadowOf(list).clickMenuItem(R.id.add_config)
        val started = shadowOf(list).nextStartedActivityForResult
        assertEquals(1982, started.requestCode)
        assertNull(started.intent.getStringExtra("subId"))

        val edit = Robolectric.buildActivity(SubEditActivity::class.java, started.intent).setup().get()
        edit.findViewById<EditText>(R.id.et_remarks).setText("New")
        edit.findViewById<EditText>(R.id.et_url).setText("http://127.0.0.1/new")
        // Saving stores the subscription, sets RESULT_OK and finishes the editor.
        shadowOf(edit).clickMenuItem(R.id.save_config)
        assertTrue(edit.isFinishing)
        assertEquals(RESULT_OK, shadowOf(edit).resultCode)

        // The list reloads only once the result is delivered; before this it still shows no rows.
        shadowOf(list).receiveResult(started.intent, RESULT_OK, null)
        assertEquals(listOf("New"), rows(list).map { it.text(R.id.tv_name) })
        // A new subscription gets a generated ID 32 characters long.
        assertEquals(32, MmkvManager.decodeSubscriptions().single().first.length)
    }

    @Test
    fun editKeepsIdAndFieldsAndDeleteRemovesServers() {
        // used = 300 is set here to check that saving the edited form keeps fields the form does
        // not show.
        MmkvManager.encodeSubscription("a", SubscriptionItem(remarks = "Feed", url = "http://127.0.0.1/feed", used = 300L))
        AngConfigManager.importBatchConfig("trojan://p@a.example.com:1#alpha", "a")
        val edit = edit("a")
        assertEquals("Feed", edit.findViewById<EditText>(R.id.et_remarks).text.toString())
        edit.findViewById<EditText>(R.id.et_remarks).setText("Renamed")
        shadowOf(edit).clickMenuItem(R.id.save_config)
        val (id, item) = MmkvManager.decodeSubscriptions().single()
        // The ID "a" is kept, the new remarks are stored and used is still 300.
        assertEquals(listOf("a", "Renamed", "300"), listOf(id, item.remarks, item.used.toString()))

        val deleting = edit("a")
        // Deleting removes the subscription and the servers imported under it, then returns
        // RESULT_OK.
        shadowOf(deleting).clickMenuItem(R.id.del_config)
        assertTrue(MmkvManager.decodeSubscriptions().isEmpty())
        assertTrue(MmkvManager.decodeServerList().isEmpty())
        assertEquals(RESULT_OK, shadowOf(deleting).resultCode)
    }
}
