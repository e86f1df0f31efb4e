package com.melvelix.thaiflightinfo.models.response.travel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.melvelix.thaiflightinfo.models.base.BaseResponse

/**
 * One airport's travel list, with the server's lastUpdate.
 */
class TravelResponse : BaseResponse() {
    @SerializedName("travelData")
    @Expose
    var travelData: ArrayList<TravelData>? = null
}
