package com.melvelix.thaiflightinfo.room.appinfo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

/**
 * Cached app info JSON; the whole table is replaced on each save.
 * The read is a one-shot query wrapped in a Flowable.
 */
@Dao
abstract class AppInfoDataDao {
    @Query("SELECT * FROM app_info_tb")
    abstract fun getAppInfoList(): List<AppInfoDB>

    fun getAppInfo(): Flowable<List<AppInfoDB>> =
        Flowable.fromCallable { getAppInfoList() }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAppInfo(appInfoDB: AppInfoDB)

    @Query("DELETE FROM app_info_tb")
    abstract fun deleteAppInfo()
}
