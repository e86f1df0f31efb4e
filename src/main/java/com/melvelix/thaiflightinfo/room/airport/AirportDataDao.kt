package com.melvelix.thaiflightinfo.room.airport

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

/**
 * Cached airport list JSON; the whole table is replaced on each save.
 * The read is a one-shot query wrapped in a Flowable.
 */
@Dao
abstract class AirportDataDao {
    @Query("SELECT * FROM airport_tb")
    abstract fun getAirportList(): List<AirportDB>

    fun getAirport(): Flowable<List<AirportDB>> =
        Flowable.fromCallable { getAirportList() }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAirport(airportDB: AirportDB)

    @Query("DELETE FROM airport_tb")
    abstract fun deleteAirport()
}
