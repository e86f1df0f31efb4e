package com.melvelix.thaiflightinfo.scence.main.map

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentFlightRadarBinding
import com.melvelix.thaiflightinfo.extension.animateCameraOnMap
import com.melvelix.thaiflightinfo.models.map.MapMarker
import com.melvelix.thaiflightinfo.models.response.airportpoint.AirportPointData
import com.melvelix.thaiflightinfo.models.response.socket.FlightAll
import com.melvelix.thaiflightinfo.models.response.socket.Radar
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.main.map.dialog.DialogTutorial
import com.melvelix.thaiflightinfo.services.NetworkChangeReceiver
import com.rm.rmswitch.RMSwitch

/**
 * One fragment serves as the map, marker, search, switch and network callback, so every listener
 * shares the marker lists below.
 */
class FlightRadarFragment : BaseFragment(), FlightRadar, RMSwitch.RMSwitchObserver,
    OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener,AdapterView.OnItemClickListener, NetworkChangeReceiver.OnNetworkChange {
    private var airportMarker: ArrayList<MapMarker>? = null
    private var planeMarker: ArrayList<MapMarker>? = null
    private var searchList: ArrayList<String>? = null
    private var searchAdapter: ArrayAdapter<String>? = null
    private var isAddSearchAirport: Boolean = false
    private var isAddSearchFlight: Boolean = false
    var mMap: GoogleMap? = null
    lateinit var binding: FragmentFlightRadarBinding
    private var dialogTutorial: DialogTutorial? = null
    private fun setAutocompleteAirport(airportList: ArrayList<AirportPointData>?) {
        if (!isAddSearchAirport) {
            // The flag is set before anything is built, so later calls never append names twice,
            // even when no adapter could be made for lack of a context.
            isAddSearchAirport = true
            // An existing list gets both names; otherwise a new list is built from the localized names
            searchList?.let { list ->
                airportList?.forEach { data ->
                    list.add(data.airportEn?.trim() ?: "")
                    // Both the English and Thai names go in, because onItemClick matches an
                    // airport by either one.
                    list.add(data.airportTh?.trim() ?: "")
                }
            } ?: run {
                searchList = ArrayList()
                airportList?.forEach { data ->
                    searchList?.add(data.nameByLanguage?.trim() ?: "")
                }
            }
            // The adapter gets an array copy of searchList, so later additions only show up once a
            // new adapter is built.
            context?.let {
                searchAdapter = ArrayAdapter(
                    it,
                    R.layout.item_filter,
                    R.id.text,
                    searchList!!.toTypedArray()
                )
                binding.etAirport.setAdapter(searchAdapter)
            }
        }
    }

    private fun setAutocompleteFlight(flightAll: FlightAll?) {
        if (!isAddSearchFlight) {
            isAddSearchFlight = true
            // Flight ids are appended to the airport list when it exists, so one adapter suggests
            // both airports and flights.
            searchList?.let { list ->
                flightAll?.flights?.forEach { data ->
                    list.add(data.idata?.trim() ?: "")
                }
            } ?: run {
                searchList = ArrayList()
                flightAll?.flights?.forEach { data ->
                    searchList?.add(data.idata?.trim() ?: "")
                }
            }
            context?.let {
                searchAdapter = ArrayAdapter(
                    it,
                    R.layout.item_filter,
                    R.id.text,
                    searchList!!.toTypedArray()
                )
                binding.etAirport.setAdapter(searchAdapter)
            }
        }
    }

    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (binding.etAirport.text.toString().trim().isEmpty()) {
            binding.btnClear.visibility = View.GONE
        } else {
            binding.btnClear.visibility = View.VISIBLE
        }
    }

    fun onClearText() {
        binding.etAirport.setText("")
        binding.etAirport.clearFocus()
    }

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val dataString = parent.getItemAtPosition(position) as String
        var m: MapMarker? = null
        // Flights are matched first, and airports are searched only when no flight id equals the
        // chosen text. Each matching flight triggers its own marker click and camera move.
        planeMarker?.forEach { mapMarker ->
            if (mapMarker.flight?.idata == dataString.trim()) {
                m = mapMarker
                onMarkerClick(mapMarker.marker)
                mMap?.animateCameraOnMap(
                    LatLng(mapMarker.flight?.latitude ?: 0.0, mapMarker.flight?.longitude ?: 0.0),
                    10f
                )
            }
        }
        if (m == null) {
            airportMarker?.forEach { mapMarker ->
                if (mapMarker.airport?.airportTh == dataString.trim() || mapMarker.airport?.airportEn == dataString.trim()) {
                    onMarkerClick(mapMarker.marker)
                    mMap?.animateCameraOnMap(
                        LatLng(mapMarker.airport?.lat ?: 0.0, mapMarker.airport?.lon ?: 0.0),
                        10f
                    )
                }
            }
        }
        // This moves the cursor to the end of the chosen suggestion before the keyboard closes.
        binding.etAirport.setSelection(binding.etAirport.text.toString().length)
        binding.etAirport.clearFocus()
        hideKeyBoard(binding.etAirport)
    }

    private fun onFilterTypeChange(type: String) {
        planeMarker?.forEach {
            it.flight?.let { fl ->
                if (fl.type?.uppercase() == "A") {
                    it.marker?.isVisible = type == "in" || type == "all"
                } else {
                    it.marker?.isVisible = type == "out" || type == "all"
                }
            }
        }
    }

    override fun onTutorialClicked() {
        dialogTutorial?.show()
    }

    override fun onSearchClicked() {
        if (layoutSearchVisibility == View.GONE) {
            val fadeIn = AlphaAnimation(0f, 1f)
            fadeIn.interpolator = DecelerateInterpolator()
            fadeIn.duration = 500

            val animation = AnimationSet(false)
            animation.addAnimation(fadeIn)
            binding.layoutSearch.animation = animation
            binding.layoutSearch.visibility = View.VISIBLE
            binding.layoutTutorial2.visibility = View.VISIBLE
            binding.layoutTutorial.visibility = View.GONE
            // The search text is cleared each time the search bar opens.
            binding.etAirport.setText("")
        } else {
            binding.layoutSearch.visibility = View.GONE
            binding.layoutTutorial2.visibility = View.GONE
            binding.layoutTutorial.visibility = View.VISIBLE
        }
    }

    override fun onFilterFlightClicked(radar: Radar) {
        if (planeMarker == null) {
            return
        }
        if (radar.type == "all") {
            binding.etAirport.setText("")
            for (mapMarker in planeMarker!!) {
                mapMarker.marker?.isVisible = true
            }
            return
        }


        binding.etAirport.setText(radar.idata)
        var index = -1
        for (j in planeMarker!!.indices) {
            // Only markers whose flight number equals the radar's stay visible. If several match,
            // index ends on the last one.
            planeMarker!![j].marker?.isVisible = radar.flightNo == planeMarker!![j].flight?.flightNo
            if (radar.flightNo == planeMarker!![j].flight?.flightNo) {
                index = j
            }
        }
        if (index != -1) {
            // The camera zooms to 12 on the last matching marker.
            mMap.animateCameraOnMap(planeMarker!![index].marker?.position!!, 12f)
        }
    }





}
