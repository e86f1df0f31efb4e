/*
 * Loads the airport facility list, first from the local database and then from the API. The cached
 * JSON is shown at once unless this is a refresh. The API result replaces it only when its
 * lastUpdate text differs. facilityResponse holds whatever is shown now, and the view is switched
 * between progress, list, no-content and no-internet states. Each subscription is added to the
 * base class's compositeDisposable.
 */
package com.melvelix.thaiflightinfo.scence.home.facility

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.melvelix.thaiflightinfo.extension.currentAirport
import com.melvelix.thaiflightinfo.models.response.facility.FacilityResponse
import com.melvelix.thaiflightinfo.repositories.FacilityRepository
import com.melvelix.thaiflightinfo.room.facility.FacilityDB
import com.melvelix.thaiflightinfo.scence.base.BaseListView
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel

import io.reactivex.rxkotlin.addTo

import java.net.ConnectException
import java.net.UnknownHostException

class FacilityViewModel(private val view: BaseListView) : BaseViewModel() {
    var facilityResponse = MutableLiveData<FacilityResponse>()
    private val repository = FacilityRepository.getInstance()

    fun getFacility(isRefreshing: Boolean = false) {
        // The full progress bar appears only when nothing is on screen yet; on later calls the
        // existing list stays visible.
        if (facilityResponse.value == null) {
            view.showProgressBar()
        }
        val disposable = repository.getFacilityDB()
                .flatMap {
                    // On a refresh the cached row is not shown, so the value already on screen is
                    // kept and compared with the API result.
                    if (it.isNotEmpty() && !isRefreshing) {
                        facilityResponse.value = Gson().fromJson(it[0].json, FacilityResponse::class.java)
                    }
                    // The API request is made whether or not a cached row existed.
                    repository.getFacilityApi()
                }
                .subscribe({
                    if (it.isSuccessful && it.code() == 200) {
                        if (facilityResponse.value != null) {
                            // Both sides are trimmed before comparing, so "v1 " and "v1" count as
                            // equal and nothing is saved again.
                            if (it.body()?.lastUpdate?.trim()?.toString() != facilityResponse.value!!.lastUpdate!!.trim().toString()) {
                                updateNewResponse(it.body())
                            }
                        } else {
                            updateNewResponse(it.body())
                        }
                    } else {
                        // A non-200 reply shows the no-content state, but checkDataCanShow below
                        // still shows any cached list.
                        view.showNoContentData()
                    }
                    checkDataCanShow()
                    view.hideProgressBar()
                    view.hideRefreshing()
                }, {
                    // Only lookup and connection failures count as having no internet; any other
                    // error is treated as no content.
                    if (it is UnknownHostException || it is ConnectException) {
                        view.showNoInternet()
                    } else {
                        view.showNoContentData()
                    }
                    checkDataCanShow()
                    view.hideProgressBar()
                    view.hideRefreshing()
                })
        disposable.addTo(compositeDisposable)
    }

    /**
     * Shows the list whenever any response is held, whether it came from the cache or the API.
     */
    private fun checkDataCanShow() {
        if (facilityResponse.value != null) {
            view.showRecycleView()
        }
    }

    /**
     * Shows the new body and stores its JSON under the current airport's prefix, so the next
     * getFacility reads it from the database first.
     */
    private fun updateNewResponse(body: FacilityResponse?) {
        facilityResponse.value = body
        FacilityDB(
                currentAirport.prefix,
                Gson().toJson(body)
        ).saveToDB(repository).addTo(compositeDisposable)
    }
}
