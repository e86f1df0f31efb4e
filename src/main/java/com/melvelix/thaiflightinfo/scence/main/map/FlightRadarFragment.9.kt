package com.melvelix.thaiflightinfo.scence.main.map

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentFlightRadarBinding
import com.melvelix.thaiflightinfo.extension.addPolyLineToMap
import com.melvelix.thaiflightinfo.models.map.MapMarker
import com.melvelix.thaiflightinfo.models.response.airportpoint.AirportPointData
import com.melvelix.thaiflightinfo.models.response.flight.FlightData
import com.melvelix.thaiflightinfo.models.response.socket.Tracking
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.base.BaseLoadingDialog
import com.melvelix.thaiflightinfo.scence.home.flight.detail.FlightDetailActivity
import com.melvelix.thaiflightinfo.scence.main.Main
import com.melvelix.thaiflightinfo.scence.main.MainViewModel
import com.melvelix.thaiflightinfo.services.NetworkChangeReceiver
import com.rm.rmswitch.RMSwitch
import org.parceler.Parcels

class FlightRadarFragment : BaseFragment(), FlightRadar, RMSwitch.RMSwitchObserver,
        OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, AdapterView.OnItemClickListener,
        NetworkChangeReceiver.OnNetworkChange {

    private val viewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    internal lateinit var binding: FragmentFlightRadarBinding
    private var main: Main? = null
    private var countDownTimer: CountDownTimer? = null

    internal var selectedMapMarker: MapMarker? = null
    private var planeMarker: ArrayList<MapMarker>? = null
    private var airportMarker: ArrayList<MapMarker>? = null
    private var screenHeight: Int = 0
    private var loadingDialog: BaseLoadingDialog? = null
    internal var mMap: GoogleMap? = null
    internal var realLine: Polyline? = null


    private fun trackingPresent(trackingData: Tracking){
        val context = activity ?: return
        val pvd = trackingData.pvd ?: return
        // Only one tracking line exists at a time, so the previous one is hidden and removed
        // before a new one is built.
        realLine?.isVisible = false
        realLine?.remove()
        realLine = null
        val map = mMap
        val arrList = arrayListOf<LatLng>()

        // With more than two points, every point except the last is drawn. For five points,
        // indices 0 to 3 are used.
        if (pvd.size > 2){
            (0..pvd.size - 2).forEach {
                arrList.add(LatLng(pvd[it].lat, pvd[it].lng))
            }
        }
        else{
            // A latitude of 0.0 counts as having no position. In that case arrList stays empty
            // rather than drawing from the origin to 0,0.
            if (selectedMapMarker?.marker?.position?.latitude ?: 0.0 != 0.0) {
                arrList.add(LatLng(selectedMapMarker?.flight?.originData?.lat ?: 0.0, selectedMapMarker?.flight?.originData?.lng ?: 0.0))
                arrList.add(LatLng(selectedMapMarker?.marker?.position?.latitude ?: 0.0, selectedMapMarker?.marker?.position?.longitude ?: 0.0))
            }
        }



        // Type "A" flights are drawn in BlueDark and all others in Red. The origin and the
        // marker's current position are passed as well. For example, a screen height of 1920 gives
        // a width of 7.0.
        val polyline = map.addPolyLineToMap(arrList, (if (selectedMapMarker?.flight?.type?.toUpperCase() == "A")
            ContextCompat.getColor(context, R.color.BlueDark)
        else ContextCompat.getColor(context, R.color.Red)),
                LatLng(selectedMapMarker?.flight?.originData?.lat ?: 0.0, selectedMapMarker?.flight?.originData?.lng ?: 0.0),
                LatLng(selectedMapMarker?.marker?.position?.latitude ?: 0.0, selectedMapMarker?.marker?.position?.longitude ?: 0.0))
        realLine = polyline
        realLine?.isVisible = true
        // Line width scales with the screen height
        realLine?.width = (screenHeight.toDouble() * 0.0036458333333333334).toFloat()
    }


    /**
     * A null airport clears the filter, empties the text field and resets every plane to the
     * default icon. Otherwise only planes whose origin or destination equals the airport ICAO are
     * highlighted.
     */
    private fun onSelectedAirport(airportPointData: AirportPointData?){
        airportPointData?.let { airportPoint ->
            binding.viewModel?.isMapShowAll = false
            binding.etAirport.setText(airportPoint.nameByLanguage)

            planeMarker?.forEach {
                if (it.flight?.destination == airportPoint.icao || it.flight?.origin == airportPoint.icao) {
                    it.marker?.setIcon(fromResource(if (it.flight?.type?.toUpperCase() == "A") R.mipmap.plane_1_copy_6 else R.mipmap.plane_2_copy_51))
                } else {
                    it.marker?.setIcon(fromResource(R.mipmap.plane_1_copy_2))
                }
            }
        } ?: run {
            binding.viewModel?.isMapShowAll = true
            binding.etAirport.setText("")
            planeMarker?.forEach {
                it.marker?.setIcon(fromResource(R.mipmap.plane_1_copy_2))
            }
        }
    }

    /**
     * Airports are searched first, matching either the airport marker or its name pin. Planes are
     * checked only when no airport matched, and they can match their info pin too. Returns null
     * when nothing matches.
     */
    private fun getSelectedMarker(marker: Marker?): MapMarker? {
        var mapMarkerResult: MapMarker? = null
        var isBreak = false
        airportMarker?.let { airports ->
            for (airport in airports) {
                if (marker?.id == airport.id || marker?.id == airport.pinAirportName?.id) {
                    mapMarkerResult = airport
                    isBreak = true
                    break
                }
            }
        }

        if (!isBreak) {
            planeMarker?.let { planes ->
                for (plane in planes) {
                    if (marker?.id == plane.id || marker?.id == plane.pinIData?.id) {
                        return plane
                    }
                }
            }
        }



        return mapMarkerResult
    }

    override fun navigateToFlightTracking(flightData: FlightData?, flightType: String?) {
        val bundle = Bundle()
        // The flight is wrapped with Parceler so it can travel in a Bundle. The keys must match
        // those read by FlightDetailActivity.
        bundle.putParcelable("KEY_FLIGHT", Parcels.wrap(flightData))
        bundle.putString("KEY_TYPE", flightType)
        intentToAnotherActivity(FlightDetailActivity::class.java, bundle)
    }

    override fun showErrorDialog() {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setMessage(getString(R.string.flight_not_found))
            builder.setPositiveButton(getString(R.string.ok), null)
            val dialog: AlertDialog = builder.create()
            dialog.show()
        }
    }

    override fun showLoadingDialog() {
        loadingDialog?.show()
    }

    override fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * All three sockets are closed and the timer is cancelled before super.onDestroy.
     */
    override fun onDestroy() {
        binding.viewModel?.disconnectSocket()
        binding.viewModel?.disconnectSocketEstimatedTime()
        binding.viewModel?.disconnectSocketTracking()
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * modelClass is ignored, so this factory always builds a FlightRadarViewModel bound to the
     * given view.
     */
    inner class FlightRadarViewModelFactory(private val view: FlightRadar) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FlightRadarViewModel(view) as T
        }
    }

    companion object {
        fun newInStance(main: Main?): FlightRadarFragment {
            val fragment = FlightRadarFragment()
            fragment.main = main
            fragment.setFragmentTag("FRAGMENT_MAP")
            return fragment
        }
    }

}
