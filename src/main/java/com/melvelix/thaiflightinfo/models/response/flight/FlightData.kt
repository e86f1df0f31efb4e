/*
 * Holds one flight record parsed from JSON by Gson. Each @SerializedName maps a JSON key to a
 * property. Every property is a nullable String that defaults to null, except setCurrentTime,
 * which is a nullable Boolean. Many values come in Thai and English pairs, and the ...ByLanguage
 * getters pick one of each pair using the language stored in Hawk. The @Parcel annotation lets
 * FlightData$$Parcelable copy the properties by reflection using their names.
 */
package com.melvelix.thaiflightinfo.models.response.flight

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.orhanobut.hawk.Hawk
import org.parceler.Parcel

@Parcel
data class FlightData(
        @SerializedName("shareCode") @Expose var shareCode: String? = null,
        @SerializedName("statusEN") @Expose var statusEN: String? = null,
        @SerializedName("statusTH") @Expose var statusTH: String? = null,
        @SerializedName("beltEN") @Expose var beltEN: String? = null,
        @SerializedName("beltTH") @Expose var beltTH: String? = null,
        @SerializedName("airlineEN") @Expose var airlineEN: String? = null,
        @SerializedName("airlineTH") @Expose var airlineTH: String? = null,
        @SerializedName("gateEN") @Expose var gateEN: String? = null,
        @SerializedName("gateTH") @Expose var gateTH: String? = null,
        @SerializedName("statusColor") @Expose var statusColor: String? = null,
        @SerializedName("flightID") @Expose var flightID: String? = null,
        @SerializedName("actTime") @Expose var actTime: String? = null,
        @SerializedName("icaoDestAirport") @Expose var icaoDestAirport: String? = null,
        @SerializedName("fltSchID") @Expose var fltSchID: String? = null,
        @SerializedName("icaoID") @Expose var icaoID: String? = null,
        @SerializedName("schDate") @Expose var schDate: String? = null,
        @SerializedName("currentTime") @Expose var currentTime: String? = null,
        @SerializedName("scheduleOhter") @Expose var scheduleOhter: String?=null,
        @SerializedName("airportEN") @Expose var airportEN: String? = null,
        @SerializedName("airportTH") @Expose var airportTH: String? =null,
        @SerializedName("setCurrentTime") @Expose var setCurrentTime: Boolean?=null,
        @SerializedName("schTime") @Expose var schTime: String? = null,
        @SerializedName("logo") @Expose var logo: String? =null,
        @SerializedName("terminalEN") @Expose var terminalEN: String? = null,
        @SerializedName("terminalTH") @Expose var terminalTH: String? = null,
        @SerializedName("arrival_from_city") @Expose var arrival_from_city: String? =null,
        @SerializedName("depart_to_city") @Expose var depart_to_city: String? = null,
        @SerializedName("xxx") @Expose var xxx: String? = null) {
    // Reads "KEY_LANGUAGE" from Hawk on every call, defaulting to "th" when nothing is stored.
    // "th" selects the Thai field and any other value selects the English one, so a stored "en"
    // returns statusEN. There is no fallback, so a null chosen field yields null even if the other
    // language has a value.
    val statusByLanguage: String? get() {
        return if (Hawk.get<String>("KEY_LANGUAGE", "th") == "th") statusTH else statusEN
    }

    // Uses the same language rule as statusByLanguage, choosing between beltTH and beltEN.
    val beltByLanguage: String? get() {
        return if (Hawk.get<String>("KEY_LANGUAGE", "th") == "th") beltTH else beltEN
    }

    // Uses the same language rule, choosing between airlineTH and airlineEN.
    val airlineByLanguage: String? get() {
        return if (Hawk.get<String>("KEY_LANGUAGE", "th") == "th") airlineTH else airlineEN
    }

    // Uses the same language rule, choosing between gateTH and gateEN.
    val gateByLanguage: String? get() {
        return if (Hawk.get<String>("KEY_LANGUAGE", "th") == "th") gateTH else gateEN
    }

    // Uses the same language rule, choosing between airportTH and airportEN.
    val airportByLanguage: String? get() {
        return if (Hawk.get<String>("KEY_LANGUAGE", "th") == "th") airportTH else airportEN
    }

    // Uses the same language rule, choosing between terminalTH and terminalEN.
    val terminalByLanguage: String? get() {
        return if (Hawk.get<String>("KEY_LANGUAGE", "th") == "th") terminalTH else terminalEN
    }
}
