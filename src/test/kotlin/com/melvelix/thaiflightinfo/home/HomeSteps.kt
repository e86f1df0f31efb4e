package com.melvelix.thaiflightinfo.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.home.HomeActivity
import com.melvelix.thaiflightinfo.scence.home.flight.FlightFragment
import com.melvelix.thaiflightinfo.scence.home.flight.base.BaseFlightViewModel
import com.melvelix.thaiflightinfo.scence.main.MainActivity
import org.robolectric.Shadows.shadowOf

/** The user's steps into an airport: the app from its start to Main's airport list, a row's tap. */
object HomeSteps {
    const val AIRPORT = "Suvarnabhumi Airport"
    /** The intent the last [openAirport] started (Main hears its result under it). */
    var request: Intent? = null

    fun find(v: View, text: String): View? {
        if (v is TextView && v.isShown && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The nearest view at or above [v] that takes a tap. */
    fun tappable(v: View): View {
        var p = v
        while (!p.hasOnClickListeners() && p.parent is View) p = p.parent as View
        return p
    }

    fun recycler(v: View): RecyclerView? = if (v is RecyclerView) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { recycler(v.getChildAt(it)) } else null

    /** Online start to Main, with the airport list loaded. */
    fun main(): MainActivity {
        AppHost.network(true)
        AppHost.launch()
        AppHost.runUntil { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        val main = AppHost.follow() as MainActivity
        check(AppHost.runUntil { find(main.window.decorView, AIRPORT) != null })
        return main
    }

    /** Taps the airport's row (or its news badge) in Main's list and opens the HomeActivity it asks for. */
    fun openAirport(main: MainActivity, badge: Boolean = false, created: (HomeActivity) -> Unit = {}): HomeActivity {
        val row = tappable(find(main.window.decorView, AIRPORT)!!)
        (if (badge) row.requireViewById<View>(R.id.layoutNews) else row).performClick()
        request = shadowOf(AppHost.app).peekNextStartedActivity()
        return AppHost.follow { created(it as HomeActivity) } as HomeActivity
    }

    fun flightTab(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.layout_content) as FlightFragment

    /** The Arrivals or Departures list shown in the Flight tab. */
    fun list(home: HomeActivity): Fragment = flightTab(home).childFragmentManager.findFragmentById(R.id.layout_content)!!

    fun viewModel(list: Fragment): BaseFlightViewModel =
        DataBindingUtil.getBinding<ViewDataBinding>(list.requireView())!!.let {
            it.javaClass.getMethod("getViewModel").invoke(it) as BaseFlightViewModel
        }
}
