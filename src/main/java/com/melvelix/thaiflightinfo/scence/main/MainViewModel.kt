package com.melvelix.thaiflightinfo.scence.main

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.extension.errorHappened
import com.melvelix.thaiflightinfo.models.response.profile.ProfileData
import com.melvelix.thaiflightinfo.repositories.AuthRepository
import com.melvelix.thaiflightinfo.repositories.ProfileRepository
import com.melvelix.thaiflightinfo.room.profile.ProfileDB
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel
import com.melvelix.thaiflightinfo.scence.profile.model.ExternalLoginModel
import com.melvelix.thaiflightinfo.scence.profile.model.ProfileModel
import io.reactivex.rxkotlin.addTo

class MainViewModel(private val view: Main) : BaseViewModel() {
    private val profileRepository = ProfileRepository.getInstance()
    private val authRepository = AuthRepository.getInstance()

    // The signed-in user's profile; null when no one is signed in
    val user = MutableLiveData<ProfileData>()
    val stateLogin = MutableLiveData<StateLogin>()
    val covidState = MutableLiveData<CovidState>()
    // The account a sign-in (e-mail, Google or Facebook) is about to register or check
    val profileData = MutableLiveData<ProfileModel>()
    // The server's message for an external login it refused
    var messageError: String = ""

    enum class StateLogin {
        LOGIN_EMAIL, GOOGLE, FACEBOOK, LOGIN, LOGOUT, EDIT_PROFILE, HISTORY
    }

    enum class CovidState {
        SERVER_ERROR, CLIENT_ERROR, EXTERNAL_LOGIN_SUCCESS, EXTERNAL_LOGIN_REGISTER, EXTERNAL_LOGIN_ERROR
    }

    /**
     * The stored profile is shown first, then the server's. Every call ends with a value in user,
     * so a waiting refresh spinner stops: on a 401 the user is cleared, on other failures the
     * current value is sent again.
     */
    fun getProfile() {
        profileRepository.getProfileDB()
            .flatMap {
                if (it.isNotEmpty() && user.value == null) {
                    user.value = Gson().fromJson(it[0].json, ProfileData::class.java)
                }
                profileRepository.getProfileApi()
            }
            .subscribe({ res ->
                user.value = res.data
                res.data?.let {
                    profileRepository.saveDataToDB(ProfileDB(json = Gson().toJson(it)))
                        .addTo(compositeDisposable)
                }
            }, {
                errorHappened(it, { statusCode: Int ->
                    user.value = if (statusCode == 401) null else user.value
                },
                    { user.value = user.value },
                    { _: String -> user.value = user.value })
            }).addTo(compositeDisposable)
    }

    /**
     * Ends the session on the server; the local state is cleared by the view (logout).
     */
    fun logoutUser() {
        authRepository.logout()
            .subscribe({}, {})
            .addTo(compositeDisposable)
    }

    /**
     * Forgets the stored profile. The empty user is posted, so observers see it after the caller
     * has cleared its flags.
     */
    fun deleteUser() {
        profileRepository.deleteProfile()
            .subscribe({}, {})
            .addTo(compositeDisposable)
        user.postValue(null)
    }

    /**
     * Logs in with a Google or Facebook account. Known to the server: its tokens are stored; not
     * registered there (401): the register form is asked for.
     */
    fun checkUser(model: ExternalLoginModel) {
        authRepository.checkToken(model)
            .subscribe({
                it.data?.let { tokenResponse ->
                    tokenResponse.accessToken?.let { str ->
                        Hawk.put<String>("ACCESS_TOKEN", str)
                    }
                    tokenResponse.refreshToken?.let { str ->
                        Hawk.put<String>("REFRESH_TOKEN", str)
                    }
                    tokenResponse.expireDateAccessTime?.let { time ->
                        Hawk.put<Long>("ACCESS_TOKEN_EXP", time)
                    }
                    tokenResponse.expireDateRefreshTime?.let { time ->
                        Hawk.put<Long>("REFRESH_TOKEN_EXP", time)
                    }
                    Hawk.put("TYPE_LOGIN", model.typeLogin)
                    covidState.value = CovidState.EXTERNAL_LOGIN_SUCCESS
                } ?: run {
                    messageError = it.message ?: ""
                    covidState.value = CovidState.EXTERNAL_LOGIN_ERROR
                }
            }, {
                errorHappened(it, { statusCode: Int ->
                    when (statusCode) {
                        401 -> covidState.value = CovidState.EXTERNAL_LOGIN_REGISTER
                        in 400..499 -> covidState.value = CovidState.CLIENT_ERROR
                        in 500..599 -> covidState.value = CovidState.SERVER_ERROR
                    }
                },
                    {
                        messageError = ""
                        covidState.value = CovidState.EXTERNAL_LOGIN_ERROR
                    },
                    { message: String ->
                        messageError = message
                        covidState.value = CovidState.EXTERNAL_LOGIN_ERROR
                    })
            }).addTo(compositeDisposable)
    }

    /**
     * Tells the server the language the signed-in user chose ("th" or "en").
     */
    fun language(locale: String) {
        profileRepository.changeLanguage(locale)
            .subscribe({}, {})
            .addTo(compositeDisposable)
    }
}
