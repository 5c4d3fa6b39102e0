/*
 * Tests AngConfigManager.importBatchConfig, which parses newline-separated share links into server
 * configs and stores them under a subscription ID. The first test checks that each supported
 * scheme is parsed, that bad lines are skipped and that the return value counts the imported
 * servers. The second checks that an import replaces a subscription's servers unless append is
 * true, leaving other subscriptions untouched.
 */
package com.valrero.shadowrocket.util

import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AngConfigManagerTest {
    /**
     * Standard Base64 with padding, as used inside the vmess, ss and socks links.
     */
    private fun b64(text: String) = Base64.getEncoder().encodeToString(text.toByteArray())

    /**
     * Eight lines: six valid links, then a line that is not a URI and a vless link with no port,
     * which are both skipped. Index 4 is an ss link where method, password, host and port are all
     * inside the Base64 part.
     */
    private val links = listOf(
        "vmess://" + b64("""{"v":"2","ps":"vm","add":"vm.example.com","port":"443","id":"a"}"""),
        "vless://id@vl.example.com:8443?security=tls#vl",
        "trojan://secret@tr.example.com:443#tr%20one",
        "ss://" + b64("aes-128-gcm:pw") + "@ss.example.com:8388#ss",
        "ss://" + b64("aes-128-gcm:pw@old.example.com:8389") + "#old",
        "socks://" + b64("user:pass") + "@so.example.com:1080#so",
        "not a link",
        "vless://id@no-port.example.com#broken"
    )

    @Test
    fun importsEachProtocolAndSkipsBadLines() {
        // Returns 6, the number of servers stored out of the eight lines.
        assertEquals(6, AngConfigManager.importBatchConfig(links.joinToString("\n"), "sub"))
        val configs = MmkvManager.decodeServerListViaSub("sub").map { MmkvManager.decodeServerConfig(it)!! }
        assertEquals(listOf("vmess", "vless", "trojan", "shadowsocks", "shadowsocks", "socks"), configs.map { it.configType })
        // Remarks come from the '#' fragment after URL-decoding ("tr%20one" becomes "tr one") or
        // from the vmess "ps" field.
        assertEquals(listOf("vm", "vl", "tr one", "ss", "old", "so"), configs.map { it.remarks })
        // For the old-style ss link, address and port are taken from the decoded Base64 body.
        assertEquals("old.example.com:8389", configs[4].let { "${it.address}:${it.port}" })
        // Null input and text with no links both return 0.
        assertEquals(0, AngConfigManager.importBatchConfig(null, "sub"))
        assertEquals(0, AngConfigManager.importBatchConfig("nothing here", "sub"))
        // The total is still 6, so an import that finds nothing leaves the subscription's earlier
        // servers in place.
        assertEquals(6, MmkvManager.decodeServerList().size)
    }

    @Test
    fun importReplacesTheSubscriptionsServersUnlessAppending() {
        AngConfigManager.importBatchConfig(links[1], "other")
        AngConfigManager.importBatchConfig(links[2], "sub")
        AngConfigManager.importBatchConfig(links[3], "sub")
        // The second import under "sub" replaced the trojan server, leaving only "ss".
        assertEquals(listOf("ss"), MmkvManager.decodeServerListViaSub("sub").map { MmkvManager.decodeServerConfig(it)!!.remarks })
        AngConfigManager.importBatchConfig(links[5], "sub", append = true)
        assertEquals(2, MmkvManager.decodeServerListViaSub("sub").size)
        // 3 servers in all: 1 under "other" and 2 under "sub".
        assertEquals(3, MmkvManager.decodeServerList().size)
    }
}
