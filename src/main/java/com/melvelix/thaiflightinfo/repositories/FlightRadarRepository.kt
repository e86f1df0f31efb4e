/*
 * Bridges three sources into RxJava streams for the radar screens: Room airport points through the
 * DAO from BaseRepository, REST calls through ApiService, and three socket.io connections. Each
 * socket event is parsed from JSON with Gson and pushed into its own PublishSubject, which callers
 * read through the matching SocketObservable method. The subjects replay nothing, so callers must
 * subscribe before calling setSocket or the tracking and estimated-time setters, or early events
 * are lost. setSocketFilter emits on the socket that setSocket creates, so it does nothing until
 * setSocket has run. The single instance from getInstance keeps the sockets and subjects shared by
 * all callers.
 */
package com.melvelix.thaiflightinfo.repositories

import android.util.Log

import com.google.gson.Gson
import com.melvelix.thaiflightinfo.extension.getCurrentAirport
import com.melvelix.thaiflightinfo.models.request.socket.EstimateTimedRequest
import com.melvelix.thaiflightinfo.models.request.socket.FilterRadarRequest
import com.melvelix.thaiflightinfo.models.request.socket.TrackingRequest
import com.melvelix.thaiflightinfo.models.response.airportpoint.AirportPointData
import com.melvelix.thaiflightinfo.models.response.flight.FlightNoResponse
import com.melvelix.thaiflightinfo.models.response.socket.Airport
import com.melvelix.thaiflightinfo.models.response.socket.EstimatedTime
import com.melvelix.thaiflightinfo.models.response.socket.FlightAll
import com.melvelix.thaiflightinfo.models.response.socket.Tracking
import com.melvelix.thaiflightinfo.models.response.tutorial.TutorialResponse
import com.melvelix.thaiflightinfo.repositories.base.BaseRepository
import com.melvelix.thaiflightinfo.room.airportpoint.AirportPointDB
import com.melvelix.thaiflightinfo.services.api.ApiService

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import retrofit2.Response

class FlightRadarRepository : BaseRepository() {

    private var socket: Socket? = null
    private var socketFlightTracking: Socket? = null
    private var socketEstimatedTime: Socket? = null

    /**
     * These subjects are created once and are never completed or errored here, so a subscriber
     * stays attached across disconnects and new setSocket calls. Values pushed while nobody is
     * subscribed are dropped.
     */
    private val airportSocket: PublishSubject<Airport> = PublishSubject.create()
    private val flightSocket: PublishSubject<FlightAll> = PublishSubject.create()
    private val filterSocket: PublishSubject<FlightAll> = PublishSubject.create()
    private val estimatedTimeSocket: PublishSubject<EstimatedTime> = PublishSubject.create()
    private val flightTrackingSocket: PublishSubject<Tracking> = PublishSubject.create()

