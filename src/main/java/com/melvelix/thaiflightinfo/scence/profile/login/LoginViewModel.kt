package com.melvelix.thaiflightinfo.scence.profile.login

import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.extension.errorHappened
import com.melvelix.thaiflightinfo.models.request.auth.LoginRequest
import com.melvelix.thaiflightinfo.repositories.AuthRepository
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel
import io.reactivex.rxkotlin.addTo

class LoginViewModel(private val view: Login) : BaseViewModel() {
    private val authRepository = AuthRepository.getInstance()
    val auth = MutableLiveData<StateResult>()
    enum class StateResult {
        SUCCESS,
        FAIL,
        NETWORK_PROBLEM,
        UN_AUTHENTICATION,
        SERVER_ERROR,
        CLIENT_ERROR
    }

    fun login(username: String, password: String) {
        view.showLoading()
        // Null if no Firebase token has been stored yet; it is then sent as a null fireBaseToken.
        val fToken = Hawk.get<String>("FIREBASE_TOKEN")
        authRepository.login(
            LoginRequest(
                username = username,
                password = password,
                fireBaseToken = fToken
            )
        )
            .subscribe({

                // Each token field is written only when present, so a missing field leaves any
                // value stored by an earlier login in place.
                it.data?.let { tokenResponse ->
                    tokenResponse.accessToken?.let { str ->
                        Hawk.put<String>("ACCESS_TOKEN", str)
                    }
                    tokenResponse.refreshToken?.let { str ->
                        Hawk.put<String>("REFRESH_TOKEN", str)
                    }
                    // The expiry values arrive as strings and are stored as Long; toLong() throws
                    // on non-numeric text.
                    tokenResponse.expireDateAccessTime?.let { str ->
                        Hawk.put<Long>("ACCESS_TOKEN_EXP", str.toLong())
                    }
                    tokenResponse.expireDateRefreshTime?.let { str ->
                        Hawk.put<Long>("REFRESH_TOKEN_EXP", str.toLong())
                    }
                    auth.value = StateResult.SUCCESS
                } ?: run {
                    view.hideLoading()
                    auth.value = StateResult.FAIL
                }
            }, {
                view.hideLoading()
                it.errorHappened({ statusCode: Int ->
                    when (statusCode) {
                        // 401 is matched before the 400..499 range, so it reports FAIL like a null
                        // body, not CLIENT_ERROR. Status codes outside 400..599 set no state.
                        401 -> auth.value = StateResult.FAIL
                        in 400..499 -> auth.value = StateResult.CLIENT_ERROR
                        in 500..599 -> auth.value = StateResult.SERVER_ERROR
                    }
                },
                    { auth.value = StateResult.NETWORK_PROBLEM },
                    { _: String -> auth.value = StateResult.CLIENT_ERROR })
            }).addTo(compositeDisposable)
    }
}
