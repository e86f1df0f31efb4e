package com.melvelix.thaiflightinfo.models.response.socket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A message of the flight-tracking socket. The first one carries the route flown so far (pvd),
 * the start and destination airports (s, d) and the route type (0: drawn as a curve); later ones
 * carry the newest position (lat, lng, deg), 0.0 meaning none. range is the update interval in
 * seconds, 0 meaning unchanged.
 */
class Tracking {
    @Expose
    @SerializedName("range")
    var range: Int = 0
    @Expose
    @SerializedName("type")
    var type: Int = 0
    @Expose
    @SerializedName("s")
    var s: PointData? = null
    @Expose
    @SerializedName("d")
    var d: PointData? = null
    @Expose
    @SerializedName("pvd")
    var pvd: ArrayList<Pvd>? = null
    @Expose
    @SerializedName("lat")
    var lat: Double = 0.toDouble()
    @Expose
    @SerializedName("lng")
    var lng: Double = 0.toDouble()
    @Expose
    @SerializedName("deg")
    var deg: Float = 0.toFloat()
}
