/*
 * Airport record parsed from JSON by Gson and parcelled through AirportData$$Parcelable, with a
 * display name chosen by the language stored in Hawk.
 */
package com.melvelix.thaiflightinfo.models.response.airport

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.orhanobut.hawk.Hawk
import org.parceler.Parcel

/**
 * Every constructor parameter has a default, which gives the no-argument constructor the parcel
 * reader calls before it sets fields by name.
 */
@Parcel
data class AirportData(
        @Expose
        @SerializedName("prefix")
        var prefix: String = "",
        @Expose
        @SerializedName("icao")
        var icao: String? = null,
        @Expose
        @SerializedName("airportEN")
        var airportEN: String? = null,
        @Expose
        @SerializedName("airportTH")
        var airportTH: String? = null,
        @Expose
        @SerializedName("date")
        var date: String = "",
        @Expose
        @SerializedName("type")
        var type: String = "",
        @Expose
        @SerializedName("news")
        var news: Int = 0
) {

    /**
     * Uses Thai when no language is stored, and may return null when the chosen name is missing.
     */
    val nameByLanguage: String? get() {
        val language = Hawk.get("KEY_LANGUAGE", "th");
        return if (language == "th") {
            airportTH
        } else {
            airportEN
        }
    }
}
