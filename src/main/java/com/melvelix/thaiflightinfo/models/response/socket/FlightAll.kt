/*
 * Wraps the Gson "Flight" array as a nullable list of Radar, parcelable through @Parcel.
 */
package com.melvelix.thaiflightinfo.models.response.socket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class FlightAll(@Expose @SerializedName("Flight") var flights: ArrayList<Radar>? = null)
