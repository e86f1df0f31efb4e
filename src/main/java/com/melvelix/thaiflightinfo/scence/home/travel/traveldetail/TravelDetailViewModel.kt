/*
 * Holds one travel item as LiveData, starting with the item it was built with. It refreshes that
 * item by fetching the full travel list and picking the entry with the same travelID.
 */
package com.melvelix.thaiflightinfo.scence.home.travel.traveldetail

import androidx.lifecycle.MutableLiveData

import com.melvelix.thaiflightinfo.models.response.travel.TravelData
import com.melvelix.thaiflightinfo.models.response.travel.TravelResponse
import com.melvelix.thaiflightinfo.repositories.TravelRepository
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel

import io.reactivex.rxkotlin.addTo

import retrofit2.Response

class TravelDetailViewModel(var view: TravelDetail, private val travelData: TravelData) :
    BaseViewModel() {

    /**
     * Set in init so observers see data at once, before any network call.
     */
    var travel = MutableLiveData<TravelData>()

    init {
        travel.value = travelData
    }

    fun getTravel() {
        // The subscription is added to compositeDisposable from BaseViewModel, so its lifetime
        // follows that container.
        TravelRepository.getInstance()
            .getTravelApi()
            .subscribe(
                { response: Response<TravelResponse> ->
                    if (response.isSuccessful && response.code() == 200)
                        response
                            .body()
                            ?.travelData
                            ?.forEach {
                                // Matches on the travelID of the original item. If no entry
                                // matches, the current value stays. If several match, the last one
                                // wins.
                                if (this.travelData.travelID == it.travelID) {
                                    travel.value = it
                                }
                            }

                    // Runs for any response, even a non-200 one, and the error handler does the
                    // same, so the spinner stops on every outcome.
                    view.hideRefreshing()
                },
                { t: Throwable ->
                    view.hideRefreshing()
                }
            )
            .addTo(compositeDisposable)
    }

}
