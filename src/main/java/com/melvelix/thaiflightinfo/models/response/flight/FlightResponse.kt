package com.melvelix.thaiflightinfo.models.response.flight

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One airport's flights of one date (schDate, yyyy-MM-dd) and type.
 */
class FlightResponse(
    @SerializedName("schDate") @Expose var schDate: String? = null,
    @SerializedName("flightData") @Expose var flightData: ArrayList<FlightData>? = null
)
