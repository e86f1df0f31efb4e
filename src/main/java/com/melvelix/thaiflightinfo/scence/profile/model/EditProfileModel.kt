package com.melvelix.thaiflightinfo.scence.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * JSON keys are PascalCase, unlike DraftModel. Both passwords default to null, so an edit can
 * leave the password unchanged.
 */
data class EditProfileModel(
        @Expose @SerializedName("PrefixId") var PrefixId: Int,
        @Expose @SerializedName("FullName") var FullName: String,
        @Expose @SerializedName("CountryId") var CountryId: Int,
        @Expose @SerializedName("TelephoneNumber") var TelephoneNumber: String,
        @Expose @SerializedName("OldPassword") var OldPassword: String? = null,
        @Expose @SerializedName("NewPassword") var NewPassword: String? = null
)
