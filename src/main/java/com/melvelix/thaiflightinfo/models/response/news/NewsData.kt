/*
 * Holds one news item as parsed by Gson from JSON keys such as newsID, imgHead, detailTH and
 * detailEN. Its Parceler annotation pairs it with the generated wrapper, which sets and reads
 * these properties by name. Two computed properties return the Thai or English title and detail,
 * based on the language saved in Hawk.
 */
package com.melvelix.thaiflightinfo.models.response.news

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.models.base.Detail
import com.melvelix.thaiflightinfo.models.base.ImgHead
import org.parceler.Parcel
import java.util.ArrayList

/**
 * Every constructor parameter has a default, so NewsData() exists, which the parcel reader uses
 * before setting fields.
 */
@Parcel
data class NewsData(
        @SerializedName("newsID")
        @Expose
        var newsId:Int = 0,

        @SerializedName("nameTH")
        @Expose
        var nameTH:String? = null,

        @SerializedName("nameEN")
        @Expose
        var nameEN:String? = null,

        @SerializedName("lastPost")
        @Expose
        var lastPost:String? = null,

        @SerializedName("lastUpdate")
        @Expose
        var lastUpdate:String? = null,

        @SerializedName("imgHead")
        @Expose
        var imgHead:ArrayList<ImgHead>? = null,

        @SerializedName("detailTH")
        @Expose
        var detailTH:ArrayList<Detail>? = null,

        @SerializedName("detailEN")
        @Expose
        var detailEN:ArrayList<Detail>? = null
) {
        /**
         * Reads KEY_LANGUAGE on each access. An unset key counts as "th", and any other stored
         * value returns nameEN, even when that value is null.
         */
        val nameByLanguage: String?
                get() {
                        val language = Hawk.get<String>("KEY_LANGUAGE", "th")
                        return when (language) {
                                "th" -> nameTH
                                else -> nameEN
                        }
                }
        /**
         * Uses the same language rule as nameByLanguage, returning detailTH for "th" and detailEN
         * otherwise.
         */
        val detailByLanguage: ArrayList<Detail>?
                get() {
                        val language = Hawk.get<String>("KEY_LANGUAGE", "th")
                        return when (language) {
                                "th" -> detailTH
                                else -> detailEN
                        }
                }
}
