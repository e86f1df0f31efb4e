/*
 * Holds one facility parsed from JSON through Gson, with Thai and English names and details,
 * header images and a last-update string, and returns name and details in the language stored in
 * Hawk.
 */
package com.melvelix.thaiflightinfo.models.response.facility

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.models.base.Detail
import com.melvelix.thaiflightinfo.models.base.ImgHead

import org.parceler.Parcel

@Parcel
data class FacilityList(
    @Expose @SerializedName("facilityID") var facilityID: Int = 0,
    @Expose @SerializedName("nameTH") var nameTH: String? = null,
    @Expose @SerializedName("nameEN") var nameEN: String? = null,
    @Expose @SerializedName("lastUpdate") var lastUpdate: String? = null,
    @Expose @SerializedName("imgHead") var imgHead: ArrayList<ImgHead>? = null,
    @Expose @SerializedName("detailTH") var detailTH: ArrayList<Detail>? = null,
    @Expose @SerializedName("detailEN") var detailEN: ArrayList<Detail>? = null
) {

    /**
     * Hawk is checked on every read; no stored value means Thai, and anything other than "th"
     * yields nameEN.
     */
    val nameByLanguage: String?
        get() = when (Hawk.get("KEY_LANGUAGE", "th")) {
            "th" -> nameTH
            else -> nameEN

        }

    /**
     * Follows the same rule as nameByLanguage, so for one stored setting the name and the details
     * come from the same language.
     */
    val detailByLanguage: ArrayList<Detail>?
        get() = when (Hawk.get("KEY_LANGUAGE", "th")) {
            "th" -> detailTH
            else -> detailEN
        }
}
