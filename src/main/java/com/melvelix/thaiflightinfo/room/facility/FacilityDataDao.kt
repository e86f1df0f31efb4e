package com.melvelix.thaiflightinfo.room.facility

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

/**
 * Cached Facility JSON, stored and replaced per airport prefix.
 * The read is a one-shot query wrapped in a Flowable.
 */
@Dao
abstract class FacilityDataDao {
    @Query("SELECT * FROM facility WHERE prefix = :prefix")
    abstract fun getFacilityListByPrefix(prefix: String): List<FacilityDB>

    fun getFacilityByPrefix(prefix: String): Flowable<List<FacilityDB>> =
        Flowable.fromCallable { getFacilityListByPrefix(prefix) }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFacility(facilityDB: FacilityDB)

    @Query("DELETE FROM facility WHERE prefix = :prefix")
    abstract fun deleteFacilityByPrefix(prefix: String)
}
