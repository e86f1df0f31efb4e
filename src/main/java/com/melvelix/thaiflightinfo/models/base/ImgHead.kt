/*
 * Image header model holding an id and a path, filled by Gson and sent through Parcel.
 */
package com.melvelix.thaiflightinfo.models.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

/**
 * Defaults of 0 and null give the no-argument constructor the parcel reader needs.
 */
@Parcel
data class ImgHead(
    @SerializedName("imgID")
    @Expose
    var imgID: Int = 0

    ,
    @SerializedName("path")
    @Expose
    var path: String? = null

)
