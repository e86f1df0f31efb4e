package com.melvelix.thaiflightinfo.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.home.HomeActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The user's way into an airport's tabs: start, Main's List tab, tap the airport's row, tap a tab. */
object AirportTabs {
    fun openAirport(name: String = "Suvarnabhumi Airport"): HomeActivity {
        AppHost.network(true)
        AppHost.launch()
        assertTrue(AppHost.runUntil { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        val main = AppHost.follow()!!
        val list = main.findViewById<ExpandableListView>(R.id.expandListView)!!
        assertTrue(AppHost.runUntil { rows(list).any { it.findViewById<TextView>(R.id.airportName)?.text == name } })
        rows(list).first { it.findViewById<TextView>(R.id.airportName)?.text == name }.performClick()
        val home = AppHost.follow() as HomeActivity
        AppHost.run(500)
        return home
    }

    fun rows(list: View): List<View> = (list as android.view.ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }

    /** Taps a tab of the bottom bar (the label's cell); [settle] lets the tab load. */
    fun tab(home: Activity, labelId: Int, settle: Boolean = true) {
        (home.findViewById<View>(labelId)!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        if (settle) AppHost.run(1500)
    }

    fun current(home: HomeActivity): Fragment = home.supportFragmentManager.findFragmentById(R.id.layout_content)!!

    /** The screen's binding (a private field of the app's fragment or activity). */
    fun <T> binding(owner: Any): T {
        val f = owner.javaClass.getDeclaredField("binding").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST") return f.get(owner) as T
    }

    /** A pull on the SwipeRefreshLayout: it shows the spinner and tells its listener, as the drag does. */
    fun pull(swipe: SwipeRefreshLayout) {
        val f = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        swipe.isRefreshing = true
        (f.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Turns the screen shown last and pulls it to refresh; true once its spinner stops. */
    fun pullTurned(): Boolean {
        val swipe = AppHost.rotate().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
        pull(swipe)
        return AppHost.runUntil { !swipe.isRefreshing }
    }

    /** Runs [work] off the main thread (Room refuses it there) and returns its result. */
    fun <T> offMain(work: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(work) }.apply { start(); join() }
        return result!!.getOrThrow()
    }
}
