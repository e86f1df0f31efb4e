package com.melvelix.thaiflightinfo.models.map

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.melvelix.thaiflightinfo.models.response.airportpoint.AirportPointData
import com.melvelix.thaiflightinfo.models.response.socket.Radar
import java.io.Serializable

/**
 * One pin on the radar map: a plane (flight set) or an airport (airport set), with the map marker
 * that draws it and its id. The map objects are transient, so they are left out of Serializable and
 * Gson copies.
 */
class MapMarker(
    val id: String? = null,
    @Transient val marker: Marker? = null,
    val flight: Radar? = null,
    val airport: AirportPointData? = null
) : Serializable {
    // Label pins drawn beside an airport (its name) or a plane (its flight number)
    var pinAirportName: MapMarker? = null
    var pinIData: MapMarker? = null

    // The airports a plane flies from and to
    var originMarker: MapMarker? = null
    var destinationMarker: MapMarker? = null

    // A plane's route lines: the coloured one back to its origin and the grey one on to its destination
    @Transient var activeLine: Polyline? = null
    @Transient var mockLine: Polyline? = null
}
