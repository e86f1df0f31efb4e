package com.melvelix.thaiflightinfo.scence.main.map

import android.animation.ValueAnimator
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.CompoundButton
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentFlightRadarBinding
import com.melvelix.thaiflightinfo.extension.currentAirport
import com.melvelix.thaiflightinfo.extension.toTextFormat
import com.melvelix.thaiflightinfo.models.map.MapMarker
import com.melvelix.thaiflightinfo.models.response.airport.AirportData
import com.melvelix.thaiflightinfo.models.response.socket.Radar
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.dialog.flightdetail.DialogFlightDetail
import com.melvelix.thaiflightinfo.scence.home.HomeActivity
import com.melvelix.thaiflightinfo.services.NetworkChangeReceiver
import com.rm.rmswitch.RMSwitch
import com.squareup.picasso.Picasso
import java.util.Date

/**
 * Map screen: shows airport and plane markers, a bottom panel and route lines for the selected
 * plane, and takes clicks from the map, markers, switches and lists.
 */
class FlightRadarFragment : BaseFragment(), FlightRadar, RMSwitch.RMSwitchObserver, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, AdapterView.OnItemClickListener,
    NetworkChangeReceiver.OnNetworkChange {
    private val animateTime: Long
    lateinit var binding: FragmentFlightRadarBinding
    private var isAnimateFinished: Boolean = false
    private var countDownTimer: CountDownTimer? = null
    private var dialogFlightDetail: DialogFlightDetail? = null
    private var screenHeight: Int = 0
    private var screenWidth: Int = 0
    private var airportMarker: ArrayList<MapMarker>? = null
    private var planeMarker: ArrayList<MapMarker>? = null
    private var outOfAirport: ArrayList<MapMarker> = ArrayList()
    var realLine: Polyline? = null
    var selectedMapMarker: MapMarker? = null

    override fun onInfoWindowClick(marker: Marker) {
        val maker = getSelectedMarker(marker)
        if(maker != null) {
            if(maker.airport != null) {
                val airport = maker.airport
                val prefix = airport?.prefix ?: ""
                val type = airport?.icao
                val airportEn = airport?.airportEn
                // Drop the Thai word for "airport" from the name
                val airportTh = airport?.airportTh?.replace("\u0e17\u0e48\u0e32\u0e2d\u0e32\u0e01\u0e32\u0e28\u0e22\u0e32\u0e19","",false)
                val currentTime = Date().toTextFormat()
                // currentAirport is written before HomeActivity starts, so it already holds the
                // tapped airport; prefix falls back to an empty string, and the other fields may
                // stay null.
                currentAirport = AirportData(prefix, type, airportEn, airportTh, currentTime)
                intentToAnotherActivity(HomeActivity::class.java)
            }
        }
    }

    private fun hideKeyBoard(view: View? = null) {
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        inputMethodManager.hideSoftInputFromWindow(view?.applicationWindowToken, 0)
    }


    override fun onBottomFlightClicked(selectPlane: MapMarker) {
        val realTimeData = binding.viewModel?.flightNoResponse?.value
        // The detail dialog only opens once a flight-number response is loaded; it is skipped if
        // the fragment has no activity.
        if(realTimeData == null) {
            showErrorDialog()
        } else {
            activity?.let {
                dialogFlightDetail = DialogFlightDetail(it)
                dialogFlightDetail?.isShowRoute(true)
                dialogFlightDetail?.show()
                dialogFlightDetail?.setEstimatedTime(binding.viewModel?.estimatedTime?.value, currentAirport.type!!.toUpperCase(), binding.viewModel?.flightNoResponse?.value?.flightData)
            }
        }
    }

    // Sets the airport the selected plane belongs to as the current airport
    private fun findPlane(selectPlane: MapMarker?): MapMarker? {
        if (airportMarker != null) {
            for (i in 0 until airportMarker!!.size) {
                // Both IDs are trimmed before comparing. Only the first matching airport is used,
                // and if none matches, currentAirport keeps its old value.
                if (selectPlane?.flight?.airportID?.trim() == airportMarker!![i].airport?.prefix?.trim()) {
                    airportMarker!![i].airport?.let {
                        val prefix = it.prefix!!.trim()
                        val icao = it.icao
                        val type = selectPlane?.flight?.type?.toUpperCase() ?: ""
                        val airportEn = it.airportEn
                        val airportTh = it.airportTh?.replace("\u0e17\u0e48\u0e32\u0e2d\u0e32\u0e01\u0e32\u0e28\u0e22\u0e32\u0e19", "", false)
                        val currentTime = Date().toTextFormat()
                        // Unlike the info-window path, the sixth argument carries the plane's
                        // flight type, empty when that type is null.
                        currentAirport = AirportData(prefix, icao, airportEn, airportTh, currentTime, type)
                    }
                    return selectPlane
                }
            }
        }
        // Every path returns the argument unchanged; this method only changes currentAirport.
        return selectPlane
    }



    private fun animate(mapMarker: MapMarker?) {
        if(mapMarker != null) {
            val avgValues = ValueAnimator.ofFloat(0f, 1f)
            // The start position is taken before the animator runs, so each update moves from this
            // fixed point while the fraction goes linearly from 0 to 1.
            val start = LatLng(mapMarker.flight!!.latitude, mapMarker.flight!!.longitude)
            avgValues.duration = animateTime
            avgValues.interpolator = LinearInterpolator()

            avgValues.addUpdateListener(AnimateUpdateListener(mapMarker, start, this))
            avgValues.start()
        }
        // The flag is reset even when there is no marker to animate.
        isAnimateFinished = false

        // Cancelling before starting makes the timer count its full length again instead of
        // running on from an earlier start.
        countDownTimer?.cancel()
        countDownTimer?.start()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val maker = getSelectedMarker(marker)
        if(maker != null) {
            if(maker.airport != null) {
                clickedAirport(maker)
            } else {
                clickedPlane(maker)
            }
        }
        // Returning false keeps the map's default marker handling, which moves the camera and
        // shows the info window.
        return false
    }

    private fun setBottomFlight(flight: Radar?) {
        // Slides the panel up from 100 px below its resting place.
        val animation = TranslateAnimation(
            0f,
            0f,
            100f,
            0f
        )
        animation.interpolator = DecelerateInterpolator()
        animation.duration = 500
        // With false, each added animation keeps its own interpolator.
        val animationSet = AnimationSet(false)
        animationSet.addAnimation(animation)
        binding.layoutBottomFlight.animation = animationSet
        binding.layoutBottomFlight.visibility = View.VISIBLE

        val params = binding.logo.layoutParams
        // The logo is sized from the screen, e.g. a 2300 × 1080 px screen gives a 100 px high, 240
        // px wide logo.
        params.height = (screenHeight / 23.0).toInt()
        params.width = (screenWidth / 4.5).toInt()


        flight?.let {
            binding.flightID.text = it.idata
            binding.flight.text = it.airlineByLanguage

            Picasso.get()
                .load("https://flightinfo.example/timthumb/?src=/contents/airline/logo/${it.airlineLogo}&w=150&h=45&z=1")
                .placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder)
                .into(binding.logo)
        }

    }

    override fun onMapClick(latLng: LatLng) {
        selectedMapMarker = null
        val airports = airportMarker
        // A map tap clears the selection: extra markers and name pins are hidden, default icons
        // return, and route lines are hidden.
        for(i in 0 until outOfAirport.size) {
            outOfAirport[i].marker?.isVisible = false
            outOfAirport[i].pinAirportName?.marker?.isVisible = false
        }

        airports?.let {
            for(i in 0 until it.size) {
                it[i].marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_1_copy_52))
                it[i].pinAirportName?.marker?.isVisible = false
            }
        }
        planeMarker?.let {
            for(i in 0 until it.size) {
                it[i].marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.plane_1_copy_2))
                it[i].pinIData?.marker?.isVisible = true

                it[i].activeLine?.isVisible = false
                it[i].mockLine?.isVisible = false
            }
        }

        binding.etAirport.setText("")
        binding.etAirport.clearFocus()
        hideKeyBoard(binding.etAirport)
        binding.layoutBottomFlight.visibility = View.GONE
        binding.selectPlane = null
        binding.viewModel?.flightNoResponse?.value = null
        dialogFlightDetail = null

        // Both sockets are dropped so the cleared flight gets no further estimated-time or
        // tracking updates.
        binding.viewModel?.disconnectSocketEstimatedTime()
        binding.viewModel?.disconnectSocketTracking()
        realLine?.isVisible = false
        realLine?.remove()
        // The line is already off the map, so the reference is dropped so the next selection does
        // not reuse it.
        realLine = null
    }

}
