package com.valrero.shadowrocket

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The host's part of a start: launches an activity the way Android would (its manifest, its
 * application, its lifecycle) under Robolectric, lets the main looper run, prints the texts on
 * screen and writes a PNG of the window. Run it as the README says:
 * `mvn -q test -Dtest=Launcher [-Dscreen=ui.SettingsActivity] [-Dnet.server=http://127.0.0.1:8080]`.
 * `-Dtap=button2` taps the view with that id in the middle of its visible part, as a finger would.
 * Requests go to `net.server`, http://127.0.0.1:8080 unless it is given, never to the mirrors' hosts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun launch() {
        if (System.getProperty("net.server") == null) System.setProperty("net.server", "http://127.0.0.1:8080")
        val name = "com.valrero.shadowrocket." + System.getProperty("screen", "ui.MainActivity")
        val activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java)).setup().get()
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        System.getProperty("tap")?.let { tap(activity, it) }
        Thread.sleep(Duration.ofSeconds(1).toMillis())
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        println("== $name")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== window written to ${png.absolutePath}")
    }

    private fun tap(activity: Activity, idName: String) {
        val view = activity.findViewById<View>(activity.resources.getIdentifier(idName, "id", activity.packageName))
        val visible = Rect()
        if (!view.getGlobalVisibleRect(visible)) return println("== $idName is not on screen: no tap")
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, visible.exactCenterX(), visible.exactCenterY(), 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        ShadowLooper.idleMainLooper() // a view runs its click from a post after the finger lifts
        println("== tapped $idName")
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
