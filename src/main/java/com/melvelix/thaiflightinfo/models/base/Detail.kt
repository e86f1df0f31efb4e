/*
 * Data model for one described item with type, path, size, id and description, filled from JSON by
 * Gson and passed between components through Parcel.
 */
package com.melvelix.thaiflightinfo.models.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

/**
 * Every parameter has a default: null for the strings and 0 for width and height. That yields the
 * no-argument constructor the parcel reader calls, and it leaves any string that is absent from
 * the JSON as null.
 */
@Parcel
data class Detail(
    @SerializedName("type")
    @Expose
    var type: String? = null

    ,
    @SerializedName("path")
    @Expose
    var path: String? = null

    ,
    @SerializedName("width")
    @Expose
    var width: Int = 0

    ,
    @SerializedName("height")
    @Expose
    var height: Int = 0

    ,
    @SerializedName("detailID")
    @Expose
    var detailID: String? = null

    ,
    @SerializedName("desp")
    @Expose
    var desp: String? = null
)
