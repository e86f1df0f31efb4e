/*
 * Loads the airport list for a screen, first from a JSON copy stored in the database and then from
 * the network, and publishes it through airportResponse. Along the way it drives the view's
 * progress, refresh, empty and offline states. Every list that arrives is also deep-copied into
 * backupAirportResponse, which is the only source the text filter searches. The filter publishes
 * either a single result group or the backup itself. Fresh network data replaces the stored copy
 * through saveToDB, and any active search text is applied again after each load.
 */
package com.melvelix.thaiflightinfo.scence.main.airport

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.melvelix.thaiflightinfo.models.response.airport.AirportData
import com.melvelix.thaiflightinfo.models.response.airport.AirportResponse
import com.melvelix.thaiflightinfo.models.response.airport.RegionData
import com.melvelix.thaiflightinfo.repositories.AirportRepository
import com.melvelix.thaiflightinfo.room.airport.AirportDB
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel

import io.reactivex.rxkotlin.addTo

import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Locale

class AirportViewModel(private val view: Airport) : BaseViewModel() {
    private val repository: AirportRepository = AirportRepository.getInstance()

    var airportResponse: MutableLiveData<AirportResponse> = MutableLiveData()
    /**
     * Unfiltered copy that onFilterTextChanged searches; it holds a default AirportResponse until
     * the first cached or network list arrives.
     */
    private var backupAirportResponse: AirportResponse = AirportResponse()

    /**
     * Last search text, kept so a later load can run the same filter again.
     */
    private var textSearch = ""

    fun getAirport(isRefreshing: Boolean = false) {
        // The spinner appears only when nothing is displayed yet, so a refresh over existing data
        // does not show it again.
        if (airportResponse.value == null) view.showProgressBar()
        repository.getAirportDB()
                .flatMap {
                    // Show the cached copy first unless the user asked for a refresh
                    if (it.isNotEmpty() && !isRefreshing) {
                        airportResponse.value =
                                Gson().fromJson<AirportResponse>(it[0].json, AirportResponse::class.java)
                        // Backing up the cached list lets a search work while the network call is
                        // still pending.
                        backup(airportResponse.value)

                    }
                    // The API call runs whether or not the cache was used, so the subscriber
                    // always receives the network result, never the cached one.
                    repository.getAirportApi()
                }
                .subscribe(
                        { res ->
                            if (res.isSuccessful && res.code() == 200) {
                                // Only a successful response with code 200 replaces the shown
                                // data; any other status leaves the cached list in place and
                                // reports no content.
                                updateNewResponse(res.body())
                            } else {
                                view.showNoContentData()
                            }
                            // Shows the list whenever any data is held, so a cached copy stays
                            // visible even after a failed network response.
                            checkDataCanShow()
                            view.hideProgressBar()
                            view.hideRefreshing()
                            // Running the filter again keeps an active search applied, instead of
                            // the full new list replacing the results.
                            if (textSearch.isNotEmpty()) onFilterTextChanged(textSearch)
                        },
                        { error ->
                            if (error is UnknownHostException || error is ConnectException) {
                                view.showNoInternet()
                            } else {
                                view.showNoContentData()
                            }
                            checkDataCanShow()
                            view.hideProgressBar()
                            view.hideRefreshing()
                        }
                )
                .addTo(compositeDisposable)
    }

    fun onFilterTextChanged(text: String) {
        textSearch = text
        val  reponse = AirportResponse()
        val  listRegionData = ArrayList<RegionData>()
        reponse.regionList = listRegionData
        // Matching compares trimmed, lowercased English and Thai names by substring, so " Bang"
        // matches "Bangkok".
        if (text.isNotEmpty()) {
            // AirportAdapter checks for this Result group in first position to skip adding its
            // last-viewed group.
            listRegionData.add(
                    RegionData("Result", "ผลการค้นหา", arrayListOf())
            )
            backupAirportResponse.regionList?.forEach {
                it.airportList?.forEach inner@{
                    if (!it.airportEN?.trim()?.lowercase(Locale.getDefault()).orEmpty()
                                    .contains(text.trim().lowercase(Locale.getDefault()))
                            && !it.airportTH?.trim()?.lowercase(Locale.getDefault()).orEmpty()
                                    .contains(text.trim().lowercase(Locale.getDefault()))) return@inner
                    listRegionData[0].airportList?.add(it)
                }
            }
            // When nothing matches, one placeholder airport keeps the Result group non-empty, so
            // the list shows a "No content" row.
            if (listRegionData[0].airportList?.size == 0) {
                listRegionData[0].airportList?.add(
                        AirportData(
                                airportEN = "No content", airportTH = "ไม่มีข้อมูลท่าอากาศยาน"
                        )
                )
            }
            airportResponse.value = reponse
        } else {
            // Clearing the text republishes the backup object itself, not a copy.
            airportResponse.value = backupAirportResponse
        }
    }

    // Keeps a deep copy of the full list to filter against
    private fun backup(response: AirportResponse?) {
        backupAirportResponse =
                Gson().fromJson(Gson().toJson(response) , AirportResponse::class.java)
    }

    private fun checkDataCanShow() {
        if (airportResponse.value != null) view.showRecycleView()
    }

    /**
     * A null body clears the displayed value but leaves the previous backup for filtering.
     */
    private fun updateNewResponse(response: AirportResponse?){
        if (response != null) backup(response)
        airportResponse.value = response
        // The whole response is stored as one JSON string, which getAirport later reads back from
        // the first database row.
        val json = Gson().toJson(response)
        saveToDB(
                AirportDB(json = json), repository
        )
                .addTo(compositeDisposable)
    }
}
