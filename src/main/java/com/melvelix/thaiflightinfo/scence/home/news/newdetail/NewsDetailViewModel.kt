/*
 * Holds the news entry shown on the detail screen and can reload it from the news API. The
 * constructor entry is put into news at creation, so an observer gets it at once. getNews
 * subscribes to the repository call and keeps the subscription in compositeDisposable from
 * BaseViewModel.
 */
package com.melvelix.thaiflightinfo.scence.home.news.newdetail

import androidx.lifecycle.MutableLiveData
import com.melvelix.thaiflightinfo.models.response.news.NewsData
import com.melvelix.thaiflightinfo.models.response.news.NewsResponse
import com.melvelix.thaiflightinfo.repositories.NewsRepository
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import retrofit2.Response

class NewsDetailViewModel(var view: NewsDetail, private val newsData: NewsData?) : BaseViewModel() {

    var news = MutableLiveData<NewsData>()

    init {
        news.value = newsData
    }

    // Reloads the news list and shows the entry with the same id as the current one
    fun getNews() {
        NewsRepository
                .getInstance()
                .getNewsApi()
                .subscribe(object : Consumer<Response<NewsResponse>> {
                    override fun accept(response: Response<NewsResponse>) {

                        if (response.isSuccessful) {
                            // isSuccessful already covers 200 to 299, so this narrows it to 200
                            // alone; a 204, for example, leaves news unchanged.
                            if (response.code() == 200) {
                                response.body()?.let {
                                    it.newsData?.let { newsList ->
                                        for (data in newsList) {
                                            // Matching uses the entry given at creation, not the
                                            // latest news value; a null entry matches nothing, and
                                            // if ids repeat the last match in the list is the one
                                            // kept.
                                            newsData?.let {
                                                if (it.newsId == data.newsId) {
                                                    news.value = data
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Runs after every response, whether or not an entry matched, so the
                        // spinner stops either way.
                        view.hideRefreshing()
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        // A failed request only stops the spinner; news keeps its last value.
                        view.hideRefreshing()
                    }
                }).addTo(compositeDisposable)


    }
}
