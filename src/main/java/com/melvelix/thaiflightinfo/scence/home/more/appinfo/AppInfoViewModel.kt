/*
 * Loads app information for the AppInfo view, first from the local database and then from the API,
 * and publishes it through the appInfo LiveData. getAppInfo shows the cached copy, replaces it
 * with the API body when lastUpdate differs, and updateNewResponse writes that body back as JSON.
 * Every outcome ends by checking whether content can be shown and hiding both progress indicators.
 */
package com.melvelix.thaiflightinfo.scence.home.more.appinfo

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melvelix.thaiflightinfo.models.response.appinfo.AppInfoResponse
import com.melvelix.thaiflightinfo.repositories.AppInfoRepository
import com.melvelix.thaiflightinfo.room.appinfo.AppInfoDB
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel
import io.reactivex.rxkotlin.addTo
import java.net.ConnectException
import java.net.UnknownHostException

class AppInfoViewModel(var view: AppInfo) : BaseViewModel() {
    private val repository: AppInfoRepository = AppInfoRepository.getInstance()
    var appInfo: MutableLiveData<AppInfoResponse?> = MutableLiveData()

    fun getAppInfo(isRefreshing: Boolean = false) {
        // The progress bar appears only when nothing has been shown yet, so a refresh over
        // existing data shows just the refresh indicator.
        if (appInfo.value == null) {
            view.showProgressBar()
        }
        repository.getAppInfoDB().flatMap {
            // The cached row is parsed only when not refreshing, and the API call follows in
            // either case.
            if (it.isNotEmpty() && !isRefreshing) appInfo.value = Gson().fromJson(it[0].json, AppInfoResponse::class.java)
            repository.getAppInfoApi()
        }.subscribe({
            if (it.isSuccessful && it.code() == 200) {
                appInfo.value?.let { it1 ->
                    if (it.body()?.lastUpdate?.trim()?.toString() != it1.lastUpdate!!.trim().toString()) updateNewResponse(it.body())
                } ?: run {
                    updateNewResponse(it.body())
                }
            } else view.showNoContentData()
            // This runs after showNoContentData, so a failed call still leaves cached data
            // visible.
            checkDataCanShow()
            view.hideProgressBar()
            view.hideRefreshing()
        }, {
            // Lookup and connection failures report no internet, and any other error reports no
            // content.
            if (it is UnknownHostException || it is ConnectException) view.showNoInternet() else view.showNoContentData()
            checkDataCanShow()
            view.hideProgressBar()
            view.hideRefreshing()
        }).addTo(compositeDisposable)
    }

    private fun checkDataCanShow() {
        if (appInfo.value != null) view.showContent()
    }

    private fun updateNewResponse(response: AppInfoResponse?) {
        appInfo.value = response
        val localAppNative = Gson().toJson(response)
        saveToDB(AppInfoDB(json = localAppNative), repository).addTo(compositeDisposable)
    }

}
