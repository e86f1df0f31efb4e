/*
 * Gson maps this response's app ID, Thai and English names, header images and Thai and English
 * detail lists. Its two getters return the Thai or English variant according to the language saved
 * in Hawk under "KEY_LANGUAGE".
 */
package com.melvelix.thaiflightinfo.models.response.appinfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.models.base.BaseResponse
import com.melvelix.thaiflightinfo.models.base.Detail
import com.melvelix.thaiflightinfo.models.base.ImgHead
import java.util.ArrayList

class AppInfoResponse : BaseResponse(){

    @SerializedName("appID")
    @Expose
    var appID: Int = 0

    @SerializedName("appTH")
    @Expose
    var appTH: String? = null

    @SerializedName("appEN")
    @Expose
    var appEN: String? = null

    @SerializedName("imgHead")
    @Expose
    var imgHead: ArrayList<ImgHead>? = null

    @SerializedName("detailTH")
    @Expose
    var detailTH: ArrayList<Detail>? = null

    @SerializedName("detailEN")
    @Expose
    var detailEN: ArrayList<Detail>? = null

    fun getNameByLanguage() : String?{
         // Any stored language other than "th" selects English. When nothing is stored, the
         // default "th" selects Thai, and the result is null if that name was absent.
         return when(Hawk.get<String>("KEY_LANGUAGE", "th")){
            "th" -> appTH
            else -> appEN
        }

    }

    fun getDetailByLanguage() : ArrayList<Detail>? {
        return when(Hawk.get<String>("KEY_LANGUAGE", "th")){
            "th" -> detailTH
            else -> detailEN
        }
    }
}
