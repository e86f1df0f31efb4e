/*
 * Holds a user's access and refresh tokens with their expiries, each given as a string and a Long.
 */
package com.melvelix.thaiflightinfo.models.response.auth

data class TokenResponse(
    val genarated: Boolean?,
    val userId: String?,
    val accessToken: String?,
    val refreshToken: String?,
    val expireDateAccess: String?,
    val expireDateAccessTime: Long?,
    val expireDateRefresh: String?,
    val expireDateRefreshTime: Long?
)
