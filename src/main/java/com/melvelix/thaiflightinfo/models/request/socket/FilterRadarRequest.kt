/*
 * Its one parameter defaults to null, which lets the parcel wrapper create FilterRadarRequest()
 * before setting airport.
 */
package com.melvelix.thaiflightinfo.models.request.socket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class FilterRadarRequest(
        @Expose
        @SerializedName("airport")
        var airport: String? = null
)
