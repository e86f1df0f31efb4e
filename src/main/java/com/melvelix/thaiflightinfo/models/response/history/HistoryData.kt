/*
 * Holds one history entry as parsed by Gson under the serialized names, with Thai and English
 * variants of its title and detail. The computed title and detail read the saved language from
 * Hawk on every access, so a language change takes effect without rebuilding the object.
 */
package com.melvelix.thaiflightinfo.models.response.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.extension.toStringHistory
import org.parceler.Parcel

@Parcel
data class HistoryData(
        @Expose @SerializedName("historyId")
        var historyId: String? = null,
        @Expose @SerializedName("isRead")
        var isRead: Boolean? = null,
        @Expose @SerializedName("historyTitleTh")
        var historyTitleTh: String? = null,
        @Expose @SerializedName("historyTitleEn")
        var historyTitleEn: String? = null,
        @Expose @SerializedName("historyDetailTh")
        var historyDetailTh: String? = null,
        @Expose @SerializedName("historyDetailEn")
        var historyDetailEn: String? = null,
        @Expose @SerializedName("historyDate")
        var historyDate: String? = null
) {
    fun showDate(): String? {
        // Each "Z" becomes "+0700" before formatting, so a UTC marker is read as a +07:00 offset;
        // a null date gives null.
        return historyDate?.replace("Z","+0700")?.toStringHistory()
    }

    val historyTitle: String
        get(): String {
            // A missing key counts as "th"; any other saved value, not only English, selects the
            // English fields, and a null field gives "".
            val languageSaved = Hawk.get<String>("KEY_LANGUAGE", "th")
            return (if (languageSaved == "th") historyTitleTh else historyTitleEn).orEmpty()
        }

    val historyDetail: String
        get() {
            val languageSaved = Hawk.get<String>("KEY_LANGUAGE", "th")
            return (if (languageSaved == "th") historyDetailTh else historyDetailEn).orEmpty()
        }
}
