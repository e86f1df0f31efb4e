/*
 * Loads the flight list for one flight type, possibly showing a cached copy from the local
 * database first and then replacing it with the network result, and filters the shown list by
 * flight ID. getFlight chains the database read into the API call. A good response is published to
 * flightResponse, copied into backupFlightResponse and saved back to the database.
 * onFilterTextChanged always filters from that backup, so the backup must hold the full unfiltered
 * list, and the last search text is reapplied after each fetch. All UI feedback goes through the
 * BaseListView passed in.
 */
package com.melvelix.thaiflightinfo.scence.home.flight.base

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.melvelix.thaiflightinfo.extension.currentAirport
import com.melvelix.thaiflightinfo.models.response.flight.FlightData
import com.melvelix.thaiflightinfo.models.response.flight.FlightResponse
import com.melvelix.thaiflightinfo.repositories.FlightRepository
import com.melvelix.thaiflightinfo.repositories.base.BaseRepository
import com.melvelix.thaiflightinfo.room.flight.FlightDB
import com.melvelix.thaiflightinfo.scence.base.BaseListView
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel

import io.reactivex.rxkotlin.addTo

import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Locale

open class BaseFlightViewModel(
    private val view: BaseListView
) : BaseViewModel() {

    var flightResponse = MutableLiveData<FlightResponse>()
    private val repository = FlightRepository.getInstance()
    private var backupFlightResponse: FlightResponse = FlightResponse()
    private var textSearch = ""


    fun getFlight(type: String, isRefreshing: Boolean = false) {

        // A shown response whose schDate differs from currentAirport.date is cleared, and the
        // progress bar is shown before loading.
        if (flightResponse.value != null && flightResponse.value?.schDate != currentAirport.date) {
            flightResponse.value = null
            view.showProgressBar()
        }

        repository.getFlightDB()
        .flatMap { list ->
            if (list.isNotEmpty() && !isRefreshing) {
                // Only the first cached row is used. When isRefreshing is true the cache is
                // skipped, so the current list stays until the API answers.
                flightResponse.value = Gson().fromJson(list[0].json, FlightResponse::class.java)
                backup(flightResponse.value)
            }
            // The API call runs whether or not the cache had rows, so each getFlight makes one
            // network request.
            repository.getFlightApi(type = type)
        }
        .subscribe({ it ->
            if (it.isSuccessful && it.code() == 200){
                // Only HTTP 200 counts: a 204 passes isSuccessful but still goes to
                // showNoContentData.
                updateNewResponse(it.body(), type)
            }else {
                view.showNoContentData()
            }
            checkDataCanShow()
            view.hideProgressBar()
            view.hideRefreshing()

            // updateNewResponse published the unfiltered list, so the last filter is applied again
            // on top of it.
            if (textSearch.isNotEmpty()) {
                onFilterTextChanged(textSearch)
            }

        }, { it->
            when(it){
                is UnknownHostException,
                is ConnectException -> view.showNoInternet()
                else -> view.showNoContentData()
            }
            checkDataCanShow()
            view.hideProgressBar()
            view.hideRefreshing()
        })
        .addTo(compositeDisposable)
    }

    // Deep copy through a JSON round trip
    private fun backup(response: FlightResponse?) {
        if (response == null) return
        backupFlightResponse = Gson().fromJson(Gson().toJson(response), FlightResponse::class.java)
    }

    fun onFilterTextChanged(text: String) {
        textSearch = text
        val response = FlightResponse()
        val list = arrayListOf<FlightData>()
        response.flightData = list
        if (text.isNotEmpty()) {
            backupFlightResponse.flightData?.forEach {
                // A case-insensitive substring match on the trimmed ID, with inner spaces kept:
                // "tg 1" matches "TG 102", but "tg1" does not.
                if (it.flightID?.trim().toString().lowercase(Locale.getDefault()).contains(text.trim().toString().lowercase(Locale.getDefault())))
                    list.add(it)
            }
            response.flightData = list
            // An empty match publishes null rather than an empty list, so the null check in the
            // view's showNoContentData passes.
            if (list.size == 0) {
                flightResponse.value = null
                view.showNoContentData()
            } else {
                flightResponse.value = response
            }
        } else {
            // Empty text restores the full backup list.
            flightResponse.value = backupFlightResponse
        }
        checkDataCanShow()
    }

    private fun checkDataCanShow() {
        // This only ever shows the list; hiding it is left to the view's progress and no-content
        // methods.
        if (flightResponse.value != null) view.showRecycleView()
    }

    private fun updateNewResponse(response: FlightResponse?, type: String) {
        // The backup is copied before publishing, so later filtering reads its own copy, not the
        // object held by flightResponse.
        response?.run {
            backup(this)
        }
        if (response == null) return

        flightResponse.value = response

        // The cache row is keyed by currentAirport's prefix and date at save time and by the type
        // that was requested.
        val flight = FlightDB(
            prefix = currentAirport.prefix,
            date = currentAirport.date,
            type = type,
            json = Gson().toJson(response))

        // The save subscription is tracked in compositeDisposable alongside the fetch
        // subscription.
        saveToDB(flight, repository as BaseRepository)
            .addTo(compositeDisposable)
    }
}
