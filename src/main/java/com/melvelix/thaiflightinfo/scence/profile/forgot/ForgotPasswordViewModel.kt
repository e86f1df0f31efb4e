/*
 * Sends a password-reset request for an email and reports the outcome through two LiveData
 * streams: auth receives the request result and covidState receives errors mapped from HTTP status
 * codes. The view's loading indicator is shown before the call and hidden on both the success and
 * error paths.
 */
package com.melvelix.thaiflightinfo.scence.profile.forgot

import androidx.lifecycle.MutableLiveData
import com.melvelix.thaiflightinfo.extension.errorHappened
import com.melvelix.thaiflightinfo.repositories.AuthRepository
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel
import io.reactivex.rxkotlin.addTo

class ForgotPasswordViewModel(val view: ForgotPassword) : BaseViewModel() {
    private val authRepository: AuthRepository = AuthRepository.getInstance()
    val covidState = MutableLiveData<CovidState>()
    val auth = MutableLiveData<CovidState>()

    fun forgotPassword(email : String) {
        view.showLoading()
        // The subscription is kept in the compositeDisposable inherited from BaseViewModel.
        authRepository
            .forgotPassword(email)
            .subscribe ({ response ->
                if (response.status == true){
                    auth.postValue(CovidState.SUCCESS)
                } else {
                    // Reached when status is false or null, since the check compares against true.
                    auth.postValue(CovidState.MAIL_NOT_REGISTER)
                }
                view.hideLoading()
            },{ err ->
                view.hideLoading()
                errorHappened(err, { code ->
                    when (code) {
                        // When picks the first matching branch, so 401 must stay above 400..499 or
                        // it would post CLIENT_ERROR; codes outside 400..599 post nothing.
                        401 -> {
                            covidState.postValue(CovidState.EXTERNAL_LOGIN_REGISTER)
                        }
                        in 400..499 -> {
                            covidState.postValue(CovidState.CLIENT_ERROR)
                        }
                        in 500..599 -> {
                            covidState.postValue(CovidState.SERVER_ERROR)
                        }
                    }
                },{

                },{} )
            }).addTo(compositeDisposable)
    }

    /**
     * EXTERNAL_LOGIN_ERROR and EXTERNAL_LOGIN_SUCCESS are never posted in this class.
     */
    enum class CovidState{
        CLIENT_ERROR,SERVER_ERROR,EXTERNAL_LOGIN_REGISTER,EXTERNAL_LOGIN_ERROR,EXTERNAL_LOGIN_SUCCESS,SUCCESS,MAIL_NOT_REGISTER
    }
}
