/*
 * Holds the sign-up body that Gson writes under the capitalized JSON keys in each SerializedName.
 * Every field is marked Expose, so a Gson set to skip fields without Expose still writes all of
 * them.
 */
package com.melvelix.thaiflightinfo.models.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Seven values must be passed. The four nullable ones (firebaseToken, externalId, externalToken,
 * pathImg) default to null when omitted.
 */
class RegisterModel(
        @Expose
        @SerializedName("Password")
        var password: String,

        @Expose
        @SerializedName("PrefixId")
        var prefixId: Int,

        @Expose
        @SerializedName("Fullname")
        var fullname: String,

        @Expose
        @SerializedName("CountryCodeId")
        var countryCodeId: Int,

        @Expose
        @SerializedName("PhoneNumber")
        var phoneNumber: String,

        @Expose
        @SerializedName("Email")
        var email: String,

        @Expose
        @SerializedName("FirebaseToken")
        var firebaseToken: String? = null,

        @Expose
        @SerializedName("TypeLogin")
        var typeLogin: String,

        @Expose
        @SerializedName("ExternalId")
        var externalId: String? = null,

        @Expose
        @SerializedName("ExternalToken")
        var externalToken: String? = null,

        @Expose
        @SerializedName("PathImg")
        var pathImg: String? = null
)
