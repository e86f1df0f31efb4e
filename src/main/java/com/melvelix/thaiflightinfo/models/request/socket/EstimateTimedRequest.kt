/*
 * Every parameter has a default, so read can create an empty instance and set fn, p and s
 * afterwards.
 */
package com.melvelix.thaiflightinfo.models.request.socket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class EstimateTimedRequest(
        @Expose
        @SerializedName("fn")
        var fn: String? = null,
        @Expose
        @SerializedName("p")
        var p: String? = null,
        @Expose
        @SerializedName("s")
        var s: String? = null
)
