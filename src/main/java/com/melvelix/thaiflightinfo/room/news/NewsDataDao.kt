package com.melvelix.thaiflightinfo.room.news

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

/**
 * Cached News JSON, stored and replaced per airport prefix.
 * The read is a one-shot query wrapped in a Flowable.
 */
@Dao
abstract class NewsDataDao {
    @Query("SELECT * FROM news WHERE prefix = :prefix")
    abstract fun getNewsListByPrefix(prefix: String?): List<NewsDB>

    fun getNewsByPrefix(prefix: String?): Flowable<List<NewsDB>> =
        Flowable.fromCallable { getNewsListByPrefix(prefix) }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertNews(newsDB: NewsDB)

    @Query("DELETE FROM news WHERE prefix = :prefix")
    abstract fun deleteNewsByPrefix(prefix: String?)
}
