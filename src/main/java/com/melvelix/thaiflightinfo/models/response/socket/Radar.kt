/*
 * Holds one radar entry for a flight as Gson reads it from JSON, plus four plain fields (v, lat,
 * lng, started) that carry no @SerializedName or @Expose, and a computed airline name that follows
 * the stored language setting. The @Parcel annotation lets Parceler wrap it; Radar$$Parcelable
 * copies all 22 backing fields by their property names, so renaming or adding a property here
 * means changing both write and read there too.
 */
package com.melvelix.thaiflightinfo.models.response.socket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.orhanobut.hawk.Hawk
import org.parceler.Parcel

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor;
 * Radar$$Parcelable.read relies on calling Radar() and then setting each field by name.
 */
@Parcel
data class Radar(@SerializedName("airportID") @Expose var airportID: String? = null,
                 @SerializedName("idata") @Expose var idata: String? = null,
                 @SerializedName("destinationID") @Expose var destinationID: String? = null,
                 @SerializedName("originID") @Expose var originID: String? = null,
                 @SerializedName("latitude") @Expose var latitude: Double = 0.toDouble(),
                 @SerializedName("longitude") @Expose var longitude: Double = 0.toDouble(),
                 @SerializedName("heading") @Expose var heading: Int = 0,
                 @SerializedName("origin") @Expose var origin: String? = null,
                 @SerializedName("destination") @Expose var destination: String? = null,
                 @SerializedName("type") @Expose var type: String? = null,
                 @SerializedName("flightNo") @Expose var flightNo: String? = null,
                 @SerializedName("startLatitude") @Expose var startLatitude: Double = 0.toDouble(),
                 @SerializedName("startLongitude") @Expose var startLongitude: Double = 0.toDouble(),
                 @SerializedName("origin_data") @Expose var originData: PointData? = null,
                 @SerializedName("destination_data") @Expose var destinationData: PointData? = null,
                 @SerializedName("airline_logo") @Expose var airlineLogo: String? = null,
                 @SerializedName("airline_name_th") @Expose var airlineNameTh: String? = null,
                 @SerializedName("airline_name_en") @Expose var airlineNameEn: String? = null,
                 var v: Float = 0.toFloat(),
                 var lat: Double = 0.toDouble(),
                 var lng: Double = 0.toDouble(),
                 var started: Boolean = false){

    // Has no backing field, so it is neither read from JSON nor written to a Parcel. Hawk is
    // queried on every access with "th" as the default: with nothing stored or "th" stored it
    // returns airlineNameTh, while "en" or any other value returns airlineNameEn, which may still
    // be null.
    val airlineByLanguage: String? get() {
        return when (Hawk.get<String>("KEY_LANGUAGE","th")) {
            "th" -> airlineNameTh
            else -> airlineNameEn
        }
    }
}
