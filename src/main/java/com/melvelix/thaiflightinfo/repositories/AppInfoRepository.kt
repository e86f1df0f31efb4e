/*
 * Fetches app information from the more-services API and mirrors it in a Room table, exposing each
 * operation as a Flowable from one shared, lazily created instance. All streams run their work on
 * a new thread and deliver on the Android main thread. The table is handled as a whole: a read
 * returns every row and a delete takes no key.
 */
package com.melvelix.thaiflightinfo.repositories

import com.melvelix.thaiflightinfo.models.response.appinfo.AppInfoResponse
import com.melvelix.thaiflightinfo.repositories.base.BaseRepository
import com.melvelix.thaiflightinfo.room.appinfo.AppInfoDB
import com.melvelix.thaiflightinfo.services.api.ApiService
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class AppInfoRepository : BaseRepository() {

    companion object {
        private var instance: AppInfoRepository? = null

        fun getInstance(): AppInfoRepository {
            if (instance == null) {
                instance = AppInfoRepository()
            }
            return instance!!
        }
    }

    fun getAppInfoDB(): Flowable<List<AppInfoDB>> {
        val getAllWish = appInfoDataDao()
            .getAppInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
        return getAllWish
    }

    /**
     * The insert runs inside fromCallable, so it happens once for each subscription and never at
     * the moment this method is called.
     */
    fun saveAppInfoDB(appInfoDB: AppInfoDB): Flowable<Unit> {
        val saveFavorites = Flowable.fromCallable {
            appInfoDataDao()
                .insertAppInfo(appInfoDB)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
        return saveFavorites
    }

    /**
     * Clears every app-info row, but only once the returned Flowable is subscribed.
     */
    fun deleteAppInfoDB(): Flowable<Unit> {
        val deleteListAirportInfo = Flowable.fromCallable {
            appInfoDataDao()
                .deleteAppInfo()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
        return deleteListAirportInfo
    }

    /**
     * The Response wrapper carries the HTTP status, so an error status comes out as an emission
     * for the caller to check rather than as a stream error.
     */
    fun getAppInfoApi(): Flowable<Response<AppInfoResponse>> {
        val appInfo = ApiService.moreServices()
            .appInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())

        return appInfo
    }
}
