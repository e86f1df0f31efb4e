/*
 * The marker methods take the airport list and the FlightAll snapshot that the radar stream
 * delivers. clickedPlane, clickedAirport and onBottomFlightClicked pass on a MapMarker chosen on
 * the map. There are two loading indicators: showLoading and hideLoading wrap the airport pin
 * request, and showLoadingDialog and hideLoadingDialog wrap the flight number lookup. Each is
 * hidden on success and on failure.
 */
package com.melvelix.thaiflightinfo.scence.main.map

import androidx.lifecycle.LifecycleOwner
import com.melvelix.thaiflightinfo.models.map.MapMarker
import com.melvelix.thaiflightinfo.models.response.airportpoint.AirportPointData
import com.melvelix.thaiflightinfo.models.response.flight.FlightData
import com.melvelix.thaiflightinfo.models.response.socket.FlightAll
import com.melvelix.thaiflightinfo.models.response.socket.Radar
import com.melvelix.thaiflightinfo.scence.base.BaseView

/**
 * The radar map screen, as FlightRadarViewModel and the layout see it.
 */
interface FlightRadar : BaseView {
    fun getLayoutSearchVisibility(): Int
    fun getLifecycleOwner(): LifecycleOwner
    fun refreshView(isChecked: Boolean)
    fun onTutorialClicked()
    fun onSearchClicked()
    fun onFilterFlightClicked(radar: Radar)
    fun onFilterAirportClicked(airportPoint: AirportPointData)
    fun showLoading()
    fun hideLoading()
    fun toastMessage(message: String)
    fun setLanguageText(checked: Boolean)
    fun setAirportMarker(airports: ArrayList<AirportPointData>)
    fun setPlaneMarker(flightAll: FlightAll)
    // The layout passes its selectPlane variable, which is null until a plane is tapped
    fun onBottomFlightClicked(selectPlane: MapMarker?)
    fun clickedPlane(selectedMapMarker: MapMarker)
    fun clickedAirport(selectedMapMarker: MapMarker)
    /**
     * Either argument may be null, so the screen has to handle a flight that has no data or no
     * type.
     */
    fun navigateToFlightTracking(flightData: FlightData?, flightType: String?)
    fun showErrorDialog()
    fun showLoadingDialog()
    fun hideLoadingDialog()
}
