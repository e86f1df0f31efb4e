/*
 * Carries the login body, mapping username, password and the nullable token to the JSON keys
 * shown.
 */
package com.melvelix.thaiflightinfo.models.request.auth

import com.google.gson.annotations.SerializedName

data class LoginRequest(
        @SerializedName("UserName")
        var username: String,
        @SerializedName("Password")
        var password: String,
        @SerializedName("FireBaseToken")
        var fireBaseToken: String?
)
