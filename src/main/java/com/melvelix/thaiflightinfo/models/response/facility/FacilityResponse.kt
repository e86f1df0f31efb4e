package com.melvelix.thaiflightinfo.models.response.facility

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.melvelix.thaiflightinfo.models.base.BaseResponse

/**
 * One airport's facility groups (each with its facilityList), with the server's lastUpdate.
 */
class FacilityResponse : BaseResponse() {
    @SerializedName("facilityData")
    @Expose
    var facilityData: ArrayList<FacilityData>? = null
}
