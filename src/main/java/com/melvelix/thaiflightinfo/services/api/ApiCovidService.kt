/*
 * Declares the Retrofit interfaces of the account service: sign-in, registration and external
 * login, profile read and update with picture upload, and the country-code, prefix and agreement
 * lists. Five accessors each hand out a proxy through one private helper, so all share the same
 * base URL and interceptor. Most calls return Flowable; AuthService calls and logout return
 * Observable. Every body is wrapped in COVIDBaseResponse except logout's, which is a raw Response.
 */
package com.melvelix.thaiflightinfo.services.api

import com.melvelix.thaiflightinfo.BuildConfig
import com.melvelix.thaiflightinfo.models.base.COVIDBaseResponse
import com.melvelix.thaiflightinfo.models.response.agreement.AgreementDetailData
import com.melvelix.thaiflightinfo.models.response.auth.TokenResponse
import com.melvelix.thaiflightinfo.models.response.countrycode.CountryCodeData
import com.melvelix.thaiflightinfo.models.response.history.HistoryData
import com.melvelix.thaiflightinfo.models.response.prefix.PrefixData
import com.melvelix.thaiflightinfo.models.response.profile.ProfileData
import io.reactivex.Flowable
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part

/**
 * The user account service (BuildConfig.BASE_URL_COVID). TokenRequestInterceptor sends the stored
 * access token, so the profile calls act on the signed-in user. Form field names are the JSON
 * keys of the matching models (LoginRequest, RegisterModel, EditProfileModel).
 */
object ApiCovidService {

    /**
     * Nothing is cached here: each accessor call asks RetrofitConnection again and builds a new
     * proxy, so callers that want one should keep it.
     */
    private fun <S> service(cls: Class<S>): S =
        RetrofitConnection.create(BuildConfig.BASE_URL_COVID, TokenRequestInterceptor()).create(cls)

    fun authService(): AuthService = service(AuthService::class.java)

    fun profileService(): ProfileService = service(ProfileService::class.java)

    fun configCountryCodeService(): ConfigCountryCodeService = service(ConfigCountryCodeService::class.java)

    fun configPrefixService(): ConfigPrefixService = service(ConfigPrefixService::class.java)

    fun agreementService(): AgreementService = service(AgreementService::class.java)

    interface AuthService {
        // Retrofit rejects @Field without @FormUrlEncoded, so every form method here carries it.
        // Retrofit also leaves out a field whose value is null, so a null fireBaseToken is simply
        // not sent.
        @FormUrlEncoded
        @POST("api/auth/login")
        fun login(
            @Field("UserName") username: String,
            @Field("Password") password: String,
            @Field("FireBaseToken") fireBaseToken: String?
        ): Observable<COVIDBaseResponse<TokenResponse>>

        @FormUrlEncoded
        @POST("api/auth/forgot-password")
        fun forgotPassword(@Field("Email") email: String): Observable<COVIDBaseResponse<String>>

        // Every field but FirebaseToken is non-null, so the form always sends the ten others,
        // empty strings included.
        @FormUrlEncoded
        @POST("api/auth/register")
        fun registerUser(
            @Field("Password") password: String,
            @Field("PrefixId") prefixId: String,
            @Field("Fullname") fullname: String,
            @Field("CountryCodeId") countryCodeId: String,
            @Field("PhoneNumber") phoneNumber: String,
            @Field("Email") email: String,
            @Field("FirebaseToken") firebaseToken: String?,
            @Field("TypeLogin") typeLogin: String,
            @Field("ExternalId") externalId: String,
            @Field("ExternalToken") externalToken: String,
            @Field("PathImg") pathImg: String
        ): Observable<COVIDBaseResponse<TokenResponse>>

        // All four fields are nullable; any null one is dropped from the form rather than sent
        // empty. ExternalLoginModel carries the same four values.
        @FormUrlEncoded
        @POST("api/auth/external-login")
        fun externalLogin(
            @Field("ExternalToken") externalToken: String?,
            @Field("ExternalId") externalId: String?,
            @Field("FirebaseToken") firebaseToken: String?,
            @Field("TypeLogin") typeLogin: String?
        ): Observable<COVIDBaseResponse<TokenResponse>>
    }

    interface ProfileService {
        /**
         * Unlike the rest, the answer is a bare Response, so the caller judges success from the
         * HTTP status.
         */
        @FormUrlEncoded
        @POST("api/auth/logout")
        fun logout(@Field("RefreshToken") refreshToken: String): Observable<Response<Any>>

        @GET("api/profile")
        fun getProfileDetail(): Flowable<COVIDBaseResponse<ProfileData>>

        /** A null password pair leaves the password unchanged. */
        @FormUrlEncoded
        @PUT("api/profile")
        fun updateProfile(
            @Field("PrefixId") prefixId: Int,
            @Field("FullName") fullName: String,
            @Field("CountryId") countryId: Int,
            @Field("TelephoneNumber") telephoneNumber: String,
            @Field("OldPassword") oldPassword: String?,
            @Field("NewPassword") newPassword: String?
        ): Flowable<COVIDBaseResponse<String>>

        /** file is the part named "File"; body is the user id. */
        @Multipart
        @POST("api/profile/image")
        fun uploadImage(
            @Part file: MultipartBody.Part,
            @Part("userId") body: RequestBody
        ): Flowable<COVIDBaseResponse<String>>

        @GET("api/profile/history")
        fun getHistory(): Flowable<COVIDBaseResponse<ArrayList<HistoryData>>>

        @FormUrlEncoded
        @PUT("api/profile/language")
        fun changeLanguage(@Field("Language") language: String): Flowable<COVIDBaseResponse<String>>

        /**
         * No body or fields are declared; Retrofit sends this PUT with an empty body.
         */
        @PUT("api/profile/notification/read")
        fun updateUnreadNotify(): Flowable<COVIDBaseResponse<String>>
    }

    /**
     * Its list has the same shape as the JSON MailRegisterViewModel decodes back with
     * TypeToken<List<CountryCodeData>>.
     */
    interface ConfigCountryCodeService {
        @GET("api/config/country-code")
        fun getCountryCode(): Flowable<COVIDBaseResponse<List<CountryCodeData>>>
    }

    /**
     * Same shape as the prefix JSON MailRegisterViewModel reads with TypeToken<List<PrefixData>>.
     */
    interface ConfigPrefixService {
        @GET("api/config/prefix")
        fun getConfigPrefix(): Flowable<COVIDBaseResponse<List<PrefixData>>>
    }

    /**
     * The agreement is a single object, not a list, so it is cached and decoded without a
     * TypeToken.
     */
    interface AgreementService {
        @GET("api/agreement")
        fun getAgreement(): Flowable<COVIDBaseResponse<AgreementDetailData>>
    }
}
