package com.melvelix.thaiflightinfo.scence.profile.model

/**
 * What the server's external (Google/Facebook) login takes; typeLogin is "2" for Facebook and "3"
 * for Google.
 */
data class ExternalLoginModel(
    val externalToken: String?,
    val externalId: String?,
    val firebaseToken: String?,
    val typeLogin: String?
)
