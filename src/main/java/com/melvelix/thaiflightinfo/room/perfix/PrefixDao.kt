package com.melvelix.thaiflightinfo.room.perfix

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

/**
 * Cached title prefix JSON; the whole table is replaced on each save.
 * The read is a one-shot query wrapped in a Flowable.
 */
@Dao
abstract class PrefixDao {
    @Query("SELECT * FROM prefix")
    abstract fun getPrefixList(): List<PrefixDB>

    fun getPrefix(): Flowable<List<PrefixDB>> =
        Flowable.fromCallable { getPrefixList() }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(data: PrefixDB)

    @Query("DELETE FROM prefix")
    abstract fun deletePrefix()
}
