package com.valrero.shadowrocket.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.valrero.shadowrocket.util.MessageUtil

/**
 * Runs the proxy engine for the selected server. A start with no message, or message 5, (re)starts
 * it with the server selected now; the stop message stops the engine and the service.
 */
class V2RayProxyService : Service() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.getIntExtra(MessageUtil.EXTRA_KEY, 0) == MessageUtil.MSG_STATE_STOP || !V2RayServiceManager.startCoreLoop()) {
            V2RayServiceManager.stopCoreLoop()
            stopSelf()
        }
        return START_STICKY
    }

    override fun onDestroy() {
        V2RayServiceManager.stopCoreLoop()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
