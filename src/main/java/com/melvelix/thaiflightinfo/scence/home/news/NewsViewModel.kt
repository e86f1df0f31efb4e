/*
 * Loads news for the screen by first pushing the cached copy from the local database into
 * newsResponse, then fetching from the API and replacing and re-saving the data when the API's
 * lastUpdate differs. The view callbacks control the spinner and the swipe indicator and choose
 * between list, no-content and no-internet states. Both subscriptions go into compositeDisposable.
 */
package com.melvelix.thaiflightinfo.scence.home.news

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melvelix.thaiflightinfo.extension.getCurrentAirport
import com.melvelix.thaiflightinfo.models.response.news.NewsResponse
import com.melvelix.thaiflightinfo.repositories.NewsRepository
import com.melvelix.thaiflightinfo.room.news.NewsDB
import com.melvelix.thaiflightinfo.scence.base.BaseListView
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel
import io.reactivex.rxkotlin.addTo
import java.net.ConnectException
import java.net.UnknownHostException

class NewsViewModel(private val view: BaseListView) : BaseViewModel() {

    var newsResponse = MutableLiveData<NewsResponse>()
    private val repository: NewsRepository = NewsRepository.getInstance()


    fun getNews(isRefreshing: Boolean = false) {
        // The full progress bar appears only on the first load, when no response is held; later
        // loads rely on the swipe indicator.
        newsResponse.value?.let {

        } ?: run {
            view.showProgressBar()
        }

        // Show the cached news first (unless refreshing), then fetch from the API
        repository.getNewsDB().flatMap { i ->
            if (!i.isNullOrEmpty() && isRefreshing.not())
                // Only the first cached row is used, and it is skipped on refresh so that only the
                // API result is shown.
                newsResponse.value = Gson().fromJson<NewsResponse>(i[0].json,NewsResponse::class.java)
            repository.getNewsApi()
        }.subscribe(
            { n ->
                if (n!!.isSuccessful && n.code() == 200) {
                    newsResponse.value?.let {
                        // Trimmed lastUpdate values are compared, so "10:00 " and "10:00" count as
                        // equal and cause no update or database write.
                        if (n.body()?.lastUpdate?.trim() != it.lastUpdate!!.trim()
                        ) {
                            updateNewResponse(n.body())
                        }
                    } ?: run {
                        updateNewResponse(n.body())
                    }

                } else {
                    view.showNoContentData()
                }
                // Runs after success and failure alike, since showProgressBar hid the list and
                // only this brings it back when data exists.
                checkDataCanShow()
                view.hideProgressBar()
                view.hideRefreshing()
            },
            {
                // DNS and connection failures mean no network; any other error counts as no
                // content.
                when (it) {
                    is UnknownHostException, is ConnectException -> {
                        view.showNoInternet()
                    }
                    else -> {
                        view.showNoContentData()
                    }
                }
                checkDataCanShow()
                view.hideProgressBar()
                view.hideRefreshing()
            }
        ).addTo(compositeDisposable)
    }

    private fun checkDataCanShow() {
        if (newsResponse.value != null) {
            view.showRecycleView()
        }
    }

    private fun updateNewResponse(item: NewsResponse?) {
        newsResponse.value = item
        // The JSON is stored under the current airport's prefix, so the cached copy belongs to
        // that airport.
        val i = NewsDB(getCurrentAirport().prefix, Gson().toJson(item).toString())
        this.saveToDB(i, repository).addTo(compositeDisposable)
    }


}
