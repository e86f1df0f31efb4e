/*
 * Loads airport information for the current airport, showing the cached copy first and then asking
 * the server for a newer one. getAirportInfo reads the local store, fills airportInfo from its
 * first row, then chains the network call, and a successful answer is published and cached again
 * through updateNewResponse. Every outcome ends by reporting to the view, which shows content
 * whenever airportInfo holds a value.
 */
package com.melvelix.thaiflightinfo.scence.home.more.airportinfo

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melvelix.thaiflightinfo.extension.getCurrentAirport
import com.melvelix.thaiflightinfo.models.response.airportinfo.AirportInfoResponse
import com.melvelix.thaiflightinfo.repositories.AirportInfoRepository
import com.melvelix.thaiflightinfo.room.airportinfo.AirportInfoDB
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel
import io.reactivex.rxkotlin.addTo
import java.net.ConnectException
import java.net.UnknownHostException

class AirportInfoViewModel(var view:AirportInfo): BaseViewModel() {

    private val repository = AirportInfoRepository.getInstance()
    var airportInfo = MutableLiveData<AirportInfoResponse>()

    /**
     * isRefreshing true skips loading the cached row, so a pull-to-refresh waits only on the
     * server; a value already held in airportInfo is still kept and compared.
     */
    fun getAirportInfo(isRefreshing:Boolean = false){
        // The spinner appears only when nothing is loaded yet; with data already on screen no
        // spinner is shown.
        if(airportInfo.value == null)
            view.showProgressBar()

        repository.getAirportInfoDB()
            .flatMap {
                if (it.isNotEmpty() && !isRefreshing)
                    airportInfo.value = Gson().fromJson(it[0].json, AirportInfoResponse::class.java)
                repository.getAirportInfoApi()
            }.subscribe({
                if (it.isSuccessful && it.code() == 200){
                    if(airportInfo.value != null){
                        // Only replace and re-cache the data when the server's last update differs
                        if(it.body()?.lastUpdate?.trim() != airportInfo.value!!.lastUpdate!!.trim())
                            updateNewResponse(it.body())
                    }else{
                        updateNewResponse(it.body())
                    }
                }else{
                    view.showNoContentData()
                }
                checkDataCanShow()
                view.hideProgressBar()
                view.hideRefreshing()
            },{
                // Both exception types mean the host could not be reached; any other failure is
                // shown as no content, and cached data still appears through checkDataCanShow.
                if(it is UnknownHostException || it is ConnectException)
                    view.showNoInternet()
                else
                    view.showNoContentData()

                checkDataCanShow()
                view.hideProgressBar()
                view.hideRefreshing()
            }
            )
            .addTo(compositeDisposable)
    }

    private fun checkDataCanShow(){
        if(airportInfo.value != null){
            view.showContent()
        }
    }

    /**
     * Publishes the response first, then stores its JSON under the current airport's prefix so a
     * later getAirportInfo call can show it before the network answers.
     */
    private fun updateNewResponse(response: AirportInfoResponse?){
        airportInfo.value = response
        saveToDB(
            AirportInfoDB(
                getCurrentAirport().prefix,
                Gson().toJson(response)),repository)
            .addTo(compositeDisposable)
    }

}
