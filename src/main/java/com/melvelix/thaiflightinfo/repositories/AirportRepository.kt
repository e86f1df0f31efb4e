/*
 * Caches the airport list from the airport service in a Room table and exposes fetch, read, save
 * and clear as Flowables from one lazily created instance. Each stream subscribes on a newly
 * created thread and emits on the Android main thread. No airport filter is applied here, so a
 * read returns the whole table and a delete clears all of it.
 */
package com.melvelix.thaiflightinfo.repositories

import com.melvelix.thaiflightinfo.models.response.airport.AirportResponse
import com.melvelix.thaiflightinfo.repositories.base.BaseRepository
import com.melvelix.thaiflightinfo.room.airport.AirportDB
import com.melvelix.thaiflightinfo.services.api.ApiService
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class AirportRepository : BaseRepository() {

    companion object {
        private var instance: AirportRepository? = null

        fun getInstance(): AirportRepository {
            if (instance == null) {
                instance = AirportRepository()
            }
            return instance!!
        }
    }

    fun getAirportDB(): Flowable<List<AirportDB>> {
        val getAllWish = airportDataDao()
            .getAirport()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
        return getAllWish
    }

    /**
     * Inserts one row per subscription, so storing a list takes one subscription per item, each on
     * its own thread.
     */
    fun saveAirportDB(airportDB: AirportDB): Flowable<Unit> {
        val saveFavorites = Flowable.fromCallable {
            airportDataDao()
                .insertAirport(airportDB)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
        return saveFavorites
    }

    fun deleteAirportDB(): Flowable<Unit> {
        val deleteListAirportInfo = Flowable.fromCallable {
            airportDataDao()
                .deleteAirport()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
        return deleteListAirportInfo
    }

    /**
     * Emits the Retrofit Response as it is, and leaves the HTTP status check to the subscriber.
     */
    fun getAirportApi(): Flowable<Response<AirportResponse>> {
        val airportInfo = ApiService.airportServices()
            .airport()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())

        return airportInfo
    }
}
