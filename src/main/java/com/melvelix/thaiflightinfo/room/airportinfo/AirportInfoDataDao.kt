package com.melvelix.thaiflightinfo.room.airportinfo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

/**
 * Cached AirportInfo JSON, stored and replaced per airport prefix.
 * The read is a one-shot query wrapped in a Flowable.
 */
@Dao
abstract class AirportInfoDataDao {
    @Query("SELECT * FROM airport_info_tb WHERE prefix = :prefix")
    abstract fun getAirportInfoListByPrefix(prefix: String): List<AirportInfoDB>

    fun getAirportInfoByPrefix(prefix: String): Flowable<List<AirportInfoDB>> =
        Flowable.fromCallable { getAirportInfoListByPrefix(prefix) }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAirportInfo(airportInfoDB: AirportInfoDB)

    @Query("DELETE FROM airport_info_tb WHERE prefix = :prefix")
    abstract fun deleteAirportInfoByPrefix(prefix: String)
}
