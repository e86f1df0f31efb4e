/*
 * Region grouping airports, parsed from JSON and parcelled through RegionData$$Parcelable, which
 * sets fields by name after calling the no-argument constructor the defaults provide.
 */
package com.melvelix.thaiflightinfo.models.response.airport

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.orhanobut.hawk.Hawk

import org.parceler.Parcel

@Parcel
data class RegionData (
    @Expose
    @SerializedName("regionEN")
    var regionEN: String = "",
    @Expose
    @SerializedName("regionTH")
    var regionTH: String? = null,
    @Expose
    @SerializedName("airportList")
    var airportList: ArrayList<AirportData>? = null

) {
    /**
     * Returns regionTH when the stored language is "th" or absent, and may then be null; any other
     * value gives regionEN.
     */
    fun getRegionByLanguage(): String? {
        val language = Hawk.get("KEY_LANGUAGE", "th");
        return if (language == "th") {
            regionTH
        } else {
            regionEN
        }
    }
}
