/*
 * Immutable holder pairing a country id with its phone code and name.
 */
package com.melvelix.thaiflightinfo.scence.profile.model

data class CountryCodeModel(
    val countryCodeId: Int,
    val countryPhoneCode: String,
    val countryName: String
)
