package com.valrero.shadowrocket.service

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valrero.shadowrocket.util.MmkvManager
import libv2ray.ProxyCore

object V2RayServiceManager {
    val v2rayPoint = ProxyCore()

    /** Whether the engine runs; the main screen observes it. */
    val running = MutableLiveData(false)

    /** Starts the proxy service for the selected server; with none selected it starts nothing. */
    fun startV2Ray(context: Context) {
        if (MmkvManager.decodeSelectServer() == null) return
        context.startService(Intent(context, V2RayProxyService::class.java))
    }

    /** (Re)starts the engine with the selected server's stored config; false when there is none. */
    internal fun startCoreLoop(): Boolean {
        stopCoreLoop()
        val config = MmkvManager.decodeSelectServer()?.let { MmkvManager.decodeServerConfig(it) } ?: return false
        v2rayPoint.start(Gson().toJson(config))
        running.value = true
        return true
    }

    internal fun stopCoreLoop() {
        if (!v2rayPoint.isRunning) return
        v2rayPoint.stop()
        running.value = false
    }
}
