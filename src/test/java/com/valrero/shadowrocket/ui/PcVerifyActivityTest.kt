/*
 * Tests that tapping button2 in PcVerifyActivity fetches a code over the network and shows it in
 * the verifycode view, both with no ad and with a loaded rewarded ad. The mock server answers the
 * Gitee API path with 404 and every other path with "PC-7788", so the code can only come from a
 * raw mirror. tearDown resets AdsStandIn.fill and the "net.server" property so no later test
 * inherits them.
 */
package com.valrero.shadowrocket.ui

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.AdsStandIn
import com.valrero.shadowrocket.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PcVerifyActivityTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        System.clearProperty("net.server")
        AdsStandIn.fill = false
        server.shutdown()
    }

    /**
     * Shared by both tests: it wires the server, opens the activity, taps the button and waits up
     * to 10 s of real time, idling the main looper every 20 ms, until the code view is no longer
     * empty.
     */
    private fun clickAndReadCode(): String {
        // Only the raw mirrors answer (the Gitee API gets 404).
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/api/v5/")) MockResponse().setResponseCode(404)
                else MockResponse().setBody("PC-7788")
        }
        // The dispatcher must be set before start() so that every request, the first one included,
        // goes through it.
        server.start()
        System.setProperty("net.server", server.url("/").toString())

        val activity = Robolectric.buildActivity(PcVerifyActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle() // the rewarded ad's load answers
        val button = activity.findViewById<View>(R.id.button2)
        // getGlobalVisibleRect returns false when the view lies wholly outside the window, and a
        // tap on such a button would not reflect a real screen.
        assertTrue("the button lies inside the window", button.getGlobalVisibleRect(Rect()))
        button.performClick()
        val code = activity.findViewById<TextView>(R.id.verifycode)
        val end = System.currentTimeMillis() + 10_000
        while (code.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The loading view is hidden once the code is shown, whichever path delivered it.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading).visibility)
        return code.text.toString()
    }

    @Test
    fun buttonShowsTheCodeFromTheMirror() {
        assertEquals("PC-7788", clickAndReadCode())
    }

    @Test
    fun aLoadedRewardedAdGivesTheCodeOnceTheRewardIsEarned() {
        // With fill on, the rewarded ad loads, and the test expects the same code after the reward
        // is earned.
        AdsStandIn.fill = true
        assertEquals("PC-7788", clickAndReadCode())
    }
}
