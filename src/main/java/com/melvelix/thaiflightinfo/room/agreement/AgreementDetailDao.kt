package com.melvelix.thaiflightinfo.room.agreement

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

/**
 * Cached agreement JSON; the whole table is replaced on each save.
 * The read is a one-shot query wrapped in a Flowable.
 */
@Dao
abstract class AgreementDetailDao {
    @Query("SELECT * FROM agreement_detail_tb")
    abstract fun getAgreementList(): List<AgreementDetailDB>

    fun getAgreement(): Flowable<List<AgreementDetailDB>> =
        Flowable.fromCallable { getAgreementList() }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(data: AgreementDetailDB)

    @Query("DELETE FROM agreement_detail_tb")
    abstract fun deleteAgreement()
}
