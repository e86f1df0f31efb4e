package com.melvelix.thaiflightinfo.scence.main.map

import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentFlightRadarBinding
import com.melvelix.thaiflightinfo.extension.addMarkerOnMap
import com.melvelix.thaiflightinfo.extension.addPolyLineToMap
import com.melvelix.thaiflightinfo.models.map.MapMarker
import com.melvelix.thaiflightinfo.models.response.airportpoint.AirportPointData
import com.melvelix.thaiflightinfo.models.response.socket.Radar
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.services.NetworkChangeReceiver
import com.rm.rmswitch.RMSwitch
import java.util.Locale

class FlightRadarFragment : BaseFragment(), FlightRadar, RMSwitch.RMSwitchObserver
    , OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener
    , View.OnClickListener, CompoundButton.OnCheckedChangeListener
    , GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, AdapterView.OnItemClickListener,
    NetworkChangeReceiver.OnNetworkChange {
    lateinit var binding: FragmentFlightRadarBinding
    var mMap: GoogleMap? = null
    private var screenHeight: Int = 0

    private var planeMarker: ArrayList<MapMarker>? = null
    private var airportMarker: ArrayList<MapMarker>? = null

    private val outOfAirport: ArrayList<MapMarker> = arrayListOf()

    /**
     * Adds a plane with its info pin, links it to its origin and destination airports
     * (creating hidden airport pins when the airport is not known yet) and builds its hidden route lines.
     */
    private fun addPlane(result: Radar) {
        // Entries with a latitude of exactly 0.0 are skipped entirely, so they get no marker, no
        // lines and are not tracked.
        if (result.latitude != 0.0) {
            val flightMarker = mMap.addMarkerOnMap(
                result.latitude,
                result.longitude,
                R.mipmap.plane_1_copy_2,
                isFlat = true
            )

            // Centering the anchor makes the heading rotation turn the icon about its own middle,
            // not about its bottom edge.
            flightMarker?.setAnchor(0.5f, 0.5f)
            flightMarker?.rotation = result.heading.toFloat()
            val pinIDataMarker = mMap.addMarkerOnMap(
                result.latitude,
                result.longitude,
                createIDataPin(result.idata),
                isFlat = false
            )
            // A vertical anchor of 1.8 lifts the info pin above the plane icon at the same
            // coordinate.
            pinIDataMarker?.setAnchor(0.5f, 1.8f)
            val type = result.type?.uppercase(Locale.getDefault())
            if (flightMarker != null) {
                // Type "A" shows only under the "in" or "all" filter; any other type, null
                // included, shows only under "out" or "all". A null view model or filter hides the
                // plane.
                flightMarker.isVisible = when (type) {
                    "A" -> binding.viewModel?.filterType?.value == "in" || binding.viewModel?.filterType?.value == "all"
                    else -> binding.viewModel?.filterType?.value == "out" || binding.viewModel?.filterType?.value == "all"
                }
            }
            // This local shadows the planeMarker list field, which is reached through
            // this.planeMarker further down.
            val planeMarker = MapMarker(flightMarker?.id, flightMarker, result, null)
            planeMarker.pinIData = MapMarker(pinIDataMarker?.id, pinIDataMarker, result, null)

            airportMarker?.forEach { markerAirport ->
                val icao = markerAirport.airport?.icao?.trim()
                // deptIcao is taken from destinationData and sets destinationMarker; desIcao is
                // taken from originData and sets originMarker.
                val deptIcao = result.destinationData?.icao?.trim()
                val desIcao = result.originData?.icao?.trim()
                // One airport can match both ends, but the plane is still added to its
                // flightMarker list only once.
                if (icao == deptIcao || icao == desIcao) {
                    markerAirport.airport?.flightMarker?.add(planeMarker)
                    if (icao == deptIcao) {
                        planeMarker.destinationMarker = markerAirport
                    }
                    if (icao == desIcao) {
                        planeMarker.originMarker = markerAirport
                    }
                }
            }

            // The fallback below runs only when the known airport list left the origin or the
            // destination unlinked.
            if (planeMarker.destinationMarker == null || planeMarker.originMarker == null) {
                // A destination that is present but has latitude 0.0 is left unlinked.
                if (result.destinationData == null || result.destinationData.lat != 0.0) {
                    if (planeMarker.destinationMarker == null) {
                        val deptIcao = result.destinationData?.icao?.trim()
                        // Reuse a pin from an earlier plane with the same trimmed ICAO so an
                        // unknown airport gets only one pin.
                        val indexAirport = outOfAirport.indexOfFirst {
                            it.airport?.icao?.trim() == deptIcao
                        }
                        if (indexAirport >= 0) {
                            planeMarker.destinationMarker = outOfAirport[indexAirport]
                            planeMarker.destinationMarker?.marker?.isVisible = false

                        } else {
                            val pinAirportMarker = mMap.addMarkerOnMap(
                                result.destinationData?.lat,
                                result.destinationData?.lng,
                                R.mipmap.map_1_copy_52
                            )
                            // Unlike known airports, this airport's flightMarker list does not
                            // receive the plane.
                            val markerAirport = MapMarker(
                                pinAirportMarker?.id,
                                pinAirportMarker,
                                null,
                                AirportPointData(
                                    lat = result.destinationData?.lat ?: 0.0,
                                    lng = result.destinationData?.lng ?: 0.0,
                                    icao = result.destinationData?.icao ?: "",
                                    airportNameTh = result.destinationData?.airportNameTh,
                                    airportNameEn = result.destinationData?.airportNameEn
                                )
                            )
                            planeMarker.destinationMarker = markerAirport
                            planeMarker.destinationMarker?.marker?.isVisible = false

                            val marker =
                                mMap.addMarkerOnMap(
                                    result.destinationData?.lat,
                                    result.destinationData?.lng,
                                    createAirportNamePin(
                                        if (result.destinationData?.nameByLanguage.isNullOrEmpty())
                                            result.destinationData?.icao
                                        else
                                            result.destinationData?.nameByLanguage
                                    ),
                                    isFlat = false
                                )
                            // Raised above the airport pin, like the plane info pin.
                            marker?.setAnchor(0.5f, 1.5f)
                            marker?.isVisible = false
                            planeMarker.destinationMarker?.pinAirportName = MapMarker(
                                marker?.id,
                                marker,
                                null,
                                AirportPointData(
                                    lat = result.destinationData?.lat ?: 0.0,
                                    lng = result.destinationData?.lng ?: 0.0,
                                    icao = result.destinationData?.icao ?: "",
                                    airportNameTh = result.destinationData?.airportNameTh,
                                    airportNameEn = result.destinationData?.airportNameEn
                                )
                            )
                            // Cached so that later planes to this airport hit the lookup above
                            // instead of adding another pin.
                            outOfAirport.add(markerAirport)
                        }
                    }
                }

                // Same fallback as for the destination; an origin that is present but has latitude
                // 0.0 is left unlinked.
                if (result.originData == null || result.originData.lat != 0.0) {
                    if (planeMarker.originMarker == null) {
                        val desIcao = result.originData?.icao?.trim()
                        val indexAirport = outOfAirport.indexOfFirst {
                            it.airport?.icao?.trim() == desIcao
                        }
                        if (indexAirport >= 0) {
                            planeMarker.originMarker = outOfAirport[indexAirport]
                            planeMarker.originMarker?.marker?.isVisible = false

                        } else {
                            val pinAirportMarker = mMap.addMarkerOnMap(
                                result.originData?.lat,
                                result.originData?.lng,
                                R.mipmap.map_1_copy_52
                            )
                            val markerAirport = MapMarker(
                                pinAirportMarker?.id,
                                pinAirportMarker,
                                null,
                                AirportPointData(
                                    lat = result.originData?.lat ?: 0.0,
                                    lng = result.originData?.lng ?: 0.0,
                                    icao = result.originData?.icao ?: "",
                                    airportNameTh = result.originData?.airportNameTh,
                                    airportNameEn = result.originData?.airportNameEn
                                )
                            )
                            planeMarker.originMarker = markerAirport
                            planeMarker.originMarker?.marker?.isVisible = false

                            val marker =
                                mMap.addMarkerOnMap(
                                    result.originData?.lat,
                                    result.originData?.lng,
                                    createAirportNamePin(
                                        if (result.originData?.nameByLanguage.isNullOrEmpty())
                                            result.originData?.icao
                                        else
                                            result.originData?.nameByLanguage
                                    ),
                                    isFlat = false
                                )
                            marker?.setAnchor(0.5f, 1.5f)
                            marker?.isVisible = false
                            planeMarker.originMarker?.pinAirportName = MapMarker(
                                marker?.id,
                                marker,
                                null,
                                AirportPointData(
                                    lat = result.originData?.lat ?: 0.0,
                                    lng = result.originData?.lng ?: 0.0,
                                    icao = result.originData?.icao ?: "",
                                    airportNameTh = result.originData?.airportNameTh,
                                    airportNameEn = result.originData?.airportNameEn
                                )
                            )
                            outOfAirport.add(markerAirport)
                        }
                    }
                }
            }
            // Colors need a context, so with no activity both route lines stay null.
            activity?.let {
                val activeLine = ArrayList<LatLng>()
                activeLine.add(LatLng(result.latitude, result.longitude))
                // The active line runs from the plane back to its origin; with a zero origin
                // coordinate it holds only the plane's own point.
                if ((result.originData?.lat ?: 0.0) != 0.0 && (result.originData?.lng ?: 0.0) != 0.0) {
                    activeLine.add(
                        LatLng(
                            result.originData?.lat ?: 0.0,
                            result.originData?.lng ?: 0.0
                        )
                    )
                }
                val color =
                    if (result.type?.uppercase(Locale.getDefault()) == "A") R.color.BlueDark else R.color.Red
                planeMarker.activeLine = mMap.addPolyLineToMap(
                    activeLine,
                    color = ContextCompat.getColor(
                        it,
                        color
                    )
                )?.apply {
                    // line width scales with the screen height
                    width = (screenHeight * 0.0036458333333333334).toFloat()
                }

                // The gray line runs from the plane to the destination, with the same
                // zero-coordinate rule as the active line.
                val clearLine = ArrayList<LatLng>()
                clearLine.add(LatLng(result.latitude, result.longitude))
                if ((result.destinationData?.lat ?: 0.0) != 0.0 && (result.destinationData?.lng ?: 0.0) != 0.0) {
                    clearLine.add(
                        LatLng(
                            result.destinationData?.lat ?: 0.0,
                            result.destinationData?.lng ?: 0.0
                        )
                    )
                }
                planeMarker.mockLine = mMap.addPolyLineToMap(
                    clearLine,
                    color = ContextCompat.getColor(
                        it,
                        R.color.DarkGray
                    )
                )?.apply {
                    // Same width rule as the active line: 0.0036458333333333334 is 7/1920, so a
                    // 1920 px tall screen gives a 7 px line, and a screenHeight of 0 gives a
                    // zero-width line.
                    width = (screenHeight * 0.0036458333333333334).toFloat()
                }
            }
            // Both lines start hidden whether or not they were created.
            planeMarker.activeLine?.isVisible = false
            planeMarker.mockLine?.isVisible = false
            // When the list field is null the markers stay on the map but are not tracked
            // anywhere.
            this.planeMarker?.add(planeMarker)


        }

    }

}
