package com.melvelix.thaiflightinfo.room.flight

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

/**
 * Cached flight lists, one JSON row per airport prefix, date and type (A/D).
 * The read is a one-shot query wrapped in a Flowable.
 */
@Dao
abstract class FlightDataDao {
    @Query("SELECT * FROM flight WHERE prefix = :prefix AND date = :date AND type = :type")
    abstract fun getFlightList(prefix: String?, date: String?, type: String?): List<FlightDB>

    fun getFlight(prefix: String?, date: String?, type: String?): Flowable<List<FlightDB>> =
        Flowable.fromCallable { getFlightList(prefix, date, type) }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFlight(flightDB: FlightDB)

    @Query("DELETE FROM flight WHERE prefix = :prefix AND date = :date AND type = :type")
    abstract fun deleteFlight(prefix: String?, date: String?, type: String?)
}
