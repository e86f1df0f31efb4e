package com.melvelix.thaiflightinfo.scence.profile.model

/**
 * A Google or Facebook sign-in handed to the server's external login: the provider's token and
 * account id, this device's Firebase token and the login type ("2" Facebook, "3" Google).
 */
data class ExternalLoginModel(
    val externalToken: String?,
    val externalId: String?,
    val firebaseToken: String?,
    val typeLogin: String?
)
