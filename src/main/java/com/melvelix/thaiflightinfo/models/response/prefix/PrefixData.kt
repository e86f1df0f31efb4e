/*
 * Holds one name-prefix record that Gson reads from JSON keys of the same names. It returns the
 * Thai or English prefix text, chosen by the language code stored in Hawk.
 */
package com.melvelix.thaiflightinfo.models.response.prefix

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.orhanobut.hawk.Hawk

data class PrefixData(
    @Expose
    @SerializedName(value = "prefixId")
    val prefixId: Int,
    @Expose
    @SerializedName(value = "gender")
    val gender: String? = null,
    @Expose
    @SerializedName(value = "prefixNameTH")
    val prefixNameTH: String? = null,
    @Expose
    @SerializedName(value = "prefixNameEN")
    val prefixNameEN: String? = null,
    @Expose
    @SerializedName(value = "isEnabled")
    val isEnabled: Int,
    @Expose
    @SerializedName(value = "isDeleted")
    val isDeleted: Int
){
    fun getPrefixName(): String {
        val language = Hawk.get<String>("KEY_LANGUAGE", "th")
        // Only the exact value "th" selects Thai, and a missing key also counts as "th". Any other
        // value, such as "en", selects English. A null name yields "".
        return when(language) {
            "th" -> this.prefixNameTH?:""
            else -> this.prefixNameEN?:""
        }
    }
}
