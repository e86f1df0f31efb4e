package com.melvelix.thaiflightinfo.models.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterModel(
        @Expose
        @SerializedName("Password")
        var Password: String,

        @Expose
        @SerializedName("PrefixId")
        var PrefixId: Int,

        @Expose
        @SerializedName("Fullname")
        var Fullname: String,

        @Expose
        @SerializedName("CountryCodeId")
        var CountryCodeId: Int,

        @Expose
        @SerializedName("PhoneNumber")
        var PhoneNumber: String,

        @Expose
        @SerializedName("Email")
        var Email: String,

        @Expose
        @SerializedName("FirebaseToken")
        var FirebaseToken: String? = null,

        @Expose
        @SerializedName("TypeLogin")
        var TypeLogin: String,

        @Expose
        @SerializedName("ExternalId")
        var ExternalId: String? = null,

        @Expose
        @SerializedName("ExternalToken")
        var ExternalToken: String? = null,

        @Expose
        @SerializedName("PathImg")
        var PathImg: String? = null
)
