/*
 * Feeds a flight detail screen with two live socket streams from FlightDetailRepository: the
 * estimated time goes into estimatedTime and the tracking position into tracking. Each set call
 * ends its previous subscription, subscribes to the repository's observable, and only then sends
 * the request, so an observer exists before the socket is asked for data. Errors on either stream
 * are ignored, so the LiveData keeps its last value. disconnectSocket closes both sockets and ends
 * both subscriptions. Both subscriptions are also in compositeDisposable, so clearing the view
 * model ends them as well.
 */
package com.melvelix.thaiflightinfo.scence.home.flight.detail

import androidx.lifecycle.MutableLiveData
import com.melvelix.thaiflightinfo.models.request.socket.EstimateTimedRequest
import com.melvelix.thaiflightinfo.models.request.socket.TrackingRequest
import com.melvelix.thaiflightinfo.models.response.socket.EstimatedTime
import com.melvelix.thaiflightinfo.models.response.socket.Tracking
import com.melvelix.thaiflightinfo.repositories.FlightDetailRepository
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class FlightDetailViewModel(private val view: FlightDetail) : BaseViewModel() {
    private val repository: FlightDetailRepository = FlightDetailRepository.getInstance()

    val estimatedTime: MutableLiveData<EstimatedTime> = MutableLiveData()
    val tracking: MutableLiveData<Tracking> = MutableLiveData()

    // The repository's socket streams are shared, so each socket's subscription ends with it
    private var trackingDisposable: Disposable? = null
    private var estimatedTimeDisposable: Disposable? = null

    /**
     * A second call replaces the earlier observer instead of adding one, so only one subscription
     * writes estimatedTime.
     */
    fun setSocketEstimatedTime(request: EstimateTimedRequest) {
        estimatedTimeDisposable?.dispose()
        estimatedTimeDisposable = repository.estimatedTimeSocketObservable()
            .subscribe({ estimatedTime.value = it }, {})
            .addTo(compositeDisposable)
        // The request goes out after the subscription exists, so the socket's answers reach the
        // new observer.
        repository.setSocketEstimatedTime(request)
    }

    fun setSocketTracking(request: TrackingRequest) {
        trackingDisposable?.dispose()
        trackingDisposable = repository.flightTrackingSocketObservable()
            .subscribe({ tracking.value = it }, {})
            .addTo(compositeDisposable)
        repository.setSocketFlightTracking(request)
    }

    /**
     * Both sockets are closed first, then both subscriptions are ended; if a socket was never set,
     * its null disposable is skipped.
     */
    fun disconnectSocket() {
        repository.disconnectSocketEstimatedTime()
        repository.disconnectSocketFlightTracking()
        estimatedTimeDisposable?.dispose()
        trackingDisposable?.dispose()
    }
}
