/*
 * Robolectric tests of the flight radar map tab: airport pins, live plane markers, the arrival and
 * departure filter, search suggestions, selecting a plane or an airport, the drawn tracking line
 * and the tutorial dialog. openMap grants or withholds the location permission, sets a last known
 * GPS fix at Suvarnabhumi, goes from the splash to Main and opens the Map tab. mapTab then steps
 * the looper until the camera has moved to that fix. The helpers use reflection to read the
 * fragment's private airport and plane marker lists and the repository's tracking socket. Main is
 * kept in a lateinit field, so openMap must run before any helper that uses it.
 */
package com.melvelix.thaiflightinfo.map

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.model.LatLng
import com.karumi.dexter.DexterActivity
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.models.map.MapMarker
import com.melvelix.thaiflightinfo.models.response.socket.Pvd
import com.melvelix.thaiflightinfo.models.response.socket.Tracking
import com.melvelix.thaiflightinfo.repositories.FlightRadarRepository
import com.melvelix.thaiflightinfo.scence.dialog.flightdetail.DialogFlightDetail
import com.melvelix.thaiflightinfo.scence.home.HomeActivity
import com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetailActivity
import com.melvelix.thaiflightinfo.scence.main.MainActivity
import com.melvelix.thaiflightinfo.scence.main.map.FlightRadarFragment
import com.melvelix.thaiflightinfo.scence.main.map.dialog.DialogTutorial
import com.orhanobut.hawk.Hawk
import io.socket.client.Socket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MapTest {
    /**
     * Used both as the fake last known location and as the camera target the first test expects.
     */
    private val bkk = LatLng(13.69, 100.7501)
    private lateinit var main: MainActivity

    /** From the start to Main, then the Map tab; the device was last at Suvarnabhumi. */
    private fun openMap(grant: Boolean = true, tutorialSeen: Boolean = true): FlightRadarFragment {
        AppHost.network(true)
        // Without this grant, the permission request goes through Dexter's activity, which
        // locationDeniedForGoodOffersTheSettings drives by hand.
        if (grant) shadowOf(AppHost.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = AppHost.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER)
            .apply { latitude = bkk.latitude; longitude = bkk.longitude; time = System.currentTimeMillis() })
        AppHost.launch()
        AppHost.runUntil { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        main = AppHost.follow() as MainActivity
        // Stored before the Map tab opens, so the tutorial dialog is not opened on top of the map.
        if (tutorialSeen) Hawk.put("tutorial", true)
        AppHost.run(300)
        return mapTab()
    }

    private fun mapTab(): FlightRadarFragment {
        main.findViewById<View>(R.id.layoutTab2)!!.performClick()
        // Runs the tab's fragment transaction now, so findFragmentById sees the
        // FlightRadarFragment.
        main.supportFragmentManager.executePendingTransactions()
        val f = main.supportFragmentManager.findFragmentById(R.id.layout_content) as FlightRadarFragment
        // Step the main looper until the last location is shown, before any airport pin can reframe the camera.
        val looper = shadowOf(Looper.getMainLooper())
        // The loop also stops when the looper runs out of tasks, so a location that never arrives
        // cannot hang the test; zoom 11 is the zoom the first test expects.
        while (f.mMap?.cameraPosition?.zoom != 11f && !looper.isIdle) looper.runOneTask()
        return f
    }

    /**
     * Allows up to 20 s for both the airport pins and the plane markers to be created.
     */
    private fun waitForPinsAndPlanes(f: FlightRadarFragment) =
        assertTrue(AppHost.runUntil(20_000) { airports(f).isNotEmpty() && planes(f).isNotEmpty() })

    /**
     * Reads a private list field of the fragment by name; a null field counts as empty, and the
     * element type is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun list(f: FlightRadarFragment, name: String): List<MapMarker> =
        FlightRadarFragment::class.java.getDeclaredField(name).let { it.isAccessible = true; it.get(f) as List<MapMarker>? } ?: emptyList()
    private fun airports(f: FlightRadarFragment) = list(f, "airportMarker")
    private fun planes(f: FlightRadarFragment) = list(f, "planeMarker")
    /**
     * first() throws when no pin has that English name.
     */
    private fun airportNamed(f: FlightRadarFragment, en: String) = airports(f).first { it.airport?.airportEn == en }
    private fun icon(m: MapMarker?) = m?.marker?.icon?.resourceId
    /**
     * A plane counts as highlighted when its marker icon is one of these two mipmap resources.
     */
    private fun highlighted(plane: MapMarker) = icon(plane) == R.mipmap.plane_1_copy_6 || icon(plane) == R.mipmap.plane_2_copy_51
    /**
     * Text of a dialog's standard message view; null when there is no dialog or no such view.
     */
    private fun message(d: Dialog?) = d?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    /**
     * The repository singleton's private tracking socket, or null if none has been created.
     */
    private fun trackingSocket(): Socket? = FlightRadarRepository::class.java.getDeclaredField("socketFlightTracking")
        .let { it.isAccessible = true; it.get(FlightRadarRepository.getInstance()) as Socket? }

    /** J12: airport pins, the nearest airport, live planes that move; camera to the last location. */
    @Test
    fun airportPinsAndLivePlanesMoveBetweenUpdates() {
        val f = openMap()
        // Before any airport pin loads, the camera is at the last known fix at zoom 11.
        assertEquals(bkk, f.mMap!!.cameraPosition.target)
        assertEquals(11f, f.mMap!!.cameraPosition.zoom)
        waitForPinsAndPlanes(f)
        // Exactly these eight ICAO codes: no airport is missing and none is extra.
        assertEquals(setOf("VTBS", "VTBD", "VTCC", "VTCT", "VTUD", "VTSP", "VTSS", "VTSG"), airports(f).map { it.airport?.icao }.toSet())
        assertTrue(airports(f).all { it.marker!!.isVisible && it.marker!!.position == LatLng(it.airport!!.lat, it.airport!!.lon) })
        val vm = f.binding.viewModel!!
        // Suvarnabhumi is the nearest airport to the fix; the message shows the current values if
        // the wait times out.
        assertTrue("${vm.nowAirport.value} ${f.binding.etAirport.text}", AppHost.runUntil { vm.nowAirport.value?.icao == "VTBS" })
        assertEquals(vm.nowAirport.value!!.nameByLanguage, f.binding.etAirport.text.toString())
        val feed = f.binding.viewModel!!.allFlight.value!!.flights!!
        // Flights whose latitude is 0.0 get no marker; every other flight in the feed gets one.
        assertEquals(feed.filter { it.latitude != 0.0 }.map { it.idata }.toSet(), planes(f).map { it.flight?.idata }.toSet())
        val before = planes(f).associate { it.flight?.idata to it.marker!!.position }
        // 7 s of simulated time lets plane positions update at least once.
        AppHost.run(7_000)
        val moved = planes(f).filter { it.marker!!.position != before[it.flight?.idata] }
        assertTrue(moved.isNotEmpty())
        // Each moved plane's ID label marker moves with it to the same position.
        moved.forEach { assertEquals(it.marker!!.position, it.pinIData!!.marker!!.position) }
    }

    /** J12: location denied for good: the settings dialog; no camera move. */
    @Test
    fun locationDeniedForGoodOffersTheSettings() {
        val f = openMap(grant = false)
        AppHost.run(500)
        // With the permission withheld, the next started activity is Dexter's permission request.
        val request = shadowOf(AppHost.app).nextStartedActivity
        val dexter = org.robolectric.Robolectric.buildActivity(DexterActivity::class.java, request).setup().get()
        // -1 is PackageManager.PERMISSION_DENIED, handed back for the one location permission.
        dexter.onRequestPermissionsResult(42, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(-1))
        // The map's loading dialog may open over it while the airports load.
        assertTrue(AppHost.runUntil { ShadowDialog.getShownDialogs().any { it.isShowing && message(it) == main.getString(R.string.Permission_Denied) } })
        // The camera stays at its default position because no location was shown.
        assertEquals(LatLng(0.0, 0.0), f.mMap!!.cameraPosition.target)
    }

    /** Filter rule: arrivals, departures or all; one box always stays checked. */
    @Test
    fun filterShowsArrivalsOrDeparturesAndKeepsOneBoxChecked() {
        val f = openMap()
        waitForPinsAndPlanes(f)
        val b = f.binding
        // The set of visibility flags for one flight type: {true} means every such plane is shown,
        // {false} means every one is hidden.
        fun visible(type: String) = planes(f).filter { it.flight?.type == type }.map { it.marker!!.isVisible }.toSet()
        assertTrue(planes(f).any { it.flight?.type == "A" } && planes(f).any { it.flight?.type == "D" })
        assertEquals(listOf(true, false, false), listOf(b.cbAll, b.cbArrival, b.cbDeparture).map { it.isChecked })
        // Arrivals only: filter "in", departures hidden, and the "all" box unchecked.
        b.cbArrival.performClick()
        assertEquals("in", b.viewModel!!.filterType.value)
        assertEquals(setOf(true), visible("A")); assertEquals(setOf(false), visible("D"))
        assertFalse(b.cbAll.isChecked)
        // Checking departures switches the filter over: arrivals are now hidden and departures
        // shown.
        b.cbDeparture.performClick()
        assertEquals(setOf(false), visible("A")); assertEquals(setOf(true), visible("D"))
        // Clicking the only checked box leaves it checked and keeps the filter at "out".
        b.cbDeparture.performClick()
        assertTrue(b.cbDeparture.isChecked)
        assertEquals("out", b.viewModel!!.filterType.value)
        b.cbAll.performClick()
        // Both sets joined are {true}: every plane is visible again.
        assertEquals(setOf(true), visible("A") + visible("D"))
    }

    /** J13: suggestions of airports and flights; choosing one selects it and moves the camera; clear empties. */
    @Test
    fun searchSuggestsAndChoosingOneSelectsIt() {
        val f = openMap()
        waitForPinsAndPlanes(f)
        AppHost.run(1_000)
        val b = f.binding
        b.searchIcon.performClick()
        assertEquals(View.VISIBLE, b.layoutSearch.visibility)
        fun choose(typed: String, pick: String) {
            b.etAirport.requestFocus()
            // Typing into the focused field, then giving it 300 ms, lets the suggestion list
            // filter before the dropdown is shown.
            b.etAirport.setText(typed)
            AppHost.run(300)
            b.etAirport.showDropDown()
            val items = (0 until b.etAirport.adapter.count).map { b.etAirport.adapter.getItem(it) as String }
            assertTrue("$pick in $items", pick in items)
            // The tap on a suggestion: the widget hands its list (over its adapter) and the position to the item listener.
            b.etAirport.onItemClickListener.onItemClick(android.widget.ListView(main).apply { adapter = b.etAirport.adapter }, null, items.indexOf(pick), 0)
        }
        choose("Chiang", "Chiang Mai International Airport")
        val cnx = airportNamed(f, "Chiang Mai International Airport")
        assertEquals(LatLng(cnx.airport!!.lat, cnx.airport!!.lon), f.mMap!!.cameraPosition.target)
        // Choosing an airport centres the camera on it at zoom 10 and shows its name pin.
        assertEquals(10f, f.mMap!!.cameraPosition.zoom)
        assertTrue(cnx.pinAirportName!!.marker!!.isVisible)

        val plane = planes(f).first()
        val idata = plane.flight!!.idata!!
        // The first two characters of the flight ID are enough to bring up the flight among the
        // suggestions.
        choose(idata.take(2), idata)
        assertEquals(plane, b.selectPlane)
        assertEquals(idata, b.flightID.text.toString())
        // Choosing a flight selects its plane, shows its ID and centres the camera on the plane's
        // position.
        assertEquals(LatLng(plane.flight!!.latitude, plane.flight!!.longitude), f.mMap!!.cameraPosition.target)

        assertEquals(View.VISIBLE, b.btnClear.visibility)
        b.btnClear.performClick()
        assertEquals("", b.etAirport.text.toString())
        // Clearing empties the field and hides the clear button.
        assertEquals(View.GONE, b.btnClear.visibility)
    }

    /** J14: a plane's route, panel and card; an airport's flights and page; a map tap clears; TH/EN relabels. */
    @Test
    fun tapPlaneAirportAndMap() {
        val f = openMap()
        waitForPinsAndPlanes(f)
        val b = f.binding
        val map = f.mMap!!
        // Only a plane with both route markers can show the origin and destination pins checked
        // below.
        val plane = planes(f).first { it.originMarker != null && it.destinationMarker != null }
        map.clickMarker(plane.marker)
        // Tapped before the flight details have loaded, the panel shows the "flight not found"
        // dialog instead of the card.
        b.layoutBottomFlight.performClick()
        assertEquals(main.getString(R.string.flight_not_found), message(ShadowDialog.getLatestDialog()))
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(highlighted(plane))
        assertTrue(plane.mockLine!!.isVisible)
        assertTrue(plane.originMarker!!.marker!!.isVisible && plane.destinationMarker!!.marker!!.isVisible)
        assertEquals(View.VISIBLE, b.layoutBottomFlight.visibility)
        assertEquals(plane.flight!!.idata, b.flightID.text.toString())
        assertEquals(plane.flight!!.airlineByLanguage, b.flight.text.toString())
        // Waits for the tracked line, the estimated time and the airline logo, which all arrive
        // asynchronously.
        assertTrue(AppHost.runUntil { f.realLine != null && b.viewModel!!.estimatedTime.value != null && b.logo.drawable != null })
        // The tracking socket is connected while a plane is selected.
        assertEquals(true, trackingSocket()?.connected())
        assertNotNull(b.viewModel!!.flightNoResponse.value)

        // Once the details have loaded, the same tap opens the flight detail card.
        b.layoutBottomFlight.performClick()
        val card = ShadowDialog.getLatestDialog() as DialogFlightDetail
        assertTrue(card.isShowing)
        card.onRouteClicked()
        val route = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(FlightDetailActivity::class.java.name, route.component?.className)
        card.dismiss()

        // A tap on empty map clears everything: the panel is hidden, selection and line are null,
        // the socket is disconnected and no plane is highlighted.
        map.clickMap(LatLng(0.0, 0.0))
        AppHost.run(500)
        assertEquals(View.GONE, b.layoutBottomFlight.visibility)
        assertNull(b.selectPlane); assertNull(f.realLine)
        assertEquals(false, trackingSocket()?.connected())
        assertTrue(planes(f).none { highlighted(it) })

        val bkkPin = airportNamed(f, "Suvarnabhumi Airport")
        map.clickMarker(bkkPin.marker)
        val linked = planes(f).filter { it.flight?.originData?.icao == "VTBS" || it.flight?.destinationData?.icao == "VTBS" }
        assertTrue(linked.isNotEmpty())
        // An airport tap highlights exactly the planes whose origin or destination is that
        // airport, no more and no fewer.
        assertEquals(linked.toSet(), planes(f).filter { highlighted(it) }.toSet())
        assertTrue(bkkPin.marker!!.isInfoWindowShown)
        // A tap on the airport's info window opens HomeActivity.
        map.clickInfoWindow(bkkPin.marker)
        val home = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)

        b.rmSwitch.performClick()
        AppHost.run(300)
        assertEquals("th", Hawk.get<String>("KEY_LANGUAGE"))
        assertEquals(main.getString(R.string.all), b.cbAll.text.toString())
        val items = (0 until b.etAirport.adapter.count).map { b.etAirport.adapter.getItem(it) as String }
        // After the switch the suggestions include the airport's Thai name.
        assertTrue(items.toString(), "สุวรรณภูมิ" in items)
        assertNotNull(bkkPin.pinAirportName!!.marker!!.icon.bitmap)
        // The camera is moved away first, so the check below shows that choosing the Thai
        // suggestion moved it back.
        map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(LatLng(0.0, 0.0), 3f))
        b.etAirport.onItemClickListener.onItemClick(android.widget.ListView(main).apply { adapter = b.etAirport.adapter }, null, items.indexOf("สุวรรณภูมิ"), 0)
        assertEquals(LatLng(bkkPin.airport!!.lat, bkkPin.airport!!.lon), map.cameraPosition.target)
    }

    /** Which planes an airport highlights: every plane from or to it, also when its pins come from the cache then the server. */
    @Test
    fun anAirportHighlightsItsPlanesAfterPinsReload() {
        // The Map tab is opened, left for the list tab and opened again, so its pins load a second
        // time.
        var f = openMap()
        waitForPinsAndPlanes(f)
        main.findViewById<View>(R.id.layoutTab1)!!.performClick()
        AppHost.run(300)
        f = mapTab()
        waitForPinsAndPlanes(f)
        AppHost.run(2_000)
        // Each airport is checked in turn; selecting the second must replace the first airport's
        // highlights.
        for (icao in listOf("VTBS", "VTCC")) {
            val pin = airports(f).first { it.airport?.icao == icao }
            f.mMap!!.clickMarker(pin.marker)
            val expected = planes(f).filter { it.flight?.originData?.icao == icao || it.flight?.destinationData?.icao == icao }.toSet()
            assertTrue(icao, expected.isNotEmpty())
            assertEquals(icao, expected, planes(f).filter { highlighted(it) }.toSet())
            // Every plane linked to the selected airport also shows its route line.
            assertTrue(expected.all { it.mockLine!!.isVisible })
        }
    }

    /** Tracking rule: the line runs from the origin through the socket's points but the last to the plane; with two points or fewer, origin to plane. */
    @Test
    fun trackingLineIsDrawnFromTheSocketsPoints() {
        val f = openMap()
        waitForPinsAndPlanes(f)
        val plane = planes(f).first()
        // The line's first point is the origin airport's coordinates.
        val origin = LatLng(plane.flight!!.originData!!.lat, plane.flight!!.originData!!.lng)
        // Builds a Tracking whose pvd list holds the given (lat, lng) points, in order.
        fun pvd(vararg p: Pair<Double, Double>) = Tracking().apply { pvd = ArrayList(p.map { (a, o) -> Pvd().apply { lat = a; lng = o } }) }
        f.mMap!!.clickMarker(plane.marker)
        // The plane's position when it is selected; the line ends here.
        val at = plane.marker!!.position
        f.binding.viewModel!!.tracking.value = pvd(10.0 to 100.0, 11.0 to 101.0, 12.0 to 102.0, 13.0 to 103.0)
        // Four socket points give five line points: origin, the first three socket points, then
        // the plane; the fourth point is dropped.
        assertEquals(listOf(origin, LatLng(10.0, 100.0), LatLng(11.0, 101.0), LatLng(12.0, 102.0), at), f.realLine!!.points)
        f.binding.viewModel!!.tracking.value = pvd(1.0 to 1.0)
        // A single-point update leaves the line at five points.
        assertEquals(5, f.realLine!!.points.size)
        f.mMap!!.clickMap(LatLng(0.0, 0.0))
        // Deselecting and then reselecting gives a new line for the next update.
        f.mMap!!.clickMarker(plane.marker)
        val at2 = plane.marker!!.position
        f.binding.viewModel!!.tracking.value = pvd(10.0 to 100.0, 11.0 to 101.0)
        // On a fresh selection two points give origin, origin, plane, plane.
        assertEquals(listOf(origin, origin, at2, at2), f.realLine!!.points)
    }

    /** J15: the tutorial opens the first time with the server's pages; start on the last page closes it; its button reopens it; offline: an alert. */
    @Test
    fun tutorialFirstTimeAndReopened() {
        val f = openMap(tutorialSeen = false)
        // tutorialSeen = false leaves the Hawk flag unset, so the tutorial opens on its own.
        assertTrue(AppHost.runUntil { (ShadowDialog.getLatestDialog() as? DialogTutorial)?.isShowing == true })
        val tutorial = ShadowDialog.getLatestDialog() as DialogTutorial
        val pager = tutorial.findViewById<ViewPager>(R.id.viewPager)!!
        // Four pages, so the last page has index 3.
        assertEquals(4, pager.adapter!!.count)
        val start = tutorial.findViewById<View>(R.id.startButton)!!
        assertTrue(start.visibility != View.VISIBLE)
        // Three Next clicks go from page 0 to page 3, where the start button appears.
        repeat(3) { tutorial.onNextClicked(); AppHost.run(200) }
        assertEquals(3, pager.currentItem)
        assertEquals(View.VISIBLE, start.visibility)
        start.performClick()
        AppHost.run(300)
        assertFalse(tutorial.isShowing)
        // Closing the tutorial from the start button stores the "tutorial" flag in Hawk.
        assertTrue(Hawk.get("tutorial", false))

        f.binding.layoutTutorial.performClick()
        assertTrue(tutorial.isShowing)
        // The button reopens the same dialog, back at the first page.
        assertEquals(0, pager.currentItem)
        // Losing the network while the tutorial is open brings up the no-connection alert.
        AppHost.network(false)
        AppHost.run(300)
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(main.getString(R.string.NoInternetConnection), message(alert))
        (alert as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the alert also closes the tutorial.
        AppHost.run(300)
        assertFalse(tutorial.isShowing)
    }
}
