/*
 * Wraps the agreement-detail endpoint and its local Room table as RxJava streams, all reached
 * through one shared, lazily created instance. Every stream does its work on a thread from
 * Schedulers.newThread() and hands results to the Android main thread, so subscribers can touch
 * views directly. The delete and save streams are built with fromCallable, so nothing is written
 * until someone subscribes. Each write runs on its own new thread, so two writes subscribed at the
 * same time have no set order and must be chained to get one.
 */
package com.melvelix.thaiflightinfo.repositories

import com.melvelix.thaiflightinfo.models.base.COVIDBaseResponse
import com.melvelix.thaiflightinfo.models.response.agreement.AgreementDetailData
import com.melvelix.thaiflightinfo.repositories.base.BaseCovidRepository
import com.melvelix.thaiflightinfo.room.agreement.AgreementDetailDB
import com.melvelix.thaiflightinfo.services.api.ApiCovidService
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AgreementDetailRepository : BaseCovidRepository() {
    companion object {
        private var instance: AgreementDetailRepository? = null

        /**
         * Creates the instance on the first call and returns that same object afterwards; the !!
         * holds because the branch above fills the field whenever it is null.
         */
        fun getInstance(): AgreementDetailRepository {
            if (instance == null) {
                instance = AgreementDetailRepository()
            }
            return instance!!
        }
    }

    fun agreementDetailApi(): Flowable<COVIDBaseResponse<AgreementDetailData>> {
        val api = ApiCovidService.agreementService().getAgreement()
        return api.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
    }
    /**
     * The DAO query is read on the new thread, and each list it emits is delivered on the main
     * thread.
     */
    fun getAgreementDetailDB(): Flowable<List<AgreementDetailDB>> {
        val listTake =
            agreementDetailDao().getAgreement()
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribeOn(Schedulers.newThread())

        return listTake
    }

    fun deleteAgreementDetailDB(): Flowable<Unit> {
        val listDelete =
        Flowable.fromCallable {
            agreementDetailDao().deleteAgreement()
        }
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeOn(Schedulers.newThread())

        return listDelete
    }

    fun saveAgreementDetailDB(data: AgreementDetailDB): Flowable<Unit> {
        val listInsert = Flowable.fromCallable {
            agreementDetailDao().insert(data)
        }
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeOn(Schedulers.newThread())

        return listInsert
    }
}
