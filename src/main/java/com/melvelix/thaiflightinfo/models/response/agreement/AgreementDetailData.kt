/*
 * Holds Thai and English agreement texts parsed from JSON and returns the one that matches the
 * language stored in Hawk.
 */
package com.melvelix.thaiflightinfo.models.response.agreement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.orhanobut.hawk.Hawk

data class AgreementDetailData(
        @Expose
        @SerializedName("agreementTH")
        val agreementTH: String? = null,
        @Expose
        @SerializedName("agreementEN")
        val agreementEN: String? = null
) {
    /**
     * If no language is stored, Thai is used, and any other stored value picks English; a missing
     * text gives an empty string, never null.
     */
    fun getAgreement(): String {
        val language = Hawk.get("KEY_LANGUAGE", "th");
        return if (language == "th") {
            agreementTH ?: "";
        } else {
            agreementEN ?: "";
        }
    }
}
