/*
 * Plain data holder for a history entry, mapped to JSON by Gson and marked for Parceler to pass
 * between Android components.
 */
package com.melvelix.thaiflightinfo.scence.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class HistoryModel(
        @SerializedName("historyId")
        @Expose
        var historyId: Int? = null,

        @SerializedName("historyDetail")
        @Expose
        var historyDetail: String? = null
)
