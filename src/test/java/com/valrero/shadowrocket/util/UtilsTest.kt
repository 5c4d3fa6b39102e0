/*
 * Checks that Utils.decode turns standard, URL-safe unpadded and line-wrapped Base64 back into
 * text, passes plain text through unchanged and maps null to an empty string, and that
 * Utils.isValidUrl accepts only web URLs.
 */
package com.valrero.shadowrocket.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    @Test
    fun decodesBase64VariantsAndKeepsPlainText() {
        val text = "trojan://p@h.example.com:443#a?b>"
        val standard = java.util.Base64.getEncoder().encodeToString(text.toByteArray())
        val urlSafe = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray())
        assertEquals(text, Utils.decode(standard))
        assertEquals(text, Utils.decode(urlSafe))
        // The encoding is split into 8-character lines joined by CRLF, so decode must drop the
        // line breaks before decoding.
        assertEquals(text, Utils.decode(standard.chunked(8).joinToString("\r\n")))
        // Text that is not Base64 comes back as it was.
        assertEquals(text, Utils.decode(text))
        assertEquals("", Utils.decode(null))
    }

    @Test
    fun acceptsOnlyWebUrls() {
        // A URL with an IP host, a port and a query still counts as valid.
        assertTrue(Utils.isValidUrl("http://127.0.0.1:8080/sub?token=1"))
        // A bare word with no scheme is rejected.
        assertFalse(Utils.isValidUrl("encryptcfg5"))
        assertFalse(Utils.isValidUrl(null))
    }
}
