/*
 * Holds one travel entry, filled from JSON by Gson through the SerializedName keys and passed
 * between Android components through Parceler's @Parcel. Each Thai/English pair of fields is
 * chosen when it is read: the language accessors look up "KEY_LANGUAGE" in Hawk storage, which
 * defaults to "th".
 */
package com.melvelix.thaiflightinfo.models.response.travel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.models.base.Detail
import com.melvelix.thaiflightinfo.models.base.ImgHead

import java.util.ArrayList

import org.parceler.Parcel

@Parcel
data class TravelData(

    @SerializedName("travelID")
    @Expose
    var travelID: Int = 0,

    @SerializedName("nameTH")
    @Expose
    var nameTH: String? = null,


    @SerializedName("nameEN")
    @Expose
    var nameEN: String? = null,

    @SerializedName("lat")
    @Expose
    var lat: Double = 0.0,

    @SerializedName("lng")
    @Expose
    var lng: Double = 0.0,

    @SerializedName("lastUpdate")
    @Expose
    var lastUpdate: String? = null,

    @SerializedName("locationTH")
    @Expose
    var locationTH: String? = null,

    @SerializedName("locationEN")
    @Expose
    var locationEN: String? = null,

    @SerializedName("display")
    @Expose
    var display: String? = null,

    @SerializedName("imgHead")
    @Expose
    var imgHead: ArrayList<ImgHead>? = null,

    @SerializedName("detailTH")
    @Expose
    var detailTH: ArrayList<Detail>? = null,

    @SerializedName("detailEN")
    @Expose
    var detailEN: ArrayList<Detail>? = null,

    @SerializedName("shtDespTH")
    @Expose
    var shtDesTH:String? = null,

    @SerializedName("shtDespEN")
    @Expose
    var shtDesEN:String? = null

    )
{

    val nameByLanguage: String? get() {
        // The language is looked up again on every access, so a change to KEY_LANGUAGE shows up
        // without rebuilding the object. Only the exact value "th" selects Thai; any other stored
        // value, such as "en", returns nameEN.
        val language = Hawk.get<String>("KEY_LANGUAGE", "th")
        return if(language == "th")
        {
            nameTH
        }else{
            nameEN
        }
    }

    val detailByLanguage: ArrayList<Detail>? get() {
        val language = Hawk.get<String>("KEY_LANGUAGE", "th")
        return if(language == "th")
        {
            detailTH
        }else{
            detailEN
        }
    }

    /**
     * This is a plain method, not a property like the others, but it follows the same rule:
     * shtDesTH only when the stored language equals "th", otherwise shtDesEN.
     */
    fun getShtDesByLanguage():String?{
        val language = Hawk.get<String>("KEY_LANGUAGE", "th")
        return if(language == "th")
        {
            shtDesTH
        }else{
            shtDesEN
        }
    }

    val locationByLanguage: String? get() {
        val language = Hawk.get<String>("KEY_LANGUAGE", "th")
        return if(language == "th")
        {
            locationTH
        }else{
            locationEN
        }
    }
}
