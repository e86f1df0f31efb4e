/*
 * Holds one airport's names, position and codes as parsed by Gson; @Parcel lets
 * Airport$$Parcelable pass it between Android components.
 */
package com.melvelix.thaiflightinfo.models.response.socket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.orhanobut.hawk.Hawk
import org.parceler.Parcel

@Parcel
data class Airport(@Expose @SerializedName("airport_en") var airport_en: String? = null,
                   @Expose @SerializedName("airport_th") var airport_th: String? = null,
                   @Expose @SerializedName("distance") var distance: Double? = null,
                   @Expose @SerializedName("lat") var lat: Double = 0.0,
                   @Expose @SerializedName("long") var long: Double = 0.0,
                   @Expose @SerializedName("icao") var icao: String? = null,
                   @Expose @SerializedName("prefix") var prefix: String? = null,
                   @Expose @SerializedName("airportID") var airportID: String? = null) {
    /**
     * Uses "th" when KEY_LANGUAGE is unset. For "th" it returns airport_th with every copy of a
     * fixed Thai substring removed, and a null airport_th stays null. Any other value returns
     * airport_en.
     */
    fun getNameByLanguage(): String? {
        return when (Hawk.get("KEY_LANGUAGE", "th")) {
            "th" -> airport_th?.replace("ท่าอากาศยาน", "")
            else -> airport_en
        }
    }
}
