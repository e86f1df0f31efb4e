package com.melvelix.thaiflightinfo.scence.profile

import androidx.lifecycle.MutableLiveData
import com.melvelix.thaiflightinfo.models.response.history.HistoryData
import com.melvelix.thaiflightinfo.models.response.profile.ProfileData
import com.melvelix.thaiflightinfo.repositories.ProfileRepository
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ProfileViewModel : BaseViewModel () {

    var titleBar : MutableLiveData<String> = MutableLiveData()

    var user  : MutableLiveData<ProfileData> = MutableLiveData()

    val stateRegister = MutableLiveData<StateRegister>()

    val stateLogin = MutableLiveData<StateLogin>()

    val checkDataDraft = MutableLiveData<Boolean>()

    private val profileRepository = ProfileRepository.getInstance()

    val statusBack = MutableLiveData<Boolean>()

    val historyData = MutableLiveData<List<HistoryData>>()

    private val historyDisposable = CompositeDisposable()

    enum class StateRegister{
        SUCCESS , FAIL , UN_AUTHENTICATION , FORGOT_SUCCESS
    }

    enum class StateLogin{
        LOGIN , FORGOT
    }

    fun unreadNotify(){
        val disposable = profileRepository.updateUnreadNotify()
                .subscribe({

                },{

                })

        disposable.addTo(compositeDisposable)
    }

    var statusBackEditProfile : MutableLiveData<StatusBackEditProfile> = MutableLiveData()
    enum class StatusBackEditProfile{
        SHOW_DIALOG_EDIT , BACK , SHOW_DIALOG_REGISTER , BACK_SUCCESS
    }

    fun getHistory() {
        val disposable = profileRepository.getHistoryApi()
                .subscribe({ res ->
                    historyData.postValue(res.data)
                }, {
                    // The list shown stays, given again so that the refresh spinner stops.
                    historyData.postValue(historyData.value)
                })

        disposable.addTo(historyDisposable)
    }

    override fun onCleared() {
        historyDisposable.clear()
        super.onCleared()
    }
}