    /**
     * The DAO query runs on a fresh thread, and each emitted list is delivered on the main thread.
     */
    fun getAirportPointDB(): Flowable<List<AirportPointDB>> {
        return airportPoint().getAirportPoint()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    fun saveAirportPointDB(airportPointDB: AirportPointDB): Flowable<Unit> {
        // fromCallable defers the insert until subscription, so nothing is written unless the
        // Flowable is subscribed. It then emits Unit once, or an error if the insert throws.
        return Flowable.fromCallable {
            airportPoint().insertAirportPoint(airportPointDB)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    fun deleteAirportPointDB(): Flowable<Unit> {
        // This uses the same deferred pattern as the save above, and the delete takes no
        // arguments.
        return Flowable.fromCallable {
            airportPoint().deleteAirportPoint()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    fun getAirportPointApi(): Flowable<ArrayList<AirportPointData>> {
        return ApiService.airportServices().airportPoint()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    fun getTutorialApi(): Flowable<Response<TutorialResponse>> {
        return ApiService.tutorialServices().tutorial()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    /**
     * Each default calls getCurrentAirport() at the moment of the call, not once. flightNo has no
     * default, so callers that rely on the defaults must pass it by name, for example
     * getFlightApi(flightNo = value).
     */
    fun getFlightApi(
        portName: String? = getCurrentAirport().prefix,
        date: String? = getCurrentAirport().date,
        type: String? = getCurrentAirport().type,
        flightNo: String?
    ): Flowable<Response<FlightNoResponse>> {
        return ApiService.flightServices().flightDetail(portName, date, type, flightNo)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    fun setSocket(airport: String, type: String = "all") {
        val address = "https://radar-socket.example/radar?airport=$airport"
        // The three listeners are attached before connect() so that no event from the first
        // connection is missed. Each call builds a new socket and replaces the stored reference.
        socket = IO.socket(address)
        socket?.on("airport", getEmitterAirport())
        socket?.on("message", getEmitterFlight())
        socket?.on("filterradar", getEmitterFilter())
        socket?.connect()
        Log.e("Socket Airport", address)
    }

    fun setSocketFlightTracking(request: TrackingRequest) {

        socketFlightTracking = IO.socket("https://radar-socket.example/flightTracking")
        socketFlightTracking?.on("message", getEmitterFlightTracking())
        // The request is sent inside the connect handler, so it goes out only once the link is up,
        // and again after any reconnect that fires this event.
        socketFlightTracking?.on(Socket.EVENT_CONNECT) {
            Log.e("Socket Tracking", Gson().toJson(request))
            socketFlightTracking?.emit("message", Gson().toJson(request))
        }
        socketFlightTracking?.connect()

    }

    fun setSocketEstimatedTime(request: EstimateTimedRequest) {

        socketEstimatedTime = IO.socket("https://radar-socket.example/flightEstimatedTime")
        socketEstimatedTime?.on("message", getEmitterEstimatedTime())
        socketEstimatedTime?.on(Socket.EVENT_CONNECT) {
            Log.e("Socket Estimate", Gson().toJson(request))
            socketEstimatedTime?.emit("message", Gson().toJson(request))
        }
        socketEstimatedTime?.connect()

    }

    fun setSocketFilter(airport: String) {
        // This uses the socket from setSocket, and while that is null the safe call skips the
        // emit. Replies arrive as filterradar events and reach filterSocket.
        socket?.emit("filterradar", Gson().toJson(FilterRadarRequest(airport)))
        Log.e("Socket Filter", Gson().toJson(FilterRadarRequest(airport)))
    }

    /**
     * Observers receive each value on the main thread.
     */
    fun flightTrackingSocketObservable(): Observable<Tracking> = flightTrackingSocket
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.newThread())

    fun airportSocketObservable(): Observable<Airport> = airportSocket
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.newThread())

    fun flightSocketObservable(): Observable<FlightAll> = flightSocket
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.newThread())

    fun filterSocketObservable(): Observable<FlightAll> = filterSocket
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.newThread())

    fun disconnectSocket() {
        // off() drops every listener for these three events. After that, connectSocket or
        // openSocket on this same socket receives nothing until setSocket registers new listeners.
        socket?.disconnect()
        socket?.off("message")
        socket?.off("filterradar")
        socket?.off("airport")
    }

    fun disconnectSocketTracking() {
        // Only the message listener is removed and the connect handler stays. If this socket
        // reconnects, it resends the tracking request, but no listener is left to receive the
        // replies.
        socketFlightTracking?.disconnect()
        socketFlightTracking?.off("message")
    }

    fun disconnectSocketEstimatedTime() {
        socketEstimatedTime?.disconnect()
        socketEstimatedTime?.off("message")
    }

    fun connectSocket() {
        // This reconnects the socket from setSocket without adding listeners again, and does
        // nothing if setSocket has not run.
        socket?.connect()
    }

    fun openSocket() {
        socket?.open()
    }

    fun closeSocket() {
        socket?.close()
    }

    /**
     * Each listener parses only args[0]. A missing argument or unparsable JSON is logged and the
     * message is skipped, so the shared subject keeps delivering later messages.
     */
    private fun getEmitterFlightTracking() = Emitter.Listener { args ->
        try {
            val data = args[0].toString()
            Log.e("Socket Flight Tracking", data)
            flightTrackingSocket.onNext(Gson().fromJson(data, Tracking::class.java))
        } catch (e: Exception) {
            Log.e("Socket Flight Tracking", "Skipped unparsable message", e)
        }
    }

        fun estimatedTimeSocketObservable(): Observable<EstimatedTime> = estimatedTimeSocket
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.newThread())

    /**
     * It follows the same parse-and-skip pattern as the tracking listener above and feeds
     * estimatedTimeSocket.
     */
    private fun getEmitterEstimatedTime() = Emitter.Listener { args ->
        try {
            val data = args[0].toString()
            Log.e("Socket Estimated Time", data)
            estimatedTimeSocket.onNext(Gson().fromJson(data, EstimatedTime::class.java))
        } catch (e: Exception) {
            Log.e("Socket Estimated Time", "Skipped unparsable message", e)
        }
    }

    private fun getEmitterAirport() = Emitter.Listener { args ->
        try {
            val data = args[0].toString()
            Log.e("Socket Airport", data)
            airportSocket.onNext(Gson().fromJson(data, Airport::class.java))
        } catch (e: Exception) {
            Log.e("Socket Airport", "Skipped unparsable message", e)
        }
    }

    private fun getEmitterFlight() = Emitter.Listener { args ->
        try {
            val data = args[0].toString()
            Log.e("Socket Flight", data)
            flightSocket.onNext(Gson().fromJson(data, FlightAll::class.java))
        } catch (e: Exception) {
            Log.e("Socket Flight", "Skipped unparsable message", e)
        }
    }

    private fun getEmitterFilter() = Emitter.Listener { args ->
        try {
            val data = args[0].toString()
            Log.e("Socket Filter", data)
            // filterradar replies parse to the same FlightAll type as message events but go to a
            // separate subject, which keeps filtered and unfiltered lists apart.
            filterSocket.onNext(Gson().fromJson(data, FlightAll::class.java))
        } catch (e: Exception) {
            Log.e("Socket Filter", "Skipped unparsable message", e)
        }
    }

    companion object {
        private var instance: FlightRadarRepository? = null

        /**
         * The instance is created on the first call and reused afterwards, so every caller shares
         * the same sockets and subjects.
         */
        fun getInstance(): FlightRadarRepository {
            if (instance == null) instance = FlightRadarRepository()
            return instance!!
        }
    }
}
