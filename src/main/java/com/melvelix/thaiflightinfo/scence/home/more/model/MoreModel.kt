/*
 * Pairs an integer resource id with an optional name, mapped by Gson under the same keys and
 * marked for Parceler wrapping.
 */
package com.melvelix.thaiflightinfo.scence.home.more.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class MoreModel(@Expose
                     @SerializedName("resId")
                     var resId: Int = 0,
                     @Expose
                     @SerializedName("name")
                     var name: String? = null)
