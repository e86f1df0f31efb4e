/*
 * Street-address data model, read from JSON by Gson and passed between Android components through
 * Parcel.
 */
package com.melvelix.thaiflightinfo.models.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

/**
 * Every parameter defaults to an empty string, which gives a no-argument constructor for the
 * parcel reader. Gson maps each JSON key to the field of the same name.
 */
@Parcel
data class AddressModel(
    @SerializedName("address")
    @Expose
    var address: String = ""

    ,
    @SerializedName("locality")
    @Expose
    var locality: String = ""

    ,
    @SerializedName("county")
    @Expose
    var county: String = ""

    ,
    @SerializedName("state")
    @Expose
    var state: String = ""

    ,
    @SerializedName("postal")
    @Expose
    var postal: String = ""

)
