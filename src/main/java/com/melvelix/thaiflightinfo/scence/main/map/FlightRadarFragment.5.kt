package com.melvelix.thaiflightinfo.scence.main.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.melvelix.thaiflightinfo.databinding.FragmentFlightRadarBinding
import com.melvelix.thaiflightinfo.databinding.ItemMarkerAirportNameBinding
import com.melvelix.thaiflightinfo.databinding.ItemMarkerIdataBinding
import com.melvelix.thaiflightinfo.events.BeginJourneyEvent
import com.melvelix.thaiflightinfo.events.JourneyEventBus
import com.melvelix.thaiflightinfo.models.map.MapMarker
import com.melvelix.thaiflightinfo.models.response.socket.FlightAll
import com.melvelix.thaiflightinfo.models.response.socket.Radar
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.services.NetworkChangeReceiver
import com.rm.rmswitch.RMSwitch

class FlightRadarFragment : BaseFragment(), FlightRadar, RMSwitch.RMSwitchObserver, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, AdapterView.OnItemClickListener, NetworkChangeReceiver.OnNetworkChange {
    private lateinit var binding: FragmentFlightRadarBinding
    private var mMap: GoogleMap? = null
    private var planeMarker: ArrayList<MapMarker>? = null
    private var isAnimateFinished = false

    override fun setPlaneMarker(flightAll: FlightAll) {
        // Round-tripping through Gson gives an independent copy, so markers built from it share no
        // objects with the caller's flightAll.
        val mFlightAll: FlightAll = Gson().fromJson(Gson().toJson(flightAll), FlightAll::class.java)
        // The first call only places markers and does not animate. Later calls are dropped
        // entirely while isAnimateFinished is false.
        if (planeMarker == null) {
            planeMarker = ArrayList()
            addPlaneToMap(mFlightAll.flights)
        } else if (isAnimateFinished) {
            val list = mFlightAll.flights
            if (list != null)
                for (i in 0 until list.size) {
                    var flightRadar = -1
                    // Flights are matched by trimmed flight number, and the first match wins. Two
                    // null numbers compare equal in Kotlin.
                    for (j in 0 until planeMarker!!.size) {
                        if (planeMarker!![j].flight?.flightNo?.trim() == list[i].flightNo?.trim()) {
                            flightRadar = j
                            break
                        }
                    }
                    if (flightRadar != -1) {
                        // The old position becomes the start and the new one becomes the target.
                        // For example, a plane at (13.69, 100.75) reported at (13.80, 100.90)
                        // animates from the first point to the second.
                        if (planeMarker!![flightRadar].flight != null) planeMarker!![flightRadar].flight?.startLatitude = planeMarker!![flightRadar].flight?.latitude!!
                        if (planeMarker!![flightRadar].flight != null) planeMarker!![flightRadar].flight?.startLongitude = planeMarker!![flightRadar].flight?.longitude!!
                        if (planeMarker!![flightRadar].flight != null) planeMarker!![flightRadar].flight?.latitude = list[i].latitude
                        if (planeMarker!![flightRadar].flight != null) planeMarker!![flightRadar].flight?.longitude = list[i].longitude
                        // A plane whose reported position is unchanged is not animated.
                        if (planeMarker!![flightRadar].flight?.latitude != planeMarker!![flightRadar].flight?.startLatitude || planeMarker!![flightRadar].flight?.longitude != planeMarker!![flightRadar].flight?.startLongitude) {
                            //set Boarding
                            if (!planeMarker!![flightRadar].flight?.started!!) {
                                if (planeMarker!![flightRadar].flight != null) planeMarker!![flightRadar].flight?.started = true
                                val event = BeginJourneyEvent()
                                event.beginLatLng = LatLng(planeMarker!![flightRadar].flight?.startLatitude!!, planeMarker!![flightRadar].flight?.startLongitude!!)
                                JourneyEventBus.getInstance().setOnJourneyBegin(event)
                            }
                            animate(planeMarker!![flightRadar])
                        }
                    } else {
                        // A flight number not already on the map gets a new marker.
                        addPlane(list[i])
                    }
                }
        }
        // This is skipped while mMap is still null.
        mMap?.setOnInfoWindowClickListener(this)
    }

    private fun addPlaneToMap(data: ArrayList<Radar>?) {
        if (data != null) {
            for (radar in data) addPlane(radar)
        }
    }

    /**
     * Returns null when the fragment has no activity.
     */
    private fun createIDataPin(iData: String): Bitmap? {
        return if (activity != null) {
            val mInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = ItemMarkerIdataBinding.inflate(mInflater)
            binding.itemIData.text = iData
            // UNSPECIFIED lets the view take its natural size, and the layout call is needed
            // before it will draw to the canvas.
            binding.layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            binding.layout.layout(0, 0, binding.layout.measuredWidth, binding.layout.measuredHeight)
            val returnedBitmap =
                Bitmap.createBitmap(binding.layout.measuredWidth, binding.layout.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(returnedBitmap)
            // The background is painted first, or white when there is none, so the bitmap is never
            // left transparent.
            val drawable = binding.layout.background
            if (drawable != null) {
                drawable.draw(canvas)
            } else {
                canvas.drawColor(Color.WHITE)
            }
            binding.layout.draw(canvas)
            returnedBitmap
        } else null
    }

    /**
     * Builds the bitmap the same way as createIDataPin, but from the airport-name layout.
     */
    private fun createAirportNamePin(name: String): Bitmap? {
        return if (activity != null) {
            val mInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = ItemMarkerAirportNameBinding.inflate(mInflater)
            binding.itemIData.text = name
            binding.layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            binding.layout.layout(0, 0, binding.layout.measuredWidth, binding.layout.measuredHeight)
            val returnedBitmap =
                Bitmap.createBitmap(binding.layout.measuredWidth, binding.layout.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(returnedBitmap)
            val drawable = binding.layout.background
            if (drawable != null) {
                drawable.draw(canvas)
            } else {
                canvas.drawColor(Color.WHITE)
            }
            binding.layout.draw(canvas)
            returnedBitmap
        } else null
    }
}
