/*
 * Sends the authentication calls (logout, password reset, login, registration and external-account
 * login) to the COVID API service. Each call comes back as an Observable that runs on a new thread
 * and emits on the Android main thread. The shared instance is the only state held here. Logout
 * alone reads stored data, taking the refresh token from Hawk storage. The other methods unpack
 * request models into single fields, so the service methods receive plain values.
 */
package com.melvelix.thaiflightinfo.repositories

import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.models.base.COVIDBaseResponse
import com.melvelix.thaiflightinfo.models.base.RegisterModel
import com.melvelix.thaiflightinfo.models.request.auth.LoginRequest
import com.melvelix.thaiflightinfo.models.response.auth.TokenResponse
import com.melvelix.thaiflightinfo.repositories.base.BaseCovidRepository
import com.melvelix.thaiflightinfo.scence.profile.model.ExternalLoginModel
import com.melvelix.thaiflightinfo.services.api.ApiCovidService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class AuthRepository : BaseCovidRepository() {
    companion object {
        private var instance: AuthRepository? = null

        fun getInstance(): AuthRepository {
            if (instance == null) {
                instance = AuthRepository()
            }
            return instance!!
        }
    }

    /**
     * The token is read when logout() is called, not when the stream is subscribed, so a token
     * saved between those two moments is not sent. The second argument to Hawk.get is the value
     * returned when nothing is stored under that key.
     */
    fun logout(): Observable<Response<Any>> {
        val profileService = ApiCovidService.profileService()
        val token = Hawk.get<String>("REFRESH_TOKEN", "")
        return profileService.logout(token).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
    }

    fun forgotPassword(email: String): Observable<COVIDBaseResponse<String>> {
        return ApiCovidService.authService().forgotPassword(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
    }

    /**
     * Passes the username, password and Firebase token from the request; a successful reply wraps
     * a TokenResponse.
     */
    fun login(request: LoginRequest): Observable<COVIDBaseResponse<TokenResponse>> {
        return ApiCovidService.authService().login(request.username, request.password, request.fireBaseToken).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
    }

    /**
     * Values go to registerUser by position, so this order must match that method's parameter
     * order. The ids and the external and image fields are turned into strings with toString()
     * before they are sent.
     */
    fun register(request: RegisterModel): Observable<COVIDBaseResponse<TokenResponse>> {

        return ApiCovidService.authService().registerUser(
                request.password,
                request.prefixId.toString(),
                request.fullname,
                request.countryCodeId.toString(),
                request.phoneNumber,
                request.email,
                request.firebaseToken,
                request.typeLogin,
                request.externalId.toString(),
                request.externalToken.toString(),
                request.pathImg.toString()
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
    }

    /**
     * Runs the external login call with the external token and id, the Firebase token and the
     * login type, and returns the resulting TokenResponse envelope.
     */
    fun checkToken(request: ExternalLoginModel): Observable<COVIDBaseResponse<TokenResponse>> {
        return ApiCovidService.authService().externalLogin(
                request.externalToken,
                request.externalId,
                request.firebaseToken,
                request.typeLogin
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
    }
}
