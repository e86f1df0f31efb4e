/*
 * Loads the list of prefix entries from the config-prefix endpoint and keeps it in a Room table.
 * The API call and the table's read, clear and insert are exposed as Flowables from one lazily
 * created instance. All streams subscribe on a new thread and emit on the Android main thread. The
 * write streams wrap DAO calls in fromCallable, so they run once per subscription and not when the
 * method is called.
 */
package com.melvelix.thaiflightinfo.repositories

import com.melvelix.thaiflightinfo.models.base.COVIDBaseResponse
import com.melvelix.thaiflightinfo.models.response.prefix.PrefixData
import com.melvelix.thaiflightinfo.repositories.base.BaseCovidRepository
import com.melvelix.thaiflightinfo.room.perfix.PrefixDB
import com.melvelix.thaiflightinfo.services.api.ApiCovidService
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConfigPrefixRepository : BaseCovidRepository() {
    companion object {
        private var instance: ConfigPrefixRepository? = null

        fun getInstance(): ConfigPrefixRepository {
            if (instance == null) {
                instance = ConfigPrefixRepository()
            }
            return instance!!
        }
    }

    /**
     * Emits the whole prefix list in one COVIDBaseResponse envelope, not as separate items.
     */
    fun getPrefixApi(): Flowable<COVIDBaseResponse<List<PrefixData>>> {
        val api = ApiCovidService.configPrefixService().getConfigPrefix()
        return api.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
    }
    fun getPrefixDB(): Flowable<List<PrefixDB>> {
        val listTake =
            prefixDao().getPrefix()
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribeOn(Schedulers.newThread())

        return listTake
    }

    fun deletePrefixDB(): Flowable<Unit> {
        val listDelete =
        Flowable.fromCallable {
            prefixDao().deletePrefix()
        }
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeOn(Schedulers.newThread())

        return listDelete
    }

    /**
     * Inserts one row per call, so saving a list needs one subscription per entry, each started on
     * its own new thread.
     */
    fun savePrefixDB(data: PrefixDB): Flowable<Unit> {
        val listInsert = Flowable.fromCallable {
            prefixDao().insert(data)
        }
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeOn(Schedulers.newThread())

        return listInsert
    }
}
