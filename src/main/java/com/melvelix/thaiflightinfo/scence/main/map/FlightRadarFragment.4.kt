package com.melvelix.thaiflightinfo.scence.main.map

import android.Manifest
import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentFlightRadarBinding
import com.melvelix.thaiflightinfo.extension.addMarkerOnMap
import com.melvelix.thaiflightinfo.extension.animateCameraOnMap
import com.melvelix.thaiflightinfo.extension.boundsOnMap
import com.melvelix.thaiflightinfo.models.map.MapMarker
import com.melvelix.thaiflightinfo.models.response.airportpoint.AirportPointData
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.main.Main
import com.melvelix.thaiflightinfo.services.NetworkChangeReceiver
import com.rm.rmswitch.RMSwitch

/**
 * Location permission is requested at runtime through Dexter in onMapReady.
 */
@SuppressLint("MissingPermission")
class FlightRadarFragment : BaseFragment(),
    FlightRadar,
    RMSwitch.RMSwitchObserver,
    OnMapReadyCallback,
    GoogleMap.OnInfoWindowClickListener,
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnMapClickListener,
    AdapterView.OnItemClickListener,
    NetworkChangeReceiver.OnNetworkChange {

    internal lateinit var binding: FragmentFlightRadarBinding
    private var main: Main? = null

    private var airportMarker: ArrayList<MapMarker>? = null
    internal var mMap: GoogleMap? = null

    override fun onFilterAirportClicked(airportPoint: AirportPointData) {
        mMap.animateCameraOnMap(LatLng(airportPoint.lat, airportPoint.lon), 7.0f)
    }

    // Keeps exactly one of the all / arrival / departure filters checked.
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Each branch sets its own box checked before unchecking the others. When those calls
        // re-enter this listener, the else branch sees one box still checked and does not re-check
        // itself.
        if (buttonView == binding.cbAll) {
            if (isChecked) {
                binding.cbArrival.isChecked = false
                binding.cbDeparture.isChecked = false
                val value = binding.viewModel?.filterType?.value
                // Writes only when the filter actually changes. A null value is left as it is.
                if (value != null && value != "all")
                    binding.viewModel?.filterType?.value = "all"
            } else {
                // Unchecking the only checked box re-checks it, so one filter always stays
                // selected.
                if (!binding.cbArrival.isChecked && !binding.cbDeparture.isChecked) {
                    binding.cbAll.isChecked = true
                }
            }
        } else if (buttonView == binding.cbArrival) {
            if (isChecked) {
                binding.cbAll.isChecked = false
                binding.cbDeparture.isChecked = false
                val value = binding.viewModel?.filterType?.value
                if (value != null && value != "in")
                    binding.viewModel?.filterType?.value = "in"
            } else {
                if (!binding.cbAll.isChecked && !binding.cbDeparture.isChecked) {
                    binding.cbArrival.isChecked = true
                }
            }
        } else {
            if (isChecked) {
                binding.cbArrival.isChecked = false
                binding.cbAll.isChecked = false
                val value = binding.viewModel?.filterType?.value
                if (value != null && value != "out")
                    binding.viewModel?.filterType?.value = "out"
            } else {
                if (!binding.cbArrival.isChecked && !binding.cbAll.isChecked) {
                    binding.cbDeparture.isChecked = true
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.etAirport) {
        }
    }

    /**
     * The spinner takes the place of the title and date while loading.
     */
    override fun showLoading() {
        binding.textTitle.visibility = View.GONE
        binding.avi.visibility = View.VISIBLE
        binding.textDate.visibility = View.GONE
    }

    override fun hideLoading() {
        binding.textTitle.visibility = View.VISIBLE
        binding.avi.visibility = View.GONE
        binding.textDate.visibility = View.VISIBLE

    }

    /**
     * Checked means English and unchecked means Thai. The language is sent through the view model
     * only when an access token is stored, and the main screen refreshes before this fragment
     * does.
     */
    override fun onCheckStateChange(switchView: RMSwitch?, isChecked: Boolean) {
        setLanguageText(isChecked)
        baseActivity?.setLang(if (isChecked) "en" else "th")
        if (Hawk.contains("ACCESS_TOKEN")) {
            viewModel.language(if (isChecked) "en" else "th")
        }
        main?.refreshView()
        refreshView(isChecked)
    }

    override fun toastMessage(message: String) {
        toast(message)
    }

    override fun setLanguageText(checked: Boolean) {
        if (checked) {
            binding.tvLangTH.visibility = View.GONE
            binding.tvLangEN.visibility = View.VISIBLE
        } else {
            binding.tvLangTH.visibility = View.VISIBLE
            binding.tvLangEN.visibility = View.GONE
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {

        mMap = googleMap
        mMap?.uiSettings?.isZoomControlsEnabled = true
        mMap?.uiSettings?.isAllGesturesEnabled = true
        mMap?.uiSettings?.isZoomGesturesEnabled = true
        mMap?.uiSettings?.isMyLocationButtonEnabled = false
        Dexter.withContext(context)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(permission: PermissionGrantedResponse) {
                }

                // Only a permanent denial leads to the settings dialog, since the system will no
                // longer show the prompt.
                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    // check for permanent denial of permission
                    if (response.isPermanentlyDenied) {
                        // navigate user to app settings
                        baseActivity?.showSettingDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                ) {
                }
            }).check()
    }

    /**
     * Removes both the airport pin and its name pin from the previous call before rebuilding, so
     * repeated calls do not stack markers. On the first call the list is null and nothing is
     * removed.
     */
    override fun setAirportMarker(airports: ArrayList<AirportPointData>) {
        airportMarker?.forEach {
            it.marker?.remove()
            it.pinAirportName?.marker?.remove()
        }
        airportMarker = arrayListOf()
        val latLngList = arrayListOf<LatLng>()
        for (airport in airports) {
            latLngList.add(
                    LatLng(
                            airport.lat,
                            airport.lon
                    )
            )
            val markerAirport = mMap.addMarkerOnMap(
                    airport.lat,
                    airport.lon,
                    R.mipmap.map_1_copy_52
            )
            // Hidden label pin showing the airport name, falling back to the ICAO code.
            val markerAirportName =
                    mMap.addMarkerOnMap(
                            airport.lat,
                            airport.lon,
                            createAirportNamePin(
                                    if (airport.nameByLanguage.isNullOrEmpty()) airport.icao else airport.nameByLanguage
                            ),
                            isFlat = false
                    )
            // The anchor is a fraction of the icon size: x 0.5 centres the label, and y 1.5 draws
            // its bottom edge half an icon height above the airport, so it clears the airport pin.
            markerAirportName?.setAnchor(0.5f, 1.5f)
            markerAirportName?.isVisible = false
            // The name pin is nested in the airport's MapMarker so that the removal loop above
            // clears both together.
            airportMarker?.add(
                    MapMarker(
                            markerAirport?.id,
                            markerAirport,
                            null,
                            airport
                    ).also { it.pinAirportName = MapMarker(
                            markerAirportName?.id,
                            markerAirportName,
                            null,
                            airport
                    ) }
            )
        }

        // Fits the camera to every airport added in this call.
        mMap.boundsOnMap(latLngList)
    }
}
