/*
 * Streams live flight tracking and estimated-time updates from two socket.io endpoints into
 * RxJava. A caller first calls the matching setSocket method with its request. The socket sends
 * that request as JSON whenever it connects, and Gson parses each incoming message and pushes it
 * into a PublishSubject, which the observable methods expose. Disconnecting stops the socket and
 * removes its message listener. The connect methods reopen the existing socket and do nothing
 * before a setSocket call. One shared instance holds both sockets and both subjects.
 */
package com.melvelix.thaiflightinfo.repositories

import android.util.Log
import com.google.gson.Gson
import com.melvelix.thaiflightinfo.models.request.socket.EstimateTimedRequest
import com.melvelix.thaiflightinfo.models.request.socket.TrackingRequest
import com.melvelix.thaiflightinfo.models.response.socket.EstimatedTime
import com.melvelix.thaiflightinfo.models.response.socket.Tracking
import com.melvelix.thaiflightinfo.repositories.base.BaseRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

class FlightDetailRepository : BaseRepository() {

    companion object {
        private var instance: FlightDetailRepository? = null
        fun getInstance(): FlightDetailRepository {
            if (instance == null) {
                instance = FlightDetailRepository()
            }
            return instance!!
        }
    }

    private var socketEstimatedTime: Socket? = null
    private var socketFlightTracking: Socket? = null

    /**
     * PublishSubjects replay nothing, so a subscriber sees only messages parsed after it
     * subscribes; the listeners catch parse failures, so the subjects never complete or error.
     */
    private val flightTrackingSocket = PublishSubject.create<Tracking>()
    private val estimatedTimeSocket = PublishSubject.create<EstimatedTime>()

    /**
     * Socket
     */
    //Tracking
    fun setSocketFlightTracking(request: TrackingRequest) {
        socketFlightTracking = IO.socket("https://flightinfo-socket.example/flightTracking")
        socketFlightTracking?.on("message", emitterFlightTracking)
        // Registered as a connect handler rather than sent at once, so the request goes out only
        // once the socket is open, and again on every later connect, since disconnecting leaves
        // this handler in place.
        socketFlightTracking?.on("connect") {
            Log.e("Socket Tracking", Gson().toJson(request))
            socketFlightTracking?.emit("message", Gson().toJson(request))
        }
        socketFlightTracking?.connect()
    }
    //Estimate
    fun setSocketEstimatedTime(request: EstimateTimedRequest) {
        socketEstimatedTime = IO.socket("https://flightinfo-socket.example/flightEstimatedTime")
        socketEstimatedTime?.on("message", emitterEstimatedTime)
        socketEstimatedTime?.on("connect") {
            Log.e("Socket Estimate", Gson().toJson(request))
            socketEstimatedTime?.emit("message", Gson().toJson(request))
        }
        socketEstimatedTime?.connect()
    }
    //Disconnect
    fun disconnectSocketFlightTracking() {
        socketFlightTracking?.disconnect()
        // off with only the event name removes every message listener. After this, a reconnect
        // through connectSocketFlightTracking still resends the request, but no replies reach the
        // subject until setSocketFlightTracking runs again.
        socketFlightTracking?.off("message")
    }

    fun disconnectSocketEstimatedTime() {
        socketEstimatedTime?.disconnect()
        socketEstimatedTime?.off("message")
    }
    //Connect
    fun connectSocketFlightTracking() {
        socketFlightTracking?.connect()
    }

    fun connectSocketEstimatedTime() {
        socketEstimatedTime?.connect()
    }

    fun flightTrackingSocketObservable(): Observable<Tracking> {
        return flightTrackingSocket
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
    }

    fun estimatedTimeSocketObservable(): Observable<EstimatedTime> {
        return estimatedTimeSocket
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
    }

    /**
     * A getter, so each access builds a new listener; the one registered in
     * setSocketFlightTracking forwards each parsed Tracking to the subject.
     */
    private val emitterFlightTracking: Emitter.Listener
        get() = Emitter.Listener {
            try {
                // it[0] is the first event argument; a missing argument or unparseable JSON is
                // caught and logged, and the message is skipped.
                val response = it[0].toString()
                Log.e("Socket Flight Tracking", response)
                flightTrackingSocket.onNext(Gson().fromJson(response, Tracking::class.java))
            } catch (e: Exception) {
                Log.e("Socket Flight Tracking", "Unreadable message", e)
            }
        }

    private val emitterEstimatedTime: Emitter.Listener
        get() = Emitter.Listener {
            try {
                val response = it[0].toString()
                Log.e("Socket Estimated Time", response)
                estimatedTimeSocket.onNext(Gson().fromJson(response, EstimatedTime::class.java))
            } catch (e: Exception) {
                Log.e("Socket Estimated Time", "Unreadable message", e)
            }
        }
}
