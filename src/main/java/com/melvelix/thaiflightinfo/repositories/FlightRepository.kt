/*
 * Serves flight lists for one airport, date and type, either from the Room cache through
 * flightDataDao or from the flight REST endpoint. Every method runs its work on a fresh thread and
 * delivers results on the main thread. Omitted keys fall back to getCurrentAirport(), which is
 * read at each call.
 */
package com.melvelix.thaiflightinfo.repositories

import com.melvelix.thaiflightinfo.extension.getCurrentAirport
import com.melvelix.thaiflightinfo.models.response.flight.FlightResponse
import com.melvelix.thaiflightinfo.repositories.base.BaseRepository
import com.melvelix.thaiflightinfo.room.flight.FlightDB
import com.melvelix.thaiflightinfo.services.api.ApiService

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class FlightRepository : BaseRepository() {

    fun getFlightDB(
        portName: String? = getCurrentAirport().prefix,
        date: String? = getCurrentAirport().date,
        type: String? = getCurrentAirport().type
    ): Flowable<List<FlightDB>> {
        // Rows are selected by the three keys, which are passed to the DAO as given, including
        // null.
        return flightDataDao().getFlight(portName, date, type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    fun saveFlightDB(flightDB: FlightDB): Flowable<Unit> {
        return Flowable.fromCallable {
            // fromCallable defers the insert until subscription and then emits Unit once.
            flightDataDao().insertFlight(flightDB)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    fun deleteFlightDB(
        portName: String? = getCurrentAirport().prefix,
        date: String? = getCurrentAirport().date,
        type: String? = getCurrentAirport().type
    ): Flowable<Unit> {
        // This uses the same defaults as getFlightDB, so a call with no arguments clears the cache
        // for the current airport selection.
        return Flowable.fromCallable {
            flightDataDao().deleteFlight(portName, date, type)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    fun getFlightApi(
        portName: String? = getCurrentAirport().prefix,
        date: String? = getCurrentAirport().date,
        type: String? = getCurrentAirport().type
    ): Flowable<Response<FlightResponse>> {
        return ApiService.flightServices().flight(portName, date, type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    companion object {
        private var instance: FlightRepository? = null

        fun getInstance(): FlightRepository {
            // The instance is created lazily and reused by every caller.
            if (instance == null) instance = FlightRepository()
            return instance!!
        }
    }
}
