package com.melvelix.thaiflightinfo.extension

import com.melvelix.thaiflightinfo.models.response.airport.AirportData
import com.orhanobut.hawk.Hawk

/**
 * The airport the user is viewing (prefix, date, flight type, news count), kept in Hawk under
 * "KEY_AIRPORT"; an empty AirportData when none is stored. The property form of
 * getCurrentAirport()/setCurrentAirport(), in its own file so the two don't clash on the JVM.
 */
var currentAirport: AirportData
    get() = Hawk.get("KEY_AIRPORT", AirportData())
    set(value) {
        Hawk.put("KEY_AIRPORT", value)
    }
