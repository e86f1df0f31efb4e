/*
 * Reads, saves and deletes news rows in the local database and fetches news from the network, each
 * keyed by an airport prefix. When no prefix is passed, it defaults to the current airport's
 * prefix, read anew on each call. Every method moves its work to a fresh thread and delivers
 * results on the Android main thread, so subscribers can update the UI directly.
 */
package com.melvelix.thaiflightinfo.repositories

import com.melvelix.thaiflightinfo.extension.currentAirport
import com.melvelix.thaiflightinfo.models.response.news.NewsResponse
import com.melvelix.thaiflightinfo.repositories.base.BaseRepository
import com.melvelix.thaiflightinfo.room.news.NewsDB
import com.melvelix.thaiflightinfo.services.api.ApiService

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class NewsRepository : BaseRepository() {

    companion object {
        /**
         * Created lazily on the first getInstance call and reused after that, so all callers share
         * one repository.
         */
        private var instance: NewsRepository? = null
        fun getInstance(): NewsRepository {
            if (instance == null) {
                instance = NewsRepository()
            }
            return instance!!
        }
    }

    fun getNewsDB(portName: String? = currentAirport.prefix): Flowable<List<NewsDB>> {
        return newsDataDao().getNewsByPrefix(portName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    fun saveNewsDB(newsDB: NewsDB): Flowable<Unit> {
        // fromCallable holds the DAO insert back until someone subscribes, so it runs on the new
        // thread and not the caller's. Its Unit result becomes the single item emitted.
        return Flowable.fromCallable {
            return@fromCallable newsDataDao().insertNews(newsDB)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    /**
     * Only rows for the given prefix are removed, so passing another portName clears that airport
     * and leaves the current one alone.
     */
    fun deleteNewsDB(portName: String? = currentAirport.prefix): Flowable<Unit> {
        return Flowable.fromCallable {
            return@fromCallable newsDataDao().deleteNewsByPrefix(portName)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    fun getNewsApi(portName: String? = currentAirport.prefix): Flowable<Response<NewsResponse>> {
        return ApiService.newsServices().news(portName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

}
