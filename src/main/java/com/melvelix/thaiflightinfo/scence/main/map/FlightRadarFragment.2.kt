package com.melvelix.thaiflightinfo.scence.main.map

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Polyline
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentFlightRadarBinding
import com.melvelix.thaiflightinfo.extension.currentAirport
import com.melvelix.thaiflightinfo.extension.toTextShow
import com.melvelix.thaiflightinfo.models.map.MapMarker
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.dialog.flightdetail.DialogFlightDetail
import com.melvelix.thaiflightinfo.scence.main.map.dialog.DialogTutorial
import com.melvelix.thaiflightinfo.services.NetworkChangeReceiver
import com.rm.rmswitch.RMSwitch
import java.util.Date

@Suppress("NAME_SHADOWING")
class FlightRadarFragment : BaseFragment(), FlightRadar, RMSwitch.RMSwitchObserver,
    OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener,
    AdapterView.OnItemClickListener, NetworkChangeReceiver.OnNetworkChange {

    lateinit var binding: FragmentFlightRadarBinding
    private var dialogFlightDetail: DialogFlightDetail? = null

    private var airportMarker: ArrayList<MapMarker>? = null
    private var planeMarker: ArrayList<MapMarker>? = null
    private val outOfAirport = ArrayList<MapMarker>()


    var realLine: Polyline? = null

    private var searchList: ArrayList<String>? = null
    private var searchAdapter: ArrayAdapter<String>? = null

    private var dialogTutorial: DialogTutorial? = null

    override fun refreshView(isChecked: Boolean) {
        // The search list is rebuilt from scratch on each language switch; if it is still null
        // nothing is added and the adapter gets an empty array.
        searchList?.clear()
        binding.cbAll.text = getString(R.string.all)
        binding.cbArrival.text = getString(R.string.flight_arrival)
        binding.cbDeparture.text = getString(R.string.flight_departure)
        binding.etAirport.hint = getString(R.string.search_flight_no_or_airport)
        binding.textDate.text = Date().toTextShow()

        dialogTutorial?.refresh()

        // If the search box holds an airport name in either language, it is rewritten in the newly
        // chosen language so the text matches the rebuilt suggestions.
        airportMarker?.forEach {
            if (binding.etAirport.text.toString()
                    .trim() == it.airport?.airportEn?.trim()
                || binding.etAirport.text.toString()
                    .trim() == it.airport?.airportTh?.trim()
            ) {
                // True selects the English name; false selects the Thai name with the same prefix
                // stripped as in the suggestion list, so both strings stay equal.
                binding.etAirport.setText(
                    if (isChecked) {
                        it.airport?.airportEn
                    } else {
                        (it.airport?.airportTh ?: "").replace("ท่าอากาศยาน", "")
                    }
                )
            }
            searchList?.add(
                if (isChecked) {
                    // A missing name still adds an empty entry, keeping one suggestion per airport
                    // marker.
                    it.airport?.airportEn ?: ""
                } else {
                    (it.airport?.airportTh ?: "").replace("ท่าอากาศยาน", "")
                }
            )
            it.pinAirportName?.marker?.setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    createAirportNamePin(
                        if (it.airport?.nameByLanguage.isNullOrEmpty()) {
                            it.airport?.icao
                        } else {
                            it.airport?.nameByLanguage
                        }
                    )
                )
            )
        }
        // Out-of-airport pins are relabelled too, but they are never added to the search
        // suggestions.
        outOfAirport.forEach {
            it.pinAirportName?.marker?.setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    createAirportNamePin(
                        if (it.airport?.nameByLanguage.isNullOrEmpty()) {
                            it.airport?.icao
                        } else {
                            it.airport?.nameByLanguage
                        }
                    )
                )
            )
        }

        planeMarker?.forEach {
            // Any open info window is closed during the rebuild.
            it.marker?.hideInfoWindow()
            searchList?.add(it.flight?.idata ?: "")
        }
        // The adapter is only replaced while the fragment has a context; otherwise the old
        // suggestions remain.
        context?.let { ctx ->
            searchAdapter = ArrayAdapter(
                ctx,
                R.layout.item_filter,
                R.id.text,
                searchList?.toTypedArray() ?: arrayOf()
            )
            binding.etAirport.setAdapter(searchAdapter)
        }
    }


    override fun observeData() {
        binding.viewModel?.tracking?.observe(
            viewLifecycleOwner
        ) { t ->
            if (realLine == null) {
                trackingPresent(t)
            }
        }
        binding.viewModel?.allFlight?.observe(
            viewLifecycleOwner
        ) { i ->
            setPlaneMarker(i)
            setAutocompleteFlight(i)
        }

        binding.viewModel?.nowAirport?.observe(viewLifecycleOwner, {
            onSelectedAirport(it)
        })

        binding.viewModel?.airportPoints?.observe(viewLifecycleOwner, { i ->
            setAirportMarker(i)
            setAutocompleteAirport(i)
        })
        binding.viewModel?.filterType?.observe(viewLifecycleOwner, { t ->
            onFilterTypeChange(t)
        })
        binding.viewModel?.tutorial?.observe(
            viewLifecycleOwner
        ) { t ->
            t?.data?.let { data ->
                binding.layoutTutorial.visibility = View.VISIBLE
                dialogTutorial?.setTutorial(data)
                // The tutorial opens by itself only while the stored "tutorial" flag is false or
                // absent.
                if (!Hawk.get("tutorial", false)) {
                    dialogTutorial?.show()
                }
            }
        }
        binding.viewModel?.estimatedTime?.observe(viewLifecycleOwner, { t ->
            activity?.let {
                // The detail dialog is created once and reused, so route display is enabled only
                // on first creation.
                if (dialogFlightDetail == null) {
                    dialogFlightDetail = DialogFlightDetail(it)
                    dialogFlightDetail?.isShowRoute(true)
                }
                dialogFlightDetail?.setEstimatedTime(
                    t,
                    currentAirport.type.toUpperCase(),
                    binding.viewModel?.flightNoResponse?.value?.flightData
                )
            }

        })

    }

}
