/*
 * Captures profile form input that may be incomplete. Every field is nullable and defaults to
 * null, so a draft can be built from any subset, and Gson maps the fields to the lower-camel keys
 * given.
 */
package com.melvelix.thaiflightinfo.scence.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DraftModel(
        @Expose @SerializedName("prefixId") val prefixId: Int? = null,
        @Expose @SerializedName("fullName") val fullName: String? = null,
        @Expose @SerializedName("countryCode") val countryCode: Int? = null,
        @Expose @SerializedName("phoneNumber") val phoneNumber: String? = null,
        @Expose @SerializedName("email") val email: String? = null,
        @Expose @SerializedName("password") val password: String? = null,
        @Expose @SerializedName("confirmPassword") val confirmPassword: String? = null
)
