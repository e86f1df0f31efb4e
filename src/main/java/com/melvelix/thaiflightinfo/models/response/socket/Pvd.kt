package com.melvelix.thaiflightinfo.models.response.socket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One reported position of a tracked flight: where it was and its heading in degrees.
 */
class Pvd {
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
