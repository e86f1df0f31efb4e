package com.melvelix.thaiflightinfo.scence.main.map

import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Polyline
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentFlightRadarBinding
import com.melvelix.thaiflightinfo.extension.currentAirport
import com.melvelix.thaiflightinfo.models.map.MapMarker
import com.melvelix.thaiflightinfo.models.request.socket.TrackingRequest
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.dialog.flightdetail.DialogFlightDetail
import com.melvelix.thaiflightinfo.services.NetworkChangeReceiver
import com.rm.rmswitch.RMSwitch

// The click handlers run when a plane or an airport is clicked on the map: they reset
// the selection, show or hide markers and lines, and update the view model and bottom
// flight panel.
class FlightRadarFragment : BaseFragment(), FlightRadar, RMSwitch.RMSwitchObserver,
        OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, GoogleMap.OnMarkerClickListener,
        GoogleMap.OnMapClickListener, AdapterView.OnItemClickListener, NetworkChangeReceiver.OnNetworkChange {

    private var dialogFlightDetail: DialogFlightDetail? = null

    private var airportMarker: ArrayList<MapMarker>? = null
    private var planeMarker: ArrayList<MapMarker>? = null
    /**
     * Never null, unlike the other marker lists, and it is hidden on every plane or airport click.
     */
    private val outOfAirport: ArrayList<MapMarker> = arrayListOf()
    private var selectedMapMarker: MapMarker? = null
    private var realLine: Polyline? = null

    private lateinit var binding: FragmentFlightRadarBinding

    override fun clickedPlane(selectedMapMarker: MapMarker) {
        this.selectedMapMarker = selectedMapMarker

        // The line is hidden, removed and then nulled, so a later click never calls remove on a
        // line that is already gone.
        realLine?.isVisible = false
        realLine?.remove()
        realLine = null

        // Cleared first so that clicking the same plane again still passes through a null state
        // before it is set back.
        binding.selectPlane = null
        // The old response is dropped before getFlightNo is requested for the new flight.
        binding.viewModel?.flightNoResponse?.value = null
        binding.selectPlane = selectedMapMarker
        dialogFlightDetail = null
        // Both sockets for the previous selection are closed before tracking for the new plane
        // starts further down.
        binding.viewModel?.disconnectSocketEstimatedTime()
        binding.viewModel?.disconnectSocketTracking()

        // The highlight steps below must run after these reset loops, or the resets would
        // overwrite the selected plane's icon and visibility.
        outOfAirport.forEach { mapMarker ->
            mapMarker.marker?.isVisible = false
            mapMarker.pinAirportName?.marker?.isVisible = false
        }
        airportMarker?.forEach { mapMarker ->
            mapMarker.marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.vector_smart_object_4_copy_2))
            mapMarker.pinAirportName?.marker?.isVisible = false
        }
        planeMarker?.forEach { mapMarker ->
            mapMarker.marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.plane_1_copy_2))
            mapMarker.pinIData?.marker?.isVisible = false
            mapMarker.activeLine?.isVisible = false
            mapMarker.mockLine?.isVisible = false
            mapMarker.originMarker?.pinAirportName?.marker?.isVisible = false
            mapMarker.destinationMarker?.pinAirportName?.marker?.isVisible = false
        }

        // If flight is null, the plane icon, the airport text and the bottom panel are left
        // unchanged.
        selectedMapMarker.flight?.let { flightData ->
            selectedMapMarker.marker?.setIcon(BitmapDescriptorFactory.fromResource(if (flightData.type?.toUpperCase() == "A") R.mipmap.plane_1_copy_6 else R.mipmap.plane_2_copy_51))
            binding.etAirport.setText(flightData.idata)
            setBottomFlight(flightData)
        }
        selectedMapMarker.pinIData?.marker?.isVisible = true
        selectedMapMarker.mockLine?.isVisible = true
        selectedMapMarker.originMarker?.let { mapMarker ->
            mapMarker.marker?.isVisible = true
            mapMarker.marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_1_copy_52))
            mapMarker.pinAirportName?.marker?.isVisible = true
        }
        selectedMapMarker.destinationMarker?.let { mapMarker ->
            mapMarker.marker?.isVisible = true
            mapMarker.marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_1_copy_52))
            mapMarker.pinAirportName?.marker?.isVisible = true
        }
        findPlane(selectedMapMarker)

        // The destination ICAO can be null here, since destinationData is read through a safe
        // call.
        binding.viewModel?.setSocketTracking(TrackingRequest(selectedMapMarker.flight?.flightNo,
                currentAirport.icao,
                currentAirport.type,
                selectedMapMarker.flight?.destinationData?.icao))

        binding.viewModel?.getFlightNo(selectedMapMarker.flight?.flightNo,
                selectedMapMarker.flight?.type?.toUpperCase())
    }

    override fun clickedAirport(selectedMapMarker: MapMarker) {
        // An airport click ends any plane selection; the bottom flight panel is hidden further
        // down.
        this.selectedMapMarker = null

        realLine?.isVisible = false
        realLine?.remove()
        realLine = null

        binding.selectPlane = null
        binding.viewModel?.flightNoResponse?.value = null
        dialogFlightDetail = null
        binding.viewModel?.disconnectSocketEstimatedTime()
        binding.viewModel?.disconnectSocketTracking()
        binding.layoutBottomFlight.visibility = View.GONE

        outOfAirport.forEach { mapMarker ->
            mapMarker.marker?.isVisible = false
            mapMarker.pinAirportName?.marker?.isVisible = false
        }
        airportMarker?.forEach { mapMarker ->
            mapMarker.marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.vector_smart_object_4_copy_2))
            mapMarker.pinAirportName?.marker?.isVisible = false
        }
        planeMarker?.forEach { mapMarker ->
            mapMarker.marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.plane_1_copy_2))
            mapMarker.pinIData?.marker?.isVisible = false
            mapMarker.activeLine?.isVisible = false
            mapMarker.mockLine?.isVisible = false
            mapMarker.originMarker?.pinAirportName?.marker?.isVisible = false
            mapMarker.destinationMarker?.pinAirportName?.marker?.isVisible = false
        }

        selectedMapMarker.marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_1_copy_52))
        selectedMapMarker.pinAirportName?.marker?.isVisible = true
        // Every flight linked to this airport is highlighted with its line and its end airports; a
        // null list highlights no flights.
        selectedMapMarker.airport?.flightMarker?.forEach { mapMarker ->
            mapMarker.marker?.setIcon(BitmapDescriptorFactory.fromResource(if (mapMarker.flight?.type?.toUpperCase() == "A") R.mipmap.plane_1_copy_6 else R.mipmap.plane_2_copy_51))
            mapMarker.pinIData?.marker?.isVisible = true
            mapMarker.activeLine?.isVisible = true
            mapMarker.mockLine?.isVisible = true
            mapMarker.originMarker?.let {
                it.marker?.isVisible = true
                it.marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_1_copy_52))
                it.pinAirportName?.marker?.isVisible = true
            }
            mapMarker.destinationMarker?.let {
                it.marker?.isVisible = true
                it.marker?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_1_copy_52))
                it.pinAirportName?.marker?.isVisible = true
            }
        }
        // The name is null if airport is null, and that null is passed to setText.
        binding.etAirport.setText(selectedMapMarker.airport?.nameByLanguage)
    }

}
