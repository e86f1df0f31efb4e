/*
 * Holds a map point with coordinates, ICAO fields, and Thai and English airport names. It is
 * filled by Gson and parcelable through @Parcel.
 */
package com.melvelix.thaiflightinfo.models.response.socket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.orhanobut.hawk.Hawk
import org.parceler.Parcel

@Parcel
class PointData {
    @Expose
    @SerializedName("lat")
    var lat: Double = 0.toDouble()
    @Expose
    @SerializedName("lng")
    var lng: Double = 0.toDouble()
    @Expose
    @SerializedName("icaoID")
    var icaoID: String = ""
    @Expose
    @SerializedName("icao")
    var icao: String = ""
    @Expose
    @SerializedName("airport_name_th")
    var airportNameTh: String = ""
    @Expose
    @SerializedName("airport_name_en")
    var airportNameEn: String = ""

    /**
     * Recomputed on every access from KEY_LANGUAGE, which defaults to "th". For "th" it drops
     * every copy of a fixed Thai substring from airportNameTh, and any other value gives
     * airportNameEn.
     */
    val nameByLanguage: String get() {
        return when (Hawk.get("KEY_LANGUAGE", "th")) {
            "th" -> airportNameTh.replace("ท่าอากาศยาน", "")
            else -> airportNameEn
        }
    }
}
