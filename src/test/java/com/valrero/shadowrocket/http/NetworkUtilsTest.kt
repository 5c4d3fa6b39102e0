/*
 * Tests NetworkUtils.getRaw against a local MockWebServer. serve installs a dispatcher that maps
 * each request path to a body or a 404, starts the server, and points the "net.server" system
 * property at its base URL. Each test therefore calls serve once before getRaw, and tearDown
 * clears the property and stops the server. The cases cover a JSON answer whose content field is
 * Base64, falling back when an earlier mirror fails, and an error once every mirror fails.
 */
package com.valrero.shadowrocket.http

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64

/**
 * Robolectric supplies the Android classes that the code under test needs on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkUtilsTest {
    private val server = MockWebServer()

    // Answers the paths for which answer() gives a body; 404 for the rest.
    private fun serve(answer: (String) -> String?) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The recorded path includes the query string, which is why the first test matches
                // by prefix.
                val body = answer(request.path!!) ?: return MockResponse().setResponseCode(404)
                return MockResponse().setBody(body)
            }
        }
        server.start()
        System.setProperty("net.server", server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty("net.server")
        server.shutdown()
    }

    @Test
    fun giteeJsonAnswerIsDecoded() {
        val content = Base64.getMimeEncoder().encodeToString("code-42".toByteArray())
        // Only the prefix is matched because the query string after "?" is not fixed by this test.
        serve { if (it.startsWith("/api/v5/repos/demo-owner/share/contents/encryptcode?")) """{"content":"$content"}""" else null }
        assertEquals("code-42", runBlocking { NetworkUtils.getRaw("encryptcode") })
    }

    @Test
    fun secondRaceAnswersWhenTheFirstFails() {
        serve {
            when (it) {
                "/demo-org/share/raw/branch/hotfix/sr.version" -> "from race 2"
                "/gh/demo-org/share@hotfix/sr.version" -> "from race 3"
                else -> null
            }
        }
        // Both the race 2 and race 3 paths answer, and race 2's body is expected.
        assertEquals("from race 2", runBlocking { NetworkUtils.getRaw("sr.version") })
    }

    @Test
    fun allMirrorsFailingThrows() {
        serve { null }
        try {
            runBlocking { NetworkUtils.getRaw("dot") }
            fail("no exception")
        } catch (e: Exception) {
            // All 15 mirrors were asked before giving up, none with an access token.
            assertEquals(15, server.requestCount)
            // takeRequest returns the recorded requests in the order they arrived.
            repeat(15) { assertFalse(server.takeRequest().path!!.contains("access_token")) }
            // The thrown message carries the 404 status from the mock server.
            assertTrue(e.message!!.contains("404"))
        }
    }
}
