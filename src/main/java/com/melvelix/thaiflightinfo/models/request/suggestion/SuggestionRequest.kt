/*
 * Twelve nullable string fields describing a suggestion, including sender contact details,
 * location and device, serialized by Gson under the snake_case keys in @SerializedName. @Parcel
 * lets Parceler carry it between Android components through the hand-written wrapper class.
 */
package com.melvelix.thaiflightinfo.models.request.suggestion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

/**
 * Every parameter defaults to null, so SuggestionRequest() builds an empty instance, which the
 * wrapper's read relies on before filling fields.
 */
@Parcel
data class SuggestionRequest(
    @Expose
    @SerializedName("port_name")
    var port_name: String? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("email")
    var email: String? = null,

    @Expose
    @SerializedName("phone")
    var phone: String? = null,

    @Expose
    @SerializedName("subject")
    var subject: String? = null,

    @Expose
    @SerializedName("message")
    var message: String? = null,

    @Expose
    @SerializedName("ip_address")
    var ip_address: String? = null,

    @Expose
    @SerializedName("latitude")
    var latitude: String? = null,

    @Expose
    @SerializedName("longitude")
    var longitude: String? = null,

    @Expose
    @SerializedName("address")
    var address: String? = null,

    @Expose
    @SerializedName("province")
    var province: String? = null,

    @Expose
    @SerializedName("device")
    var device: String? = null
)
