package com.melvelix.thaiflightinfo.room.profile

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

/**
 * Cached profile JSON; the whole table is replaced on each save.
 * The read is a one-shot query wrapped in a Flowable.
 */
@Dao
abstract class ProfileDataDao {
    @Query("SELECT * FROM profile")
    abstract fun getProfileList(): List<ProfileDB>

    fun getProfile(): Flowable<List<ProfileDB>> =
        Flowable.fromCallable { getProfileList() }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertProfile(profileDB: ProfileDB)

    @Query("DELETE FROM profile")
    abstract fun deleteTable()
}
