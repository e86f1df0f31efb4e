package com.melvelix.thaiflightinfo.models.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Common part of the flight service's responses. lastUpdate is the server's time of the last
 * change; the lists are re-saved only when it differs from the cached one.
 */
open class BaseResponse {
    @SerializedName("lastUpdate")
    @Expose
    var lastUpdate: String? = null
}
