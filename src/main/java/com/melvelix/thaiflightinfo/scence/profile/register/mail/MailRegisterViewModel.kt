/*
 * Loads the agreement, country codes and name prefixes for a sign-up or profile form, and sends a
 * registration, profile edit or picture upload. Each loader reads the JSON row cached in Room and
 * posts it decoded. It then fetches from the server, posts that answer and writes it back as JSON.
 * Register, edit and upload all report through the one auth LiveData as a StateResult, and a
 * server refusal also leaves its text in messageError. Every subscription is added to the
 * compositeDisposable inherited from BaseViewModel.
 */
package com.melvelix.thaiflightinfo.scence.profile.register.mail

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.extension.errorHappened
import com.melvelix.thaiflightinfo.models.base.RegisterModel
import com.melvelix.thaiflightinfo.models.response.agreement.AgreementDetailData
import com.melvelix.thaiflightinfo.models.response.countrycode.CountryCodeData
import com.melvelix.thaiflightinfo.models.response.prefix.PrefixData
import com.melvelix.thaiflightinfo.repositories.AgreementDetailRepository
import com.melvelix.thaiflightinfo.repositories.AuthRepository
import com.melvelix.thaiflightinfo.repositories.ConfigPrefixRepository
import com.melvelix.thaiflightinfo.repositories.CountryCodeRepository
import com.melvelix.thaiflightinfo.repositories.ProfileRepository
import com.melvelix.thaiflightinfo.room.agreement.AgreementDetailDB
import com.melvelix.thaiflightinfo.room.countrycode.CountryCodeDB
import com.melvelix.thaiflightinfo.room.perfix.PrefixDB
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel
import com.melvelix.thaiflightinfo.scence.profile.model.CountryCodeModel
import com.melvelix.thaiflightinfo.scence.profile.model.EditProfileModel
import com.melvelix.thaiflightinfo.scence.profile.model.PrefixModel
import io.reactivex.rxkotlin.addTo
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Only showLoading and hideLoading are called on the view; each network call shows the indicator
 * first and hides it on both success and failure before posting.
 */
class MailRegisterViewModel(private val view: MailRegister) : BaseViewModel() {
    private val authRepository = AuthRepository.getInstance()
    private val profileRepository = ProfileRepository.getInstance()
    private val countryCodeRepository = CountryCodeRepository.getInstance()
    private val configPrefixRepository = ConfigPrefixRepository.getInstance()
    private val agreementDetailRepository = AgreementDetailRepository.getInstance()

    val agreement = MutableLiveData<AgreementDetailData>()
    val countryCode = MutableLiveData<List<CountryCodeModel>>()
    val prefix = MutableLiveData<List<PrefixModel>>()
    /**
     * Shared outcome of register, editProfile and uploadImage; REGISTER_ERROR comes from both
     * register and editProfile, so an observer cannot tell them apart by state.
     */
    val auth = MutableLiveData<StateResult>()

    // The server's message for a register that it refused
    private var messageError: String = ""

    enum class RegisterState {
        REGISTER, EDIT
    }

    enum class StateResult {
        SUCCESS,
        NETWORK_PROBLEM,
        REGISTER_ERROR,
        EDIT_ERROR,
        SERVER_ERROR,
        CLIENT_ERROR
    }

    /**
     * Holds the text of the last refused register or edit; it is not cleared on success, so read
     * it only right after REGISTER_ERROR.
     */
    fun getMessageError(): String = messageError

    /**
     * The stored agreement is shown first, then replaced by the server's.
     */
    fun getAgreementDetail() {
        // The cached row comes first so the form fills without waiting; if the table is empty only
        // the server answer is posted. A failed read or request posts nothing, so any cached value
        // stays. Setting value here needs the main thread, so the stream must deliver there.
        agreementDetailRepository.getAgreementDetailDB()
            .flatMap {
                if (it.isNotEmpty()) {
                    // Only the first row is read; it holds the whole object as one JSON string.
                    agreement.value = Gson().fromJson(it[0].json, AgreementDetailData::class.java)
                }
                agreementDetailRepository.agreementDetailApi()
            }
            .subscribe({ res ->
                res.data?.let {
                    agreement.value = it
                    // saveDataToDB hands back a Disposable for a write already started; adding it
                    // here ties the write to this view model's lifetime.
                    agreementDetailRepository.saveDataToDB(AgreementDetailDB(json = Gson().toJson(it)))
                        .addTo(compositeDisposable)
                }
            }, {})
            .addTo(compositeDisposable)
    }

    /**
     * The stored country codes are shown first, then replaced by the server's.
     */
    fun getCountryCode_2() {
        countryCodeRepository.getCountryCodeDB()
            .flatMap {
                if (it.isNotEmpty()) {
                    // The TypeToken keeps the List element type, which erasure would lose; without
                    // it Gson would build maps instead of CountryCodeData.
                    countryCode.value = toCountryCodeModel(
                        Gson().fromJson(it[0].json, object : TypeToken<List<CountryCodeData>>() {}.type)
                    )
                }
                countryCodeRepository.getCountryCodeApi()
            }
            .subscribe({ res ->
                res.data?.let {
                    countryCode.value = toCountryCodeModel(it)
                    countryCodeRepository.saveDataToDB(CountryCodeDB(json = Gson().toJson(it)))
                        .addTo(compositeDisposable)
                }
            }, {})
            .addTo(compositeDisposable)
    }

