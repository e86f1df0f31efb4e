/*
 * Holds one facility group parsed from JSON through Gson, with Thai and English group names, an
 * icon and its facilities, and picks the display name by the language stored in Hawk.
 */
package com.melvelix.thaiflightinfo.models.response.facility

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.orhanobut.hawk.Hawk

import org.parceler.Parcel

@Parcel
data class FacilityData(
    @Expose @SerializedName("faGroupID") var faGroupID: Int = 0,
    @Expose @SerializedName("facilityGroupTH") var facilityGroupTH: String? = null,
    @Expose @SerializedName("facilityGroupEN") var facilityGroupEN: String? = null,
    @Expose @SerializedName("icon") var icon: String? = null,
    @Expose @SerializedName("facilityList") var facilityList: ArrayList<FacilityList>? = null
) {
    /**
     * Hawk is read again on every access, and a missing key counts as "th"; any other stored value
     * gives the English name.
     */
    val groupNameByLanguage: String?
        get() = when (Hawk.get("KEY_LANGUAGE", "th")) {
            "th" -> facilityGroupTH
            else -> facilityGroupEN
        }
}
