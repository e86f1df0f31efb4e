/*
 * Loads travel data cache-first: it publishes the stored JSON from the local database, then
 * fetches from the API. A newer response replaces the LiveData value and is written back to the
 * database under the current airport's prefix. Progress, refresh, list and error states are
 * reported through BaseListView callbacks, and each subscription is added to compositeDisposable.
 */
package com.melvelix.thaiflightinfo.scence.home.travel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melvelix.thaiflightinfo.extension.getCurrentAirport
import com.melvelix.thaiflightinfo.models.response.travel.TravelResponse
import com.melvelix.thaiflightinfo.repositories.TravelRepository
import com.melvelix.thaiflightinfo.room.travel.TravelDB
import com.melvelix.thaiflightinfo.scence.base.BaseListView
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel
import io.reactivex.rxkotlin.addTo
import java.net.ConnectException
import java.net.UnknownHostException

class TravelViewModel(private val view: BaseListView) : BaseViewModel() {

    private val repository: TravelRepository = TravelRepository.getInstance()
    var travelResponse: MutableLiveData<TravelResponse> = MutableLiveData()

    fun getTravel(isRefreshing: Boolean = false) {
        // The progress bar appears only on a first load. Later loads leave the current list
        // visible.
        if (travelResponse.value == null)
            view.showProgressBar()
        repository.getTravelDB()
            .flatMap {
                // Show the cached response first, then fetch the latest from the API
                if (it.isNotEmpty() && !isRefreshing) {
                    val gson = Gson()
                    travelResponse.value = gson.fromJson(it[0].json, TravelResponse::class.java)
                }
                repository.getTravelApi()
            }
            .subscribe({
                // Any status other than 200, even another successful one, is treated as no
                // content.
                if (it.isSuccessful && it.code() == 200) {
                    travelResponse.value?.apply {
                        // The API body is kept only when its trimmed lastUpdate differs from the
                        // current one. For example, cached " v1 " and fetched "v1" count as
                        // unchanged, so neither LiveData nor the database is updated.
                        if (it.body()?.lastUpdate?.trim() != lastUpdate!!.trim())
                            updateNewResponse(it.body())
                    } ?: updateNewResponse(it.body())
                } else
                    view.showNoContentData()
                checkDataCanShow()
                view.hideProgressBar()
                view.hideRefreshing()
            }, {
                // Unreachable-host and refused connections count as no internet, and every other
                // error counts as no content.
                if (it is UnknownHostException || it is ConnectException)
                    view.showNoInternet()
                else
                    view.showNoContentData()
                checkDataCanShow()
                view.hideProgressBar()
                view.hideRefreshing()
            }).addTo(compositeDisposable)
    }

    /**
     * This shows the list again after showProgressBar hid it, whenever a response is held,
     * including one kept from the cache after the API failed.
     */
    private fun checkDataCanShow() {
        if (travelResponse.value != null)
            view.showRecycleView()
    }

    private fun updateNewResponse(response: TravelResponse?) {
        travelResponse.value = response
        val airport = getCurrentAirport().prefix
        val gson = Gson()
        val toJson = gson.toJson(response)
        // The JSON saved here is what the next non-refresh getTravel reads back as its cached
        // response.
        saveToDB(TravelDB(airport, toJson), repository).addTo(compositeDisposable)
    }
}