    /**
     * The stored prefixes are shown first, then replaced by the server's.
     */
    fun getPrefixCode() {
        configPrefixRepository.getPrefixDB()
            .flatMap {
                if (it.isNotEmpty()) {
                    prefix.value = toPrefixModel(
                        Gson().fromJson(it[0].json, object : TypeToken<List<PrefixData>>() {}.type)
                    )
                }
                configPrefixRepository.getPrefixApi()
            }
            .subscribe({ res ->
                res.data?.let {
                    prefix.value = toPrefixModel(it)
                    configPrefixRepository.saveDataToDB(PrefixDB(json = Gson().toJson(it)))
                        .addTo(compositeDisposable)
                }
            }, {})
            .addTo(compositeDisposable)
    }

    /**
     * A null phone code becomes an empty string, so the model's field is never null; prefixes
     * treat a null gender the same way.
     */
    private fun toCountryCodeModel(list: List<CountryCodeData>): List<CountryCodeModel> =
        list.map { CountryCodeModel(it.countryCodeId, it.countryPhoneCode ?: "", it.getCountryName()) }

    private fun toPrefixModel(list: List<PrefixData>): List<PrefixModel> =
        list.map { PrefixModel(it.prefixId, it.gender ?: "", it.getPrefixName()) }

    /**
     * Registers the user and, as a log in does, stores the tokens the server returns.
     */
    fun register(request: RegisterModel) {
        view.showLoading()
        authRepository.register(request)
            .subscribe({
                view.hideLoading()
                // A response without data is a refusal: the message is stored before the state is
                // posted, so an observer that reads getMessageError on REGISTER_ERROR sees this
                // text.
                it.data?.let { tokenResponse ->
                    tokenResponse.accessToken?.let { str ->
                        Hawk.put<String>("ACCESS_TOKEN", str)
                    }
                    // Like the access token above, this and the expiry fields below are written to
                    // Hawk only when present; a missing one keeps whatever value was stored
                    // before.
                    tokenResponse.refreshToken?.let { str ->
                        Hawk.put<String>("REFRESH_TOKEN", str)
                    }
                    tokenResponse.expireDateAccessTime?.let { time ->
                        Hawk.put<Long>("ACCESS_TOKEN_EXP", time)
                    }
                    tokenResponse.expireDateRefreshTime?.let { time ->
                        Hawk.put<Long>("REFRESH_TOKEN_EXP", time)
                    }
                    // SUCCESS is posted after all tokens are stored, so an observer may read them
                    // from Hawk at once.
                    auth.value = StateResult.SUCCESS
                } ?: run {
                    messageError = it.message ?: ""
                    auth.value = StateResult.REGISTER_ERROR
                }
            }, {
                view.hideLoading()
                // errorHappened gets three handlers: one given a status code, one with no argument
                // that posts NETWORK_PROBLEM, and one given a string that posts CLIENT_ERROR. A
                // 404 gives CLIENT_ERROR and a 503 gives SERVER_ERROR. A 302 is outside both
                // ranges and posts nothing, with the loader already hidden.
                errorHappened(it, { statusCode: Int ->
                    when (statusCode) {
                        in 400..499 -> auth.value = StateResult.CLIENT_ERROR
                        in 500..599 -> auth.value = StateResult.SERVER_ERROR
                    }
                },
                    { auth.value = StateResult.NETWORK_PROBLEM },
                    { _: String -> auth.value = StateResult.CLIENT_ERROR })
            }).addTo(compositeDisposable)
    }

    fun editProfile(model: EditProfileModel) {
        view.showLoading()
        profileRepository.editProfileApi(model)
            .subscribe({
                view.hideLoading()
                // Only an explicit false is a refusal; a null status counts as success. The
                // refusal is posted as REGISTER_ERROR, the same state register uses.
                if (it.status == false) {
                    messageError = it.message ?: ""
                    auth.value = StateResult.REGISTER_ERROR
                } else auth.value = StateResult.SUCCESS
            }, {
                view.hideLoading()
                editError(it)
            }).addTo(compositeDisposable)
    }

    /**
     * Uploads the new picture for userId, then saves the rest of the profile.
     */
    fun uploadImage(userId: RequestBody, file: MultipartBody.Part, model: EditProfileModel) {
        view.showLoading()
        // The profile is saved only after the picture uploads; editProfile shows the loader again,
        // and a failed upload skips the edit and goes to editError.
        profileRepository.uploadImage(userId, file)
            .subscribe({
                view.hideLoading()
                editProfile(model)
            }, {
                view.hideLoading()
                editError(it)
            }).addTo(compositeDisposable)
    }

    // A 401 means the session has ended
    private fun editError(throwable: Throwable) {
        errorHappened(throwable, { statusCode: Int ->
            when (statusCode) {
                // Must stay above the range below: when takes the first match, so 401 gives
                // EDIT_ERROR while 403 still gives CLIENT_ERROR.
                401 -> auth.value = StateResult.EDIT_ERROR
                in 400..499 -> auth.value = StateResult.CLIENT_ERROR
                in 500..599 -> auth.value = StateResult.SERVER_ERROR
            }
        },
            { auth.value = StateResult.NETWORK_PROBLEM },
            { _: String -> auth.value = StateResult.CLIENT_ERROR })
    }
}
