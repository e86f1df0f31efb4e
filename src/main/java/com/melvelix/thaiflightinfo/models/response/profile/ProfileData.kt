/*
 * Holds the signed-in user's profile as read by Gson, with both Thai and English copies of the
 * prefix and country names. Display helpers pick one copy per call from the language code in Hawk,
 * defaulting to "th", and then assemble readable strings. The fields are var, so holders can edit
 * them in place, and later display calls reflect those edits.
 */
package com.melvelix.thaiflightinfo.models.response.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.orhanobut.hawk.Hawk

data class ProfileData(
    @Expose
    @SerializedName(value = "userId")
    var userId: String,
    @Expose
    @SerializedName(value = "prefixId")
    var prefixId: Int,
    @Expose
    @SerializedName(value = "prefixNameTh")
    var prefixNameTh: String,
    @Expose
    @SerializedName(value = "prefixNameEn")
    var prefixNameEn: String,
    @Expose
    @SerializedName(value = "fullName")
    var fullName: String,
    @Expose
    @SerializedName(value = "countryId")
    var countryId: Int? = null,
    @Expose
    @SerializedName(value = "countryCode")
    var countryCode: String? = null,
    @Expose
    @SerializedName(value = "countryCodeNameTh")
    var countryCodeNameTh: String? = null,
    @Expose
    @SerializedName(value = "countryCodeNameEn")
    var countryCodeNameEn: String? = null,
    @Expose
    @SerializedName(value = "telephoneNumber")
    var telephoneNumber: String? = null,
    @Expose
    @SerializedName(value = "email")
    var email: String? = null,
    @Expose
    @SerializedName(value = "TypeLogin")
    var typeLogin: String,
    @Expose
    @SerializedName(value = "pathImg")
    var pathImg: String?,
    @Expose
    @SerializedName(value = "unreadCount")
    var unreadCount: Int
) {

    /**
     * The language is read from Hawk on each call, so a language change shows up without
     * rebuilding the object.
     */
    fun getPrefixName(): String {
        val language = Hawk.get<String>("KEY_LANGUAGE", "th")
        return when(language) {
            "th" -> this.prefixNameTh ?:""
            else -> this.prefixNameEn ?:""
        }
    }
    /**
     * This uses the same rule as getPrefixName: only "th" picks the Thai name, and a null name
     * gives "".
     */
    fun getCountryCodeName(): String {
        val language = Hawk.get<String>("KEY_LANGUAGE", "th")
        return when(language) {
            "th" -> this.countryCodeNameTh ?:""
            else -> this.countryCodeNameEn ?:""
        }
    }
    /**
     * For example, prefix "Mr." and fullName "John Smith" give "Mr. John Smith". An empty prefix
     * leaves a leading space.
     */
    fun nameShow(): String {
        return this.getPrefixName()+" "+this.fullName
    }

    /**
     * For example, countryCode "66" and telephoneNumber "812345678" give "(+66) 812345678". If
     * both are null, the result is "(+) ".
     */
    fun telephoneShow(): String {
        return "(+"+(this.countryCode ?:"")+") "+(this.telephoneNumber ?:"")
    }
}
