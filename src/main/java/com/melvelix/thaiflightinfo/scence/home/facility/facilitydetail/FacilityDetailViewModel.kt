/*
 * Holds the facility shown on the detail screen and refreshes it from the facility API. It starts
 * with the facility it was given, then looks that facility up by ID in the fresh response and
 * publishes the match.
 */
package com.melvelix.thaiflightinfo.scence.home.facility.facilitydetail

import androidx.lifecycle.MutableLiveData
import com.melvelix.thaiflightinfo.models.response.facility.FacilityList
import com.melvelix.thaiflightinfo.models.response.facility.FacilityResponse
import com.melvelix.thaiflightinfo.repositories.FacilityRepository
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel
import io.reactivex.rxkotlin.addTo
import retrofit2.Response

class FacilityDetailViewModel (var view : FacilityDetail, private val facilityData : FacilityList): BaseViewModel() {

    var facility = MutableLiveData<FacilityList>()

    init {
        facility.value = facilityData
    }

    fun fetchFacility() {
        FacilityRepository.getInstance()
            .getFacilityApi()
            .subscribe({ response:Response<FacilityResponse> ->
                when {
                    // Only a 200 response is searched; other codes leave the current value as it
                    // is.
                    response.isSuccessful && response.code()==200 -> {
                        response.body()?.facilityData?.forEach {
                            it.facilityList?.forEach {
                                // Every group is scanned, so if several entries match, the last
                                // one wins; with no match, the old value stays.
                                if(it.facilityID == facilityData.facilityID) facility.value = it
                            }
                        }
                    } else -> { }
                }
                view.hideRefreshing()
            },{
                view.hideRefreshing()
            })
            .addTo(compositeDisposable)
    }
}
