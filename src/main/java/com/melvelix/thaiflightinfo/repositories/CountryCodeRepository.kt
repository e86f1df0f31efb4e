/*
 * Wraps country-code data in RxJava streams: one call fetches the list from the remote COVID
 * service, and the others insert, clear and read the local Room table through the inherited DAO.
 * Each stream does its work on a new thread and delivers results on the Android main thread.
 * Nothing runs until something subscribes.
 */
package com.melvelix.thaiflightinfo.repositories

import com.melvelix.thaiflightinfo.models.base.COVIDBaseResponse
import com.melvelix.thaiflightinfo.models.response.countrycode.CountryCodeData
import com.melvelix.thaiflightinfo.repositories.base.BaseCovidRepository
import com.melvelix.thaiflightinfo.room.countrycode.CountryCodeDB
import com.melvelix.thaiflightinfo.services.api.ApiCovidService
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CountryCodeRepository : BaseCovidRepository() {
    companion object {
        private var instance: CountryCodeRepository? = null
        fun getInstance(): CountryCodeRepository {
            // Created lazily on the first call and reused afterwards, so all callers share one
            // repository.
            if (instance == null) instance = CountryCodeRepository()
            return instance!!
        }
    }

    fun getCountryCodeApi(): Flowable<COVIDBaseResponse<List<CountryCodeData>>> {
        return ApiCovidService.configCountryCodeService().getCountryCode()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
    }
    fun saveCountryCodeDB(data: CountryCodeDB): Flowable<Unit> {
        // fromCallable defers the insert until subscription, so a caller that never subscribes
        // writes nothing; the stream emits one Unit and completes.
        return Flowable.fromCallable {
            countryCodeDao().insert(data)
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
    }

    fun deleteCountryCodeDB(): Flowable<Unit> {
        return Flowable.fromCallable {
            countryCodeDao().deleteCountryCode()
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
    }

    fun getCountryCodeDB(): Flowable<List<CountryCodeDB>> =
            countryCodeDao().getCountryCode()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
}
