/*
 * Sends a user suggestion and looks up the device's public IP address over the network.
 * suggestionApi packs its twelve arguments into one SuggestionRequest for the more-services API.
 * getIPApi uses that same service factory but gives it an explicit host. Both results come back on
 * the Android main thread, with the work done on a new thread.
 */
package com.melvelix.thaiflightinfo.repositories

import com.melvelix.thaiflightinfo.extension.currentAirport
import com.melvelix.thaiflightinfo.models.base.BaseResponse
import com.melvelix.thaiflightinfo.models.request.suggestion.SuggestionRequest
import com.melvelix.thaiflightinfo.models.response.ip.IpResponse
import com.melvelix.thaiflightinfo.repositories.base.BaseRepository
import com.melvelix.thaiflightinfo.services.api.ApiService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class SuggestionRepository : BaseRepository() {

    companion object {
        private var instance: SuggestionRepository? = null
        fun getInstance(): SuggestionRepository {
            if (instance == null) {
                instance = SuggestionRepository()
            }
            return instance!!
        }
    }

    /**
     * portName defaults to the current airport's prefix, read at call time, and device defaults to
     * "2". Every other field must be supplied, though any of them may be null.
     */
    fun suggestionApi(
        portName: String? = currentAirport.prefix,
        name: String?,
        email: String?,
        phone: String?,
        subject: String?,
        message: String?,
        ipAddress: String?,
        latitude: String?,
        longitude: String?,
        address: String?,
        province: String?,
        device: String? = "2",
    ): Observable<Response<BaseResponse>> {
        // SuggestionRequest is built by position, so the argument order here must match its
        // constructor. Swapping two adjacent String arguments would compile but send the values
        // under the wrong fields.
        val request = SuggestionRequest(
            portName, name, email, phone, subject, message, ipAddress,
            latitude, longitude, address, province, device
        )
        return ApiService.moreServices().suggestion(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

    fun getIPApi(): Observable<Response<IpResponse>> {
        // An explicit ipify host is given here instead of the service's default base URL, so this
        // request goes to a different server from suggestion.
        return ApiService.moreServices("https://api.ipify.org").getIP()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
    }

}
