/*
 * Profile update payload that Gson maps to PascalCase keys. The four profile fields are required,
 * OldPassword and NewPassword default to null, and var properties allow changes after
 * construction.
 */
package com.melvelix.thaiflightinfo.scence.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EditProfileModel(
        @Expose @SerializedName("PrefixId") var prefixId: Int,
        @Expose @SerializedName("FullName") var fullName: String,
        @Expose @SerializedName("CountryId") var countryId: Int,
        @Expose @SerializedName("TelephoneNumber") var telephoneNumber: String,
        @Expose @SerializedName("OldPassword") var oldPassword: String? = null,
        @Expose @SerializedName("NewPassword") var newPassword: String? = null
)
