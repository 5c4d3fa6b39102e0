/*
 * Opens SubscriptionsActivity in Robolectric, where no billing store answers, and checks that it
 * falls back to offering the unpaid subscription. The test polls the main looper for up to 5 s
 * until the loading view is hidden, then expects the item and subscribe button to be shown and the
 * purchased text hidden.
 */
package com.valrero.shadowrocket.ui

import android.os.Looper
import android.view.View
import com.valrero.shadowrocket.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionsActivityTest {
    @Test
    fun withoutStoreShowsUnpaidOffer() {
        val activity = Robolectric.buildActivity(SubscriptionsActivity::class.java).setup().get()
        val loading = activity.findViewById<View>(R.id.loading)
        // Checkout answers from its own threads; wait for the inventory callback on the main thread.
        val deadline = System.currentTimeMillis() + 5000
        while (loading.visibility == View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // If the 5 s deadline passes with loading still visible, this assertion fails the test.
        assertEquals(View.GONE, loading.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.item).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.subscribe).visibility)
        // With no purchase found, the purchased text stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.purchased_text).visibility)
    }
}
