package com.melvelix.thaiflightinfo.models.response.airportpoint

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.models.map.MapMarker
import org.parceler.Parcel

@Parcel
data class AirportPointData(
    @SerializedName("prefix")
    @Expose
    var prefix: String = "",
    @SerializedName("airport_th")
    @Expose
    var airportTh: String? = null,
    @SerializedName("airport_en")
    @Expose
    var airportEn: String? = null,
    @SerializedName("region_en")
    @Expose
    var regionEn: String = "",
    @SerializedName("region_th")
    @Expose
    var regionTh: String = "",
    @SerializedName("icao")
    @Expose
    var icao: String = "",
    @SerializedName("lat")
    @Expose
    var lat: Double = 0.0,
    @SerializedName("lon")
    @Expose
    var lon: Double = 0.0,
    var flightMarker: ArrayList<MapMarker> = arrayListOf()
) {
    /**
     * Thai name with "ท่าอากาศยาน" removed, so "ท่าอากาศยานX" gives "X". If airportTh is null or
     * holds only that word, airportEn is returned. Any language other than "th" returns airportEn.
     */
    val nameByLanguage: String? get() {
        return when (Hawk.get("KEY_LANGUAGE", "th")) {
            "th" -> {
                // Strip the Thai word for "airport"; fall back to the English name if nothing is left
                val refactor = airportTh?.replace("ท่าอากาศยาน", "")
                if (refactor?.isEmpty() != false) {
                    airportEn
                } else {
                    airportTh?.replace("ท่าอากาศยาน", "")
                }
            }
            else -> airportEn
        }
    }
    /**
     * Never null: both regions default to "", so a missing region gives an empty string.
     */
    fun getRegionByLanguage():String{
        return when(Hawk.get("KEY_LANGUAGE", "th")){
            "th" -> regionTh
            else -> regionEn
        }
    }
}
