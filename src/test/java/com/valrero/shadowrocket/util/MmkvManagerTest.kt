/*
 * Tests MmkvManager's subscription storage: a round trip of one item, the default returned for an
 * unknown ID, and removal. Removing a subscription must also remove the servers imported under it
 * and clear the selected server when that server belonged to it, while servers of other
 * subscriptions stay.
 */
package com.valrero.shadowrocket.util

import com.valrero.shadowrocket.dto.SubscriptionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MmkvManagerTest {
    @Test
    fun subscriptionsRoundTripAndRemovalTakesTheirServers() {
        // An unknown ID decodes to a default SubscriptionItem, not null.
        assertEquals(SubscriptionItem(), MmkvManager.decodeSubViaSubId("missing"))
        val item = SubscriptionItem(remarks = "mine", url = "http://127.0.0.1/s", used = 300, expiredTime = 5000)
        MmkvManager.encodeSubscription("a", item)
        assertEquals(listOf("a" to item), MmkvManager.decodeSubscriptions())

        AngConfigManager.importBatchConfig("trojan://p@a.example.com:1#a\ntrojan://p@b.example.com:2#b", "a")
        AngConfigManager.importBatchConfig("trojan://p@c.example.com:3#c", "b")
        MmkvManager.encodeSelectServer(MmkvManager.decodeServerListViaSub("a").first())
        // Removes "a" with its two servers; only "c" from "b" remains, and the selection that
        // pointed at one of a's servers reads null.
        MmkvManager.removeSubscription("a")
        assertEquals(emptyList<Any>(), MmkvManager.decodeSubscriptions())
        assertEquals(listOf("c"), MmkvManager.decodeServerList().map { MmkvManager.decodeServerConfig(it)!!.remarks })
        assertNull(MmkvManager.decodeSelectServer())
    }
}
