package com.melvelix.thaiflightinfo.room.travel

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

/**
 * Cached Travel JSON, stored and replaced per airport prefix.
 * The read is a one-shot query wrapped in a Flowable.
 */
@Dao
abstract class TravelDataDao {
    @Query("SELECT * FROM travel WHERE prefix = :prefix")
    abstract fun getTravelListByPrefix(prefix: String?): List<TravelDB>

    fun getTravelByPrefix(prefix: String?): Flowable<List<TravelDB>> =
        Flowable.fromCallable { getTravelListByPrefix(prefix) }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTravel(travelDB: TravelDB)

    @Query("DELETE FROM travel WHERE prefix = :prefix")
    abstract fun deleteTravelByPrefix(prefix: String?)
}
