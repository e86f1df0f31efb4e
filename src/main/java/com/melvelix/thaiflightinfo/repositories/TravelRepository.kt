/*
 * Keeps travel rows in the local database and fetches travel data from the network, both scoped by
 * airport prefix. The prefix falls back to the current airport's prefix, evaluated on each call.
 * Save and delete are wrapped in fromCallable so the DAO runs only once subscribed. Each chain
 * works on a fresh thread and emits on the Android main thread.
 */
package com.melvelix.thaiflightinfo.repositories

import com.melvelix.thaiflightinfo.extension.currentAirport
import com.melvelix.thaiflightinfo.models.response.travel.TravelResponse
import com.melvelix.thaiflightinfo.repositories.base.BaseRepository
import com.melvelix.thaiflightinfo.room.travel.TravelDB
import com.melvelix.thaiflightinfo.services.api.ApiService

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class TravelRepository : BaseRepository() {

    companion object {
        /**
         * Filled in on the first getInstance call, after which the same repository is always
         * returned.
         */
        private var instance: TravelRepository? = null
        fun getInstance(): TravelRepository {
            if (instance == null) {
                instance = TravelRepository()
            }
            return instance!!
        }
    }

    fun getTravelDB(portName: String? = currentAirport.prefix): Flowable<List<TravelDB>> {
        return travelDataDao().getTravelByPrefix(portName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    fun saveTravelDB(travelDB: TravelDB): Flowable<Unit> {
        // The insert runs on the new thread only once subscribed, and its Unit result is the
        // single value emitted.
        return Flowable.fromCallable {
            return@fromCallable travelDataDao().insertTravel(travelDB)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    /**
     * Only rows whose prefix matches portName are deleted; rows for other airports stay.
     */
    fun deleteTravelDB(portName: String? = currentAirport.prefix): Flowable<Unit> {
        return Flowable.fromCallable {
            return@fromCallable travelDataDao().deleteTravelByPrefix(portName)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    fun getTravelApi(portName: String? = currentAirport.prefix): Flowable<Response<TravelResponse>> {
        return ApiService.travelServices().travel(portName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

}
