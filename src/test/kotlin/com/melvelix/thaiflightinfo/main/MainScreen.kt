package com.melvelix.thaiflightinfo.main

import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.repositories.AirportRepository
import com.melvelix.thaiflightinfo.scence.main.MainActivity
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/** A view of the screen, by id. */
fun <T : View> android.app.Activity.view(id: Int): T = findViewById<T>(id)!!

/** Small helpers for the main screen's tests: reaching Main from the splash, reading and touching its list. */
object MainScreen {
    /** From the launcher to the MainActivity the splash opens. */
    fun open(online: Boolean): MainActivity {
        AppHost.network(online)
        AppHost.launch()
        AppHost.runUntil { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        val main = AppHost.follow() as MainActivity
        // Android hands a new receiver the sticky connectivity broadcast after registerReceiver
        // returns; Robolectric does it inside, before the screen sets its listener. So again, now.
        AppHost.run(300)
        AppHost.network(online)
        AppHost.run(300)
        return main
    }

    /** Empties the airport cache the app reads (the repository keeps its database across tests). */
    fun clearCache() = Thread { AirportRepository.getInstance().airportDataDao().deleteAirport() }.apply { start(); join() }

    /** No route out: every connection goes to a proxy nobody listens on (as a device without a network). */
    fun cutOff(off: Boolean) {
        ProxySelector.setDefault(if (!off) DEFAULT_PROXY else object : ProxySelector() {
            override fun select(uri: URI?) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9)))
            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
        })
        AppHost.network(!off)
    }

    private val DEFAULT_PROXY: ProxySelector? = ProxySelector.getDefault()

    fun list(main: MainActivity): ExpandableListView = main.view(R.id.expandListView)

    /** The list's rows as shown (group names and airport names). */
    fun rows(main: MainActivity): List<String> {
        val list = list(main)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return (0 until list.childCount).flatMap { AppHost.texts(list.getChildAt(it)) }.filter { it.toIntOrNull() == null }
    }

    /** Taps the row showing [name]. */
    fun tap(main: MainActivity, name: String) {
        rows(main)
        val list = list(main)
        var v: View = (0 until list.childCount).map { list.getChildAt(it) }.firstNotNullOf { find(it, name) }
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** What the layout does when a pull ends (its drag and animation are not replayed): refreshing, and its listener told. */
    fun pull(main: MainActivity) {
        val swipe = main.view<SwipeRefreshLayout>(R.id.swipeRefresh)
        check(swipe.isEnabled)
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
