/*
 * Maps an airport-information JSON response onto mutable fields through Gson, with each name,
 * location and detail list held once in Thai and once in English. Three getters pick the Thai or
 * English field from the language stored in Hawk.
 */
package com.melvelix.thaiflightinfo.models.response.airportinfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.models.base.BaseResponse
import com.melvelix.thaiflightinfo.models.base.Detail
import com.melvelix.thaiflightinfo.models.base.ImgHead

class AirportInfoResponse : BaseResponse() {
    @SerializedName("AirportInfoID")
    @Expose
    var airportInfoID = 0

    @SerializedName("lat")
    @Expose
    var lat = 0.0

    @SerializedName("lng")
    @Expose
    var lng = 0.0

    @SerializedName("locationTH")
    @Expose
    var locationTH: String? = null

    @SerializedName("locationEN")
    @Expose
    var locationEN: String? = null

    @SerializedName("nameTH")
    @Expose
    var nameTH: String? = null

    @SerializedName("nameEN")
    @Expose
    var nameEN: String? = null

    @SerializedName("detailEN")
    @Expose
    var detailEN: ArrayList<Detail>? = null

    @SerializedName("detailTH")
    @Expose
    var detailTH: ArrayList<Detail>? = null

    @SerializedName("imgHead")
    @Expose
    var imgHead: ArrayList<ImgHead>? = null

    /**
     * The language is read on every access, so a later change takes effect without re-parsing.
     * With nothing stored it defaults to "th". Any other stored value, not only "en", gives the
     * English field, which may be null.
     */
    val nameByLanguage: String? get() {
        return when (Hawk.get("KEY_LANGUAGE", "th")) {
            "th" -> nameTH
            else -> nameEN
        }
    }

    val detailByLanguage: ArrayList<Detail>? get() {
        return when (Hawk.get("KEY_LANGUAGE", "th")) {
            "th" -> detailTH
            else -> detailEN
        }
    }

    val locationByLanguage: String? get() {
        return when (Hawk.get("KEY_LANGUAGE", "th")) {
            "th" -> locationTH
            else -> locationEN
        }
    }
}
