package com.melvelix.thaiflightinfo.room.airportpoint

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

/**
 * Cached airport point JSON; the whole table is replaced on each save.
 * The read is a one-shot query wrapped in a Flowable.
 */
@Dao
abstract class AirportPointDataDao {
    @Query("SELECT * FROM airport_point_tb")
    abstract fun getAirportPointList(): List<AirportPointDB>

    fun getAirportPoint(): Flowable<List<AirportPointDB>> =
        Flowable.fromCallable { getAirportPointList() }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAirportPoint(airportPointDB: AirportPointDB)

    @Query("DELETE FROM airport_point_tb")
    abstract fun deleteAirportPoint()
}
