package com.melvelix.thaiflightinfo

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the app from the manifest's launcher activity as Android would,
 * with the stub server, and prints each screen's visible text and saves a screenshot of it.
 * Not a test (surefire's default includes don't name it); run it with -Dtest=AppStart.
 * -Donline=false starts it without a network.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val online = System.getProperty("online", "true").toBoolean()
        val shots = File(System.getProperty("screens.dir", "target/screens"))
        AppHost.network(online)
        var screen: Activity? = AppHost.launch()
        var n = 0
        while (screen != null && n < 10) {
            AppHost.run(4_000)
            show(++n, screen, shots)
            screen = AppHost.follow()
        }
    }

    private fun show(n: Int, activity: Activity, dir: File) {
        val file = File(dir, "%02d-%s.png".format(n, activity.javaClass.simpleName))
        AppHost.screenshot(activity, file)
        println("== screen $n: ${activity.javaClass.name} (screenshot: ${file.absolutePath})")
        AppHost.text(activity).forEach { println("   $it") }
    }
}
