/*
 * Drives the airport's flight lists end to end under Robolectric, reaching the screens through
 * HomeSteps and checking both the views and the Room cache, which is read back through
 * FlightRepository's DAO. The first test seeds a cached Arrivals row for today and records every
 * list the view model publishes. It then walks through row flipping, the date picker, Departures,
 * pull to refresh, opening a flight and leaving through the user icon, in that order, because each
 * step works on the screen state the one before it left. The second test checks that rows written
 * while one day's Arrivals and Departures both load land under their own type.
 */
package com.melvelix.thaiflightinfo.home

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.ItemFlightBinding
import com.melvelix.thaiflightinfo.extension.currentAirport
import com.melvelix.thaiflightinfo.extension.toTextFormat
import com.melvelix.thaiflightinfo.extension.toTextShow
import com.melvelix.thaiflightinfo.models.response.flight.FlightData
import com.melvelix.thaiflightinfo.models.response.flight.FlightResponse
import com.melvelix.thaiflightinfo.repositories.FlightRepository
import com.melvelix.thaiflightinfo.room.flight.FlightDB
import com.melvelix.thaiflightinfo.scence.home.flight.arrival.FlightArrivalFragment
import com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetailActivity
import com.melvelix.thaiflightinfo.scence.profile.register.pagger.ViewPagerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar
import java.util.Date
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class FlightListTest {
    /**
     * A getter, not a stored value, so each use asks FlightRepository.getInstance() again instead
     * of keeping the instance from when the test class was built.
     */
    private val dao get() = FlightRepository.getInstance().flightDataDao()
    /**
     * Reads BKK's cached rows for one date and type, parses each row's json as a FlightResponse
     * and joins their flightData. A row whose flightData is null adds nothing, and no rows gives
     * an empty list.
     */
    private fun cached(date: String, type: String): List<FlightData> {
        var rows = emptyList<FlightDB>()
        // The query runs on a worker thread, off the main thread. join waits for it, so rows holds
        // the query's result when it is read on the next line.
        thread { rows = dao.getFlightList("BKK", date, type) }.join()
        return rows.flatMap { Gson().fromJson(it.json, FlightResponse::class.java).flightData.orEmpty() }
    }

    /** J6: cache first then server; rows flip; departures; date picker; pull to refresh; a flight; the user icon. */
    @Test
    fun flightsOfTheChosenDayComeFromTheCacheThenTheServer() {
        val main = HomeSteps.main()
        val today = Date().toTextFormat()
        // Replaces today's BKK Arrivals cache with a single flight, ZZ001. The list's first value
        // can then be told apart from the server's answer, and the delete first leaves exactly one
        // row under that key.
        thread {
            dao.deleteFlight("BKK", today, "A")
            dao.insertFlight(FlightDB(prefix = "BKK", date = today, type = "A", json = """{"schDate":"$today","flightData":[{"flightID":"ZZ001"}]}"""))
        }.join()
        // What the list is given, from the moment its view (and its view model) exists.
        val seen = mutableListOf<List<String?>>()
        // The callback is registered in openAirport's created hook, before the Flight tab builds
        // its fragments. true makes it recursive, so the Arrivals fragment inside FlightFragment's
        // child manager is reported as well.
        val home = HomeSteps.openAirport(main) {
            it.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                    // observeForever has no lifecycle owner, so it keeps recording every value the
                    // view model sets. A null response or null flightData adds nothing to seen.
                    if (f is FlightArrivalFragment) HomeSteps.viewModel(f).flightResponse.observeForever { r -> r?.flightData?.let { seen += it.map { flight -> flight.flightID } } }
                }
            }, true)
        }
        // Two deliveries are awaited: the cached list and then the server's.
        assertTrue("seen $seen", AppHost.runUntil { seen.size >= 2 })
        assertEquals(listOf("ZZ001"), seen.first())
        // The last list is non-empty and lacks ZZ001, so the server's list has replaced the seeded
        // cache rather than been added to it.
        assertTrue(seen.last().isNotEmpty() && "ZZ001" !in seen.last())

        // rows alternate between the schedule and the status every 5 s
        val rows = HomeSteps.recycler(HomeSteps.list(home).requireView())!!
        // getChildAt(0) needs the recycler to have laid out at least one row by now.
        val row = DataBindingUtil.getBinding<ItemFlightBinding>(rows.getChildAt(0))!!
        assertEquals(View.VISIBLE to View.GONE, row.llSchedule.visibility to row.llStatus.visibility)
        // idleFor moves the main looper's clock just past 5 s, so exactly one flip has run. The
        // second 5.1 s below brings the row back to the schedule, which shows that it alternates
        // rather than switching once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_100))
        assertEquals(View.GONE to View.VISIBLE, row.llSchedule.visibility to row.llStatus.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_100))
        assertEquals(View.VISIBLE to View.GONE, row.llSchedule.visibility to row.llStatus.visibility)

        // departures of another day, chosen in the date picker
        val flight = HomeSteps.flightTab(home)
        // tappable climbs from the Departures label to the nearest ancestor with a click listener,
        // which is the view that takes the tap.
        HomeSteps.tappable(flight.requireView().requireViewById(R.id.textTab2)).performClick()
        AppHost.run(200)
        // Tomorrow. Calendar.MONTH and DatePickerDialog.updateDate both count months from 0, so
        // the values pass through without adjustment.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        HomeSteps.tappable(flight.requireView().requireViewById(R.id.textDate)).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Taken after the tab switch, so this is the view model of the Departures list now shown.
        val vm = HomeSteps.viewModel(HomeSteps.list(home))
        assertTrue(AppHost.runUntil { vm.flightResponse.value?.schDate == day.time.toTextFormat() })
        assertEquals(day.time.toTextShow(), flight.requireView().requireViewById<TextView>(R.id.textDate).text.toString())
        // The shared currentAirport has to record both the Departures type and the picked day, in
        // toTextFormat.
        assertEquals("D" to day.time.toTextFormat(), currentAirport.type to currentAirport.date)
        // Every departure must be bound for BKK. all is also true for an empty list, so this
        // checks only the rows that are present.
        assertTrue(vm.flightResponse.value!!.flightData!!.all { it.depart_to_city == "BKK" })

        // pull to refresh: the spinner runs until the server has answered
        val swipe = flight.requireView().requireViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // Kept by reference: the !== check below passes only if a new response object was
        // published, whatever its content.
        val before = vm.flightResponse.value
        // The spinner is started by hand and onRefresh is called directly, which stands in for the
        // swipe gesture that SwipeRefreshLayout would otherwise handle.
        swipe.isRefreshing = true
        flight.onRefresh()
        assertTrue(AppHost.runUntil { !swipe.isRefreshing })
        assertTrue(vm.flightResponse.value !== before)

        // a flight opens its detail
        val list = HomeSteps.recycler(HomeSteps.list(home).requireView())!!
        // Lets the recycler rebind to the refreshed data before row 0 is read.
        AppHost.run(200)
        val first = DataBindingUtil.getBinding<ItemFlightBinding>(list.getChildAt(0))!!
        first.layoutContent.performClick()
        // nextStartedActivity removes the intent from the shadow application's queue, so later
        // checks do not see it again.
        val detail = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(FlightDetailActivity::class.java.name, detail.component?.className)
        // KEY_TYPE is "D" because Departures is showing. KEY_FLIGHT holds a Parceler-wrapped
        // FlightData, matched to the tapped row's bound item by flightID.
        assertEquals("D", detail.getStringExtra("KEY_TYPE"))
        assertEquals(first.item!!.flightID, Parcels.unwrap<FlightData>(detail.getParcelableExtra("KEY_FLIGHT")).flightID)

        // the user icon closes the airport and Main shows its user tab
        flight.requireView().requireViewById<View>(R.id.searchIcon).performClick()
        // The icon ends the airport screen with RESULT_OK instead of opening anything itself.
        assertTrue(home.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(home).resultCode)
        // Robolectric does not hand a finished activity's result back to its caller. receiveResult
        // delivers it by hand, using the request intent that openAirport saved.
        shadowOf(main).receiveResult(HomeSteps.request, shadowOf(home).resultCode, shadowOf(home).resultIntent)
        AppHost.run(300)
        // Main reacts to that result by putting the ViewPagerFragment in its content area.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.layout_content) is ViewPagerFragment)
    }

    /** The cache key is (airport, date, type): switching to Departures while that day's Arrivals load keeps each list under its own type. */
    @Test
    fun eachListIsCachedUnderItsAirportDateAndType() {
        val home = HomeSteps.openAirport(HomeSteps.main())
        // Waits for the first list, so the loading of today's list is over before another day is
        // picked.
        assertTrue(AppHost.runUntil { HomeSteps.viewModel(HomeSteps.list(home)).flightResponse.value != null })
        val day = Calendar.getInstance().apply { add(Calendar.DATE, 2) }
        val date = day.time.toTextFormat()
        // Clears both types for the picked day, so any rows found later were written during this
        // test.
        thread { dao.deleteFlight("BKK", date, "A"); dao.deleteFlight("BKK", date, "D") }.join()
        val flight = HomeSteps.flightTab(home)
        HomeSteps.tappable(flight.requireView().requireViewById(R.id.textDate)).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // the picked date is taken (the dialog answers in its next message), then Departures at once
        val shown = flight.requireView().requireViewById<TextView>(R.id.textDate)
        // Steps the main looper one message at a time and stops as soon as the label shows the
        // picked day. The Departures tap below therefore lands while that day's Arrivals load is
        // still under way.
        while (shown.text.toString() != day.time.toTextShow()) shadowOf(Looper.getMainLooper()).runOneTask()
        HomeSteps.tappable(flight.requireView().requireViewById(R.id.textTab2)).performClick()
        assertTrue(AppHost.runUntil { cached(date, "A").isNotEmpty() && cached(date, "D").isNotEmpty() })
        // Extra time lets any late write land before the cache is checked.
        AppHost.run(500)
        // A row filed under the wrong type would fail here: rows under "A" must arrive from BKK,
        // rows under "D" must depart to BKK, and both must carry the picked date.
        assertTrue(cached(date, "A").all { it.arrival_from_city == "BKK" && it.schDate == date })
        assertTrue(cached(date, "D").all { it.depart_to_city == "BKK" && it.schDate == date })
        val today = Date().toTextFormat()
        // Today's Arrivals key still holds only today's flights, so loading another day did not
        // write into it.
        assertTrue(cached(today, "A").all { it.schDate == today })
    }
}
