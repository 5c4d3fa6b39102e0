/*
 * Runs the proxy service through start, restart with another server, and stop under Robolectric.
 * There, startService only records the intent, and deliverNextStart feeds that intent to a new
 * service instance's onStartCommand. The servers come from importing two trojan links, and the
 * first is selected. After each step the test checks V2RayServiceManager.v2rayPoint, which lives
 * outside the service and so keeps its state across those instances.
 */
package com.valrero.shadowrocket.service

import android.content.Intent
import com.valrero.shadowrocket.util.AngConfigManager
import com.valrero.shadowrocket.util.MessageUtil
import com.valrero.shadowrocket.util.MmkvManager
import com.valrero.shadowrocket.util.Utils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class V2RayServiceManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    /** What Android does with the next startService: runs the service's onStartCommand. */
    private fun deliverNextStart(): V2RayProxyService {
        val intent: Intent = shadowOf(app).nextStartedService
        // Each call builds a new service and calls onStartCommand with flags 0 and start id 1.
        return Robolectric.buildService(V2RayProxyService::class.java, intent).create().startCommand(0, 1).get()
    }

    @Test
    fun startRestartWithAnotherServerAndStop() {
        V2RayServiceManager.startV2Ray(app)
        // With no server selected, startV2Ray queues no start, so there is no recorded intent.
        assertNull("no server selected: nothing starts", shadowOf(app).nextStartedService)

        AngConfigManager.importBatchConfig("trojan://p@one.example.com:1#one\ntrojan://p@two.example.com:2#two", "sub")
        // The two guids come back in import order because encodeServerConfig appends to the list.
        val (one, two) = MmkvManager.decodeServerList()
        MmkvManager.encodeSelectServer(one)
        V2RayServiceManager.startV2Ray(app)
        deliverNextStart()
        assertTrue(V2RayServiceManager.v2rayPoint.isRunning)
        assertTrue(V2RayServiceManager.v2rayPoint.config!!.contains("one.example.com"))

        MmkvManager.encodeSelectServer(two)
        // Only the selection changed, so the restart has to read it again to produce a config for
        // two.example.com.
        MessageUtil.sendMsg2Service(app, 5, "")
        deliverNextStart()
        assertTrue(V2RayServiceManager.v2rayPoint.config!!.contains("two.example.com"))

        Utils.stopVService(app)
        val service = deliverNextStart()
        assertFalse(V2RayServiceManager.v2rayPoint.isRunning)
        // The stop message ends with the service stopping itself, not just with v2rayPoint halted.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
