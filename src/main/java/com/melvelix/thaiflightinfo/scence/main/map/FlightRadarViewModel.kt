/*
 * Drives the radar map. It loads airport pins, first from the cache and then from the server. It
 * opens a radar socket around the device's location that streams every plane and the current
 * airport. For a chosen flight it opens separate tracking and estimated-time sockets. Results go
 * into LiveData fields that the screen observes; a failed request only hides its loading
 * indicator, and socket stream errors are ignored. The radar subscriptions live in
 * socketDisposable and the per-flight ones in single Disposable fields, so each disconnect method
 * can end its own sockets while the REST calls keep running.
 */
package com.melvelix.thaiflightinfo.scence.main.map

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvelix.thaiflightinfo.extension.currentAirport
import com.melvelix.thaiflightinfo.models.request.socket.EstimateTimedRequest
import com.melvelix.thaiflightinfo.models.request.socket.TrackingRequest
import com.melvelix.thaiflightinfo.models.response.airportpoint.AirportPointData
import com.melvelix.thaiflightinfo.models.response.flight.FlightNoResponse
import com.melvelix.thaiflightinfo.models.response.socket.EstimatedTime
import com.melvelix.thaiflightinfo.models.response.socket.FlightAll
import com.melvelix.thaiflightinfo.models.response.socket.Tracking
import com.melvelix.thaiflightinfo.models.response.tutorial.TutorialResponse
import com.melvelix.thaiflightinfo.repositories.FlightRadarRepository
import com.melvelix.thaiflightinfo.room.airportpoint.AirportPointDB
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class FlightRadarViewModel(private val view: FlightRadar) : BaseViewModel() {
    private val repository: FlightRadarRepository = FlightRadarRepository.getInstance()

    val tracking: MutableLiveData<Tracking> = MutableLiveData()
    val allFlight: MutableLiveData<FlightAll> = MutableLiveData()
    val nowAirport: MutableLiveData<AirportPointData?> = MutableLiveData()
    val airportPoints: MutableLiveData<ArrayList<AirportPointData>> = MutableLiveData()
    // "all", "in" (arrivals) or "out" (departures); the map shows every plane until a box is ticked
    val filterType: MutableLiveData<String> = MutableLiveData("all")
    val tutorial: MutableLiveData<TutorialResponse?> = MutableLiveData()
    val estimatedTime: MutableLiveData<EstimatedTime?> = MutableLiveData()
    val flightNoResponse: MutableLiveData<FlightNoResponse?> = MutableLiveData()
    var isMapShowAll = true

    // The repository's socket streams are shared, so each socket's subscriptions end with it
    private val socketDisposable = CompositeDisposable()
    private var trackingDisposable: Disposable? = null
    private var estimatedTimeDisposable: Disposable? = null

    init {
        // The tutorial is fetched once, when the view model is created.
        getTutorial()
    }

    /**
     * Called with the device's last location: loads the airport pins and opens the radar socket for
     * that place, which sends the live planes and the airport the device is at.
     */
    fun getAirPort(lat: Double, lng: Double) {
        // The pins load on their own, apart from the socket, and every call to getAirPort loads
        // them again.
        getAirportPoint()
        // Clearing drops the previous radar subscriptions, so a repeated call, for example with a
        // newer location, does not leave two observers writing allFlight and nowAirport.
        socketDisposable.clear()
        repository.flightSocketObservable()
            .subscribe({ allFlight.value = it }, {})
            .addTo(socketDisposable)
        // A message with a null or empty ICAO code is treated as no current airport and sets
        // nowAirport to null; otherwise a missing prefix becomes an empty string.
        repository.airportSocketObservable()
            .subscribe({ airport ->
                nowAirport.value = if (airport.icao.isNullOrEmpty()) null else AirportPointData(
                    prefix = airport.prefix ?: "",
                    airportTh = airport.airport_th,
                    airportEn = airport.airport_en,
                    icao = airport.icao ?: "",
                    lat = airport.lat,
                    lon = airport.long
                )
            }, {})
            .addTo(socketDisposable)
        // Sent last, after both observers exist. The location is joined as "lat,lng", so 13.69 and
        // 100.75 give "13.69,100.75". The filter falls back to "all" if the LiveData holds null.
        repository.setSocket("$lat,$lng", filterType.value ?: "all")
    }

    /**
     * The loading indicator is hidden only after the server answers or fails; a cached result
     * alone does not hide it.
     */
    private fun getAirportPoint() {
        view.showLoading()
        // The cached pins are shown first, then replaced by the server's list
        repository.getAirportPointDB()
            .flatMap {
                // An empty table leaves airportPoints unchanged until the API answers, and only
                // the first stored row is read.
                if (it.isNotEmpty()) {
                    // TypeToken keeps the element type, so Gson builds AirportPointData items
                    // rather than generic maps.
                    airportPoints.value = Gson().fromJson<ArrayList<AirportPointData>>(
                        it[0].json, object : TypeToken<ArrayList<AirportPointData>>() {}.type
                    )
                }
                // The API call runs whatever the cache held, so if the server fails, the cached
                // pins stay on the map.
                repository.getAirportPointApi()
            }
            .subscribe({ list ->
                // Stored as the server sent it, before the map links planes to these airports
                val json = Gson().toJson(list)
                airportPoints.value = list
                // The whole list is stored as one JSON row, and the write's disposable joins
                // compositeDisposable so it ends with the view model.
                saveToDB(AirportPointDB(json = json), repository)
                    .addTo(compositeDisposable)
                view.hideLoading()
            }, {
                view.hideLoading()
            })
            .addTo(compositeDisposable)
    }

    /**
     * Sets tutorial only on an HTTP 200 answer. A 204 counts as successful but is still skipped,
     * and errors leave tutorial unchanged.
     */
    private fun getTutorial() {
        repository.getTutorialApi()
            .subscribe({ res ->
                if (res.isSuccessful && res.code() == 200) {
                    tutorial.value = res.body()
                }
            }, {})
            .addTo(compositeDisposable)
    }

    /**
     * Replaces any earlier tracking observer before sending the request, so only one observer
     * writes tracking. This subscription is held only in trackingDisposable, so
     * disconnectSocketTracking is what ends it.
     */
    fun setSocketTracking(request: TrackingRequest) {
        trackingDisposable?.dispose()
        trackingDisposable = repository.flightTrackingSocketObservable()
            .subscribe({ tracking.value = it }, {})
        repository.setSocketFlightTracking(request)
    }

    /**
     * Loads the selected flight's details; once found, its estimated time comes from the socket.
     * flightNoResponse stays null when the flight is not found.
     */
    fun getFlightNo(flightNo: String?, type: String?) {
        // The dialog is hidden on every answer, including non-200 or empty ones, and on errors.
        view.showLoadingDialog()
        repository.getFlightApi(type = type, flightNo = flightNo)
            .subscribe({ res ->
                view.hideLoadingDialog()
                val flightData = res.body()?.flightData
                // Three conditions must all hold: success, code 200, and a body with flightData. A
                // 200 answer without flightData sets nothing and opens no socket.
                if (res.isSuccessful && res.code() == 200 && flightData != null) {
                    flightNoResponse.value = res.body()
                    // The request pairs the flight's ICAO id with the current airport's ICAO code
                    // and the same type used for the lookup.
                    setSocketEstimatedTime(EstimateTimedRequest(flightData.icaoID, currentAirport.icao, type))
                }
            }, {
                view.hideLoadingDialog()
            })
            .addTo(compositeDisposable)
    }

    /**
     * Called only from getFlightNo. Like tracking, it ends the earlier observer and subscribes
     * before sending, and the subscription is kept only in estimatedTimeDisposable.
     */
    private fun setSocketEstimatedTime(request: EstimateTimedRequest) {
        estimatedTimeDisposable?.dispose()
        estimatedTimeDisposable = repository.estimatedTimeSocketObservable()
            .subscribe({ estimatedTime.value = it }, {})
        repository.setSocketEstimatedTime(request)
    }

    /**
     * Closes the radar socket and drops its plane and airport subscriptions; the tracking and
     * estimated-time sockets stay open.
     */
    fun disconnectSocket() {
        repository.disconnectSocket()
        socketDisposable.clear()
    }

    /**
     * Closes the tracking socket, then ends its subscription; if tracking was never set, the null
     * disposable is skipped.
     */
    fun disconnectSocketTracking() {
        repository.disconnectSocketTracking()
        trackingDisposable?.dispose()
    }

    /**
     * Closes the estimated-time socket, then ends its subscription; if none was ever opened, the
     * null disposable is skipped.
     */
    fun disconnectSocketEstimatedTime() {
        repository.disconnectSocketEstimatedTime()
        estimatedTimeDisposable?.dispose()
    }
}
