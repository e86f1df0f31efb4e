/*
 * Gson maps this country dialing-code entry, with its Thai and English names and integer enabled
 * and deleted flags. getCountryName picks one name by the language saved in Hawk.
 */
package com.melvelix.thaiflightinfo.models.response.countrycode

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.orhanobut.hawk.Hawk

data class CountryCodeData(
    @SerializedName("countryCodeId")
    @Expose
    val countryCodeId: Int,
    @SerializedName("countryPhoneCode")
    @Expose
    val countryPhoneCode: String? = null,
    @SerializedName("countryNameTH")
    @Expose
    val countryNameTH: String? = null,
    @SerializedName("countryNameEN")
    @Expose
    val countryNameEN: String? = null,
    @SerializedName("isEnabled")
    @Expose
    val isEnabled: Int,
    @SerializedName("isDeleted")
    @Expose
    val isDeleted: Int
){
    fun getCountryName() : String{
        // A missing name yields an empty string, never null, unlike the app name getter. Any
        // language other than "th" uses the English name.
        return when(Hawk.get<String>("KEY_LANGUAGE", "th")){
            "th" -> countryNameTH ?: ""
            else -> countryNameEN ?: ""
        }

    }
}
