package com.melvelix.thaiflightinfo.models.response.airport

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The airport list, grouped by region.
 */
class AirportResponse(
    @SerializedName("regionList") @Expose var regionList: ArrayList<RegionData>? = null
)
