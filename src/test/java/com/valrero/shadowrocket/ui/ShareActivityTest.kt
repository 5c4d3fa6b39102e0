/*
 * Tests ShareActivity's QR code, its version label and the update check. Update-check requests go
 * to a MockWebServer through the "net.server" property. The Gitee API path returns the version
 * JSON Base64-encoded inside a "content" field, and every other path returns it as plain JSON.
 * Results are read from Robolectric's latest dialog or toast, by walking the view tree for the
 * expected text, after polling the main looper for up to 10 s.
 */
package com.valrero.shadowrocket.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.valrero.shadowrocket.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        System.clearProperty("net.server")
        server.shutdown()
    }

    // Every mirror serves the version file; Gitee's API wraps it as JSON with Base64 content.
    private fun serveVersion(versionCode: Int) {
        // versionCode decides whether an update is offered; updateTitleEnglish is the text the
        // update dialog must show.
        val json = """{"versionCode":$versionCode,"updateTitleEnglish":"Update $versionCode","url":"https://app.example/d"}"""
        server.dispatcher = object : Dispatcher() {
            // Every request gets a 200 response, so whichever mirror the check reaches first can
            // answer.
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().setBody(
                if (request.path!!.startsWith("/api/v5/repos/"))
                    """{"content":"${Base64.getEncoder().encodeToString(json.toByteArray())}"}"""
                else json
            )
        }
        server.start()
        System.setProperty("net.server", server.url("/").toString())
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Idles the main looper every 20 ms so callbacks posted from network threads run, then
        // asserts once more so a timeout fails the test.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * Depth-first search: matches a TextView with exactly this text, or any descendant of a
     * ViewGroup that holds one.
     */
    private fun hasText(v: View, text: String): Boolean =
        (v is TextView && v.text.toString() == text) ||
            (v is ViewGroup && (0 until v.childCount).any { hasText(v.getChildAt(it), text) })

    /**
     * A progress dialog shown during the check is skipped, so only a message dialog counts.
     */
    private fun latestMessage(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it !is ProgressDialog }

    @Test
    fun opensWithQrCodeAndVersion() {
        val activity = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        // The QR code image has a drawable as soon as setup has finished, with no network
        // involved.
        assertNotNull(activity.findViewById<ImageView>(R.id.qrcode).drawable)
        assertTrue(activity.findViewById<TextView>(R.id.version).text.startsWith("Version: 10.8.5"))
    }

    @Test
    fun newerVersionShowsTheUpdateDialog() {
        // 1086 is one above 1085, which the next test treats as the installed version, so an
        // update is offered.
        serveVersion(1086)
        val activity = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.check_update).performClick()
        waitFor { latestMessage()?.isShowing == true }
        assertTrue(hasText(latestMessage()!!.window!!.decorView, "Update 1086"))
    }

    @Test
    fun sameVersionToastsNoUpdate() {
        // A version code equal to the installed one yields the no_update toast and no dialog.
        serveVersion(1085)
        val activity = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.check_update).performClick()
        // The toast is a custom view holding the text.
        waitFor { ShadowToast.getLatestToast()?.view != null }
        assertTrue(hasText(ShadowToast.getLatestToast().view!!, activity.getString(R.string.no_update)))
        assertEquals(null, latestMessage())
    }

    @Test
    fun updateCheckAsksTheMirrorsWithNoAccessToken() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }
        server.start()
        System.setProperty("net.server", server.url("/").toString())
        Robolectric.buildActivity(ShareActivity::class.java).setup().get().findViewById<View>(R.id.check_update).performClick()
        // Every request gets a 404, so the check keeps asking mirrors; the test waits until 15
        // requests have been recorded.
        waitFor { server.requestCount == 15 }
        // Each of the 15 recorded request paths is checked for an access_token parameter.
        repeat(15) { assertFalse(server.takeRequest().path!!.contains("access_token")) }
    }
}
