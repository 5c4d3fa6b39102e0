/*
 * Tests SwitchProfileActivity's server list. Before each test, two trojan servers are imported
 * under "mine" and the first is selected. A tap on another row must store it as selected, start
 * the service with 5 under MessageUtil.EXTRA_KEY and finish the activity; a tap on the current row
 * only finishes it.
 */
package com.valrero.shadowrocket.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrero.shadowrocket.R
import com.valrero.shadowrocket.util.AngConfigManager
import com.valrero.shadowrocket.util.MessageUtil
import com.valrero.shadowrocket.util.MmkvManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SwitchProfileActivityTest {
    /**
     * Server GUIDs in stored order, read after the import in storeServers.
     */
    private lateinit var guids: List<String>

    @Before
    fun storeServers() {
        AngConfigManager.importBatchConfig("trojan://p@a.example.com:1#alpha\ntrojan://p@b.example.com:2#beta", "mine")
        guids = MmkvManager.decodeServerList()
        // Selecting the first server makes row 0 the current one in both tests.
        MmkvManager.encodeSelectServer(guids[0])
    }

    /**
     * Opens the activity, idles the looper, then measures and lays out the list at 1080×1920 so
     * both rows are bound before they are returned with the activity.
     */
    private fun openRows(): Pair<SwitchProfileActivity, List<View>> {
        val activity = Robolectric.buildActivity(SwitchProfileActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return activity to (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun tapSelectsServerAndAsksServiceToRestart() {
        val (activity, rows) = openRows()
        assertEquals(listOf("alpha", "beta"), rows.map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
        // Only the row of the selected server is marked selected.
        assertEquals(listOf(true, false), rows.map { it.isSelected })

        rows[1].performClick()

        assertEquals(guids[1], MmkvManager.decodeSelectServer())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        // The started service intent carries 5 under EXTRA_KEY; the 0 default would show up if the
        // extra were absent.
        assertEquals(5, intent.getIntExtra(MessageUtil.EXTRA_KEY, 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tapOnCurrentServerOnlyCloses() {
        val (activity, rows) = openRows()
        rows[0].performClick()
        // No service is started when the tapped server is already selected.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
        assertTrue(activity.isFinishing)
    }
}
