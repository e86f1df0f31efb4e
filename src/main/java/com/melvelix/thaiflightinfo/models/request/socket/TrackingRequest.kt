/*
 * All four strings are nullable with null defaults, so the parcel wrapper can call
 * TrackingRequest() and fill fn, p, s and d afterwards.
 */
package com.melvelix.thaiflightinfo.models.request.socket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class TrackingRequest(
        @Expose
        @SerializedName("fn")
        var fn: String? = null,
        @Expose
        @SerializedName("p")
        var p: String? = null,
        @Expose
        @SerializedName("s")
        var s: String? = null,
        @Expose
        @SerializedName("d")
        var d: String? = null
)
