package com.melvelix.thaiflightinfo.room.countrycode

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

/**
 * Cached country code JSON; the whole table is replaced on each save.
 * The read is a one-shot query wrapped in a Flowable.
 */
@Dao
abstract class CountryCodeDao {
    @Query("SELECT * FROM countrycode")
    abstract fun getCountryCodeList(): List<CountryCodeDB>

    fun getCountryCode(): Flowable<List<CountryCodeDB>> =
        Flowable.fromCallable { getCountryCodeList() }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(data: CountryCodeDB)

    @Query("DELETE FROM countrycode")
    abstract fun deleteCountryCode()
}
