package com.melvelix.thaiflightinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melvelix.thaiflightinfo.scence.splashscreen.StartActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.net.Socket
import java.time.Duration

/** What Android does around the app: the network, the launcher intent, the activities the app starts. */
object AppHost {
    val app get() = RuntimeEnvironment.getApplication()

    /** Android's connectivity, and its sticky CONNECTIVITY_ACTION broadcast (a receiver registered later gets it too). */
    fun network(online: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(
            if (online) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
            else null
        )
        @Suppress("DEPRECATION") app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /** The stub server (started by the build before the tests) is listening. */
    fun waitForServer() {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            try {
                Socket(System.getProperty("stub.ip", "127.0.0.1"), 443).close(); return
            } catch (e: Exception) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(200)
            }
        }
    }

    /** The launcher intent, as the home screen sends it. */
    fun launch(extras: Intent.() -> Unit = {}): Activity {
        waitForServer()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, StartActivity::class.java.name).apply(extras)
        return Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper for [ms] of clock time, letting background threads answer meanwhile. */
    fun run(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** Runs until [done] holds or [timeoutMs] passes. */
    fun runUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            run(100)
        }
        return done()
    }

    /** Starts the activity the app asked for last, as Android would, or null when it asked for none; [created] sees it before it starts. */
    fun follow(created: (Activity) -> Unit = {}): Activity? {
        val intent = shadowOf(app).nextStartedActivity ?: return null
        val name = intent.component?.className ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).create().also { created(it.get()) }.start().postCreate(null).resume().visible().also { followed = it }.get()
    }

    private var followed: ActivityController<Activity>? = null

    /** The screen [follow] started last, turned: Android makes it anew, keeping its view models. */
    fun rotate(): Activity = followed!!.recreate().get()

    /** The visible text of a screen, in view order. */
    fun text(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        return own + children
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
