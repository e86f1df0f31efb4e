/*
 * Holds a Gson-parsed estimate: dt, a type code, acTime and message strings, and an IfTime with
 * hours and mins. IfTime is an inner class, so each one holds a reference to an EstimatedTime.
 */
package com.melvelix.thaiflightinfo.models.response.socket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EstimatedTime {

    @Expose
    @SerializedName("dt")
    var dt: Double = 0.toDouble()
    @Expose
    @SerializedName("lfTime")
    var lfTime: IfTime? = null
    @Expose
    @SerializedName("type")
    var type: Int = 0
    @Expose
    @SerializedName("acTime")
    var acTime: String = ""
    @Expose
    @SerializedName("message")
    var message: String = ""

    inner class IfTime {
        @Expose
        @SerializedName("hours")
        var hours: Int = 0
        @Expose
        @SerializedName("mins")
        var mins: Int = 0
    }
}
