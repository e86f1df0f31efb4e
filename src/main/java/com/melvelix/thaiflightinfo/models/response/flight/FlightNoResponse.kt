package com.melvelix.thaiflightinfo.models.response.flight

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One flight looked up by its number; flightData is null when the flight is not found.
 */
class FlightNoResponse(
    @SerializedName("flightData") @Expose var flightData: FlightData? = null
)
