/*
 * A data model holding one IP address string, mapped by Gson from "ip" and marked for Parceler.
 */
package com.melvelix.thaiflightinfo.models.response.ip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class IpResponse(
        @Expose @SerializedName("ip")
        var ip: String? = null
)
