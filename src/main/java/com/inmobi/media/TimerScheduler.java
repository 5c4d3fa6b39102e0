/*
 * Schedules one-shot timeouts keyed by a byte id and reports each expiry to the listener on the
 * Android main thread. Each id gets its own Timer thread, and restarting an id replaces its
 * earlier timer.
 */
package com.inmobi.media;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class TimerScheduler {
    private static final String threadName = "do";
    private static byte invalidId = -1;
    TimeoutListener listener;
    private HashMap<Byte, Timer> timers = new HashMap<>();

    public TimerScheduler(TimeoutListener listener) {
        this.listener = listener;
    }

    public final boolean startTimer(final byte id, long delayMillis) {
        // Cancelling first means an earlier schedule for this id cannot also fire.
        if (this.timers.containsKey(Byte.valueOf(id))) {
            cancelTimer(id);
        }
        try {
            Timer timer = new Timer(threadName);
            this.timers.put(Byte.valueOf(id), timer);
            timer.schedule(new TimerTask() {
                @Override
                public final void run() {
                    // Deliver the timeout on the main thread
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public final void run() {
                            TimerScheduler.this.listener.onTimeout(id);
                        }
                    });
                }
            }, delayMillis);
            return true;
        } catch (OutOfMemoryError e) {
            Logger.log((byte) 1, threadName, "Could not execute timer due to OutOfMemory.");
            this.listener.onTimeout(id);
            return false;
        }
    }

    public final void cancelTimer(byte id) {
        Timer timer = this.timers.get(Byte.valueOf(id));
        if (timer != null) {
            timer.cancel();
            this.timers.remove(Byte.valueOf(id));
        }
    }
}
