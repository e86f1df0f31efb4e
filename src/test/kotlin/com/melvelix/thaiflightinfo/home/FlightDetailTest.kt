/*
 * Tests FlightDetailActivity in two ways: reached through the airport's flight list, and built
 * directly with tracking values pushed into its view model. The first test picks a flight that
 * inAir computes to be flying now and opens it. It then waits for map markers and the card dialog,
 * and checks the pins, route, moving plane, card fields and each share path against Robolectric's
 * started-activity queue. mediaStore gives image saves a stream to write to. The second test
 * checks that short first tracking messages don't finish the screen.
 */
package com.melvelix.thaiflightinfo.home

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.facebook.share.widget.ShareDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.ActivityFlightDetailBinding
import com.melvelix.thaiflightinfo.databinding.ItemFlightBinding
import com.melvelix.thaiflightinfo.models.response.flight.FlightData
import com.melvelix.thaiflightinfo.models.response.socket.PointData
import com.melvelix.thaiflightinfo.models.response.socket.Pvd
import com.melvelix.thaiflightinfo.models.response.socket.Tracking
import com.melvelix.thaiflightinfo.scence.home.HomeActivity
import com.melvelix.thaiflightinfo.scence.home.flight.adapter.FlightAdapter
import com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FlightDetailTest {
    /**
     * One minute in milliseconds.
     */
    private val minute = 60_000L
    /**
     * "HH:mm" to minutes since midnight, for example "07:45" gives 465. A null time throws.
     */
    private fun hm(t: String?) = t!!.split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    /**
     * Whether some day's run of this listed flight is in the air for the next minute: the list gives
     * the schedule here (schDate, schTime), the other end's (scheduleOhter) and the current time here.
     */
    private fun inAir(f: FlightData, type: String): Boolean {
        // Cancelled flights, or flights with no current time, are never picked.
        if (f.statusEN == "Cancelled" || f.currentTime.isNullOrBlank()) return false
        val here = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("${f.schDate} ${f.schTime}")!!.time
        val other = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(f.scheduleOhter!!)!!.time
        // The delay wraps past midnight. For example, scheduled 23:50 and current 00:20 give (20 −
        // 1430 + 1440) % 1440 = 30 minutes. The % applies before the multiplication by minute.
        val delay = ((hm(f.currentTime) - hm(f.schTime)) + 1440) % 1440 * minute
        // For departures the local schedule is the departure and the other end's is the arrival;
        // arrivals swap them. Both are shifted by the same delay.
        val (dep, arr) = if (type == "D") here + delay to other + delay else other + delay to here + delay
        val now = System.currentTimeMillis()
        // Tries yesterday's, today's and tomorrow's run, since the listed date may not be today.
        // The plane must have left and must still be over a minute from landing, so it stays in
        // the air while the test runs.
        return (-1..1).any { d -> now > dep + d * 1440 * minute && now + minute < arr + d * 1440 * minute }
    }

    /** Once the server has answered (the spinner is gone), taps the listed flight that is in the air now, scrolling the list to it. */
    private fun openFlightInTheAir(home: HomeActivity): Pair<FlightData, String>? {
        // The list is read only after the progress bar is gone, so the adapter holds the server's
        // answer.
        assertTrue(AppHost.runUntil { HomeSteps.list(home).view?.requireViewById<View>(R.id.progress_bar)?.visibility == View.GONE })
        AppHost.run(300)
        // The direction comes from the shown fragment's class name: Departure means D, anything
        // else A.
        val type = if (HomeSteps.list(home).javaClass.simpleName.contains("Departure")) "D" else "A"
        val rows = HomeSteps.recycler(HomeSteps.list(home).requireView())!!
        val flights = (rows.adapter as FlightAdapter).list
        val i = flights.indexOfFirst { inAir(it, type) }
        if (i < 0) return null
        // Scrolls and runs so the row is bound. The row is then matched by flightID through its
        // data binding, not by position.
        rows.scrollToPosition(i)
        AppHost.run(300)
        val row = (0 until rows.childCount).map { DataBindingUtil.getBinding<ItemFlightBinding>(rows.getChildAt(it))!! }
            .first { it.item?.flightID == flights[i].flightID }
        row.layoutContent.performClick()
        return flights[i] to type
    }

    /** Android's media store takes the images the app saves there (Robolectric has none): a stream for each row it hands out. */
    private fun mediaStore() = (1..50).forEach { n ->
        shadowOf(AppHost.app.contentResolver).registerOutputStreamSupplier(Uri.parse("content://media/external/images/media/$n")) { ByteArrayOutputStream() }
    }

    /** J7: pins, route and a moving plane; the estimate fills the card; the bottom bar opens it; share and the card's share bar. */
    @Test
    fun theFlightDetailTracksThePlaneAndItsCardShares() {
        // Granted before the screen opens, because the share steps save images.
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        mediaStore()
        val home = HomeSteps.openAirport(HomeSteps.main())
        // If no flight on the first tab is in the air, switches to the second tab and tries once
        // more. A second miss fails at the !! below.
        val chosen = openFlightInTheAir(home) ?: run {
            HomeSteps.tappable(HomeSteps.flightTab(home).requireView().requireViewById(R.id.textTab2)).performClick()
            AppHost.run(300)
            openFlightInTheAir(home)
        }
        val (flight, type) = chosen!!
        val detail = AppHost.follow() as FlightDetailActivity
        val mapField = FlightDetailActivity::class.java.getDeclaredField("mMap").apply { isAccessible = true }
        val card = detail.dialogFlightDetail!!
        // Waits up to 20 s for at least six markers and the card showing.
        assertTrue(AppHost.runUntil(20_000) { ((mapField.get(detail) as GoogleMap?)?.markers?.size ?: 0) >= 6 && card.isShowing })
        val map = mapField.get(detail) as GoogleMap

        // origin and destination pins (here: Suvarnabhumi), the route, the plane moving along it
        val bkk = LatLng(13.69, 100.7501)
        // Exactly two markers sit at the airport's coordinates.
        assertEquals(2, map.markers.count { it.position == bkk })
        assertTrue(map.polylines.isNotEmpty())
        // The fifth marker is treated as the plane. Its position must change within 12 s.
        val plane = map.markers[4]
        val was = plane.position
        assertTrue(AppHost.runUntil(12_000) { plane.position != was })

        // the estimated time fills the card
        assertEquals(flight.flightID, card.requireViewById<TextView>(R.id.flightID).text.toString())
        assertEquals(View.VISIBLE, card.requireViewById<View>(R.id.layout_progress).visibility)
        assertTrue(card.requireViewById<TextView>(R.id.arrived).text.isNotBlank())
        // The right-hand block is visible only for arrivals and invisible, not gone, for
        // departures.
        assertEquals(if (type == "A") View.VISIBLE else View.INVISIBLE, card.requireViewById<View>(R.id.layoutRight).visibility)

        // the bottom bar opens the card
        card.dismiss()
        HomeSteps.tappable(detail.requireViewById(R.id.flightID)).performClick()
        assertTrue(card.isShowing)

        // share: the card is captured and offered
        fun started(): Intent? = shadowOf(AppHost.app).nextStartedActivity
        // Waits for the next started intent, asserts it is a chooser, and returns the intent it
        // wraps.
        fun chooser(): Intent {
            var i: Intent? = null
            assertTrue(AppHost.runUntil { started()?.also { i = it } != null })
            assertEquals(Intent.ACTION_CHOOSER, i!!.action)
            return i!!.getParcelableExtra(Intent.EXTRA_INTENT)!!
        }
        // nextStartedActivity pops the queue, so this empties it. chooser then sees only intents
        // from the taps that follow.
        while (started() != null) Unit
        detail.requireViewById<View>(R.id.shareIcon).performClick()
        val shared = chooser()
        assertEquals("image/png", shared.type)
        assertNotNull(shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        // the card's share bar: e-mail, message, Facebook, Twitter
        AppHost.run(1_500)
        HomeSteps.tappable(detail.requireViewById(R.id.flightID)).performClick()
        AppHost.run(300)
        assertEquals(View.VISIBLE, card.requireViewById<View>(R.id.layout_share).visibility)
        card.requireViewById<View>(R.id.layoutDetailEmail).performClick()
        assertNotNull(chooser().getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        card.requireViewById<View>(R.id.layoutDetailMessage).performClick()
        assertTrue(chooser().hasExtra("sms_body"))

        val pm = shadowOf(AppHost.app.packageManager)
        // With the Facebook package installed, the Facebook button is expected to start the native
        // share action.
        pm.installPackage(PackageInfo().apply { packageName = ShareDialog.FACEBOOK_APP })
        card.requireViewById<View>(R.id.layoutDetailFacebook).performClick()
        assertEquals(ShareDialog.ACTION_SHARE, started()!!.action)

        pm.installPackage(PackageInfo().apply { packageName = "com.twitter.android" })
        // Makes an image ACTION_SEND resolve to a Twitter activity; the chooser's wrapped intent
        // is expected to target that package.
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("image/*"), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.twitter.android"; name = "com.twitter.composer.Share" }
        })
        card.requireViewById<View>(R.id.layoutDetailTwitter).performClick()
        val tweet = chooser()
        assertEquals("com.twitter.android", tweet.component?.packageName)
        assertNotNull(tweet.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    /** A first tracking message whose route has one point, or whose range is under four seconds, and the next position: the screen keeps tracking. */
    @Test
    fun aShortFirstTrackingMessageKeepsTheScreenTracking() {
        // This test builds the activity itself, so it waits for the stub server directly instead
        // of through launch.
        AppHost.waitForServer()
        // Two cases: one route point with range 10, and two points with range 2, under four
        // seconds.
        for ((points, range) in listOf(1 to 10, 2 to 2)) {
            val intent = Intent(AppHost.app, FlightDetailActivity::class.java)
                .putExtra(FlightDetailActivity.KEY_FLIGHT, Parcels.wrap(FlightData().apply { flightID = "TG 100"; statusEN = "Cancelled" }))
                .putExtra(FlightDetailActivity.KEY_TYPE, "A")
            val detail = Robolectric.buildActivity(FlightDetailActivity::class.java, intent).setup().get()
            val mapField = FlightDetailActivity::class.java.getDeclaredField("mMap").apply { isAccessible = true }
            // Tracking is pushed only once the map exists.
            assertTrue(AppHost.runUntil { mapField.get(detail) != null })
            val binding = FlightDetailActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(detail) as ActivityFlightDetailBinding
            // The first message carries the route: start, destination and path points.
            binding.viewModel!!.tracking.value = Tracking().apply {
                this.range = range
                s = PointData().apply { lat = 13.69; lng = 100.7501 }
                d = PointData().apply { lat = 18.7667; lng = 98.9626 }
                pvd = ArrayList((1..points).map { n -> Pvd().apply { lat = 14.0 + n; lng = 100.0 } })
            }
            // The second message is a bare position; the screen must survive it.
            binding.viewModel!!.tracking.value = Tracking().apply { lat = 17.5; lng = 99.5 }
            AppHost.run(500)
            // Still not finishing after 500 ms means the screen kept tracking.
            assertFalse(detail.isFinishing)
        }
    }
}
