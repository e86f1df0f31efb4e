/*
 * Supplies airport facility data from the remote API and from a local Room table keyed by airport
 * prefix, each as an RxJava Flowable that runs on a new thread and delivers on the Android main
 * thread. Methods that take a port name default to the current airport's prefix, so callers
 * usually fetch, save and clear data for the airport in use.
 */
package com.melvelix.thaiflightinfo.repositories

import com.melvelix.thaiflightinfo.extension.currentAirport
import com.melvelix.thaiflightinfo.models.response.facility.FacilityResponse
import com.melvelix.thaiflightinfo.repositories.base.BaseRepository
import com.melvelix.thaiflightinfo.room.facility.FacilityDB
import com.melvelix.thaiflightinfo.services.api.ApiService
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class FacilityRepository : BaseRepository() {
    companion object {
        private var instance: FacilityRepository? = null
        fun getInstance(): FacilityRepository {
            if (instance == null) {
                instance = FacilityRepository()
            }
            return instance!!
        }
    }

    /**
     * The default is read on each call, so a change of current airport affects only streams
     * created after it.
     */
    fun getFacilityDB(portName: String = currentAirport.prefix): Flowable<List<FacilityDB>> =
            facilityDataDao().getFacilityByPrefix(portName)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())

    fun saveFacilityDB(facilityDB: FacilityDB): Flowable<Unit> {
        return Flowable.fromCallable {
            facilityDataDao().insertFacility(facilityDB)
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
    }

    fun deleteFacilityDB(portName: String = currentAirport.prefix): Flowable<Unit> {
        return Flowable.fromCallable {
            facilityDataDao().deleteFacilityByPrefix(portName)
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
    }

    /**
     * Emits the raw Retrofit Response, so callers must check the HTTP status and a possibly null
     * body themselves.
     */
    fun getFacilityApi(portName: String = currentAirport.prefix): Flowable<Response<FacilityResponse>> =
            ApiService.facilityServices().facilities(portName)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())

}
