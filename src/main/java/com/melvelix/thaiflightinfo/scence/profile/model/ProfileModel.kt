/*
 * Holds a user's profile fields, mapped to JSON by Gson and marked for Parceler.
 */
package com.melvelix.thaiflightinfo.scence.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

/**
 * prefixId and countryId default to 0 and the strings default to null. The JSON key "PathImg" maps
 * to pathImg, and "type_user" keeps its underscore name on both sides.
 */
@Parcel
data class ProfileModel(
        @SerializedName("prefixId")
        @Expose
        var prefixId: Int? = 0,

        @SerializedName("fullName")
        @Expose
        var fullName: String? = null,

        @SerializedName("countryId")
        @Expose
        var countryId: Int? = 0,

        @SerializedName("telephoneNumber")
        @Expose
        var telephoneNumber: String? = null,


        @SerializedName("email")
        @Expose
        var email: String? = null,

        @SerializedName("type_user")
        @Expose
        var type_user: String? = null,

        @SerializedName("externalToken")
        @Expose
        var externalToken: String? = null,

        @SerializedName("externalId")
        @Expose
        var externalId: String? = null,

        @SerializedName("firebaseToken")
        @Expose
        var firebaseToken: String? = null,

        @SerializedName("userId")
        @Expose
        var userId: String? = null,

        @SerializedName("PathImg")
        @Expose
        var pathImg: String? = null

) {


    /**
     * Returns true when email is null or "", and false once any text is set.
     */
    fun checkEmail() : Boolean {
        return email.isNullOrEmpty()
    }

}
