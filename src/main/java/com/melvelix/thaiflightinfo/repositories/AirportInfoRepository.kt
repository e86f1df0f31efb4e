/*
 * Keeps information for one airport, chosen by a prefix string, from both the remote service and a
 * Room table filtered by that prefix. Reads and writes are handed out as Flowables that run on a
 * new thread and emit on the Android main thread, and the fromCallable writes stay idle until
 * subscribed. Each prefix parameter defaults to currentAirport.prefix. Kotlin evaluates that
 * default on every call, so omitting the argument targets whichever airport is current when the
 * method is called, not when the class loads.
 */
package com.melvelix.thaiflightinfo.repositories

import com.melvelix.thaiflightinfo.extension.currentAirport
import com.melvelix.thaiflightinfo.models.response.airportinfo.AirportInfoResponse
import com.melvelix.thaiflightinfo.repositories.base.BaseRepository
import com.melvelix.thaiflightinfo.room.airportinfo.AirportInfoDB
import com.melvelix.thaiflightinfo.services.api.ApiService
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class AirportInfoRepository : BaseRepository() {

    companion object {
        private var instance: AirportInfoRepository? = null

        fun getInstance(): AirportInfoRepository {
            if (instance == null) {
                instance = AirportInfoRepository()
            }
            return instance!!
        }
    }

    /**
     * The prefix is fixed when this stream is built, so after the current airport changes, a
     * caller needs a fresh call to read the new airport's rows.
     */
    fun getAirportInfoDB(portName: String = currentAirport.prefix): Flowable<List<AirportInfoDB>> {
        val getAllWish = airportInfoDataDao()
            .getAirportInfoByPrefix(portName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
        return getAllWish
    }

    fun saveAirportInfoDB(airportInfoDB: AirportInfoDB): Flowable<Unit> {
        val saveFavorites = Flowable.fromCallable {
            airportInfoDataDao()
                .insertAirportInfo(airportInfoDB)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
        return saveFavorites
    }

    /**
     * Removes only the rows stored under the given prefix; rows saved for other airports stay in
     * the table.
     */
    fun deleteAirportInfoDB(portName: String = currentAirport.prefix): Flowable<Unit> {
        val deleteListAirportInfo = Flowable.fromCallable {
            airportInfoDataDao()
                .deleteAirportInfoByPrefix(portName)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
        return deleteListAirportInfo
    }

    /**
     * The result is the raw Retrofit Response, so a non-2xx status arrives as a normal emission
     * for the caller to check, and only transport failures reach onError.
     */
    fun getAirportInfoApi(portName: String = currentAirport.prefix): Flowable<Response<AirportInfoResponse>> {
        val airportInfo = ApiService.moreServices()
            .airportInfo(portName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())

        return airportInfo
    }
}
