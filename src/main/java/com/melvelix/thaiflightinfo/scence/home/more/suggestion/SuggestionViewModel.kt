/*
 * Backs a suggestion form: data-bound fields hold the user's input, and onSendMessageClicked
 * checks them in order, reporting only the first empty or malformed one to the view. Only a fully
 * valid form reaches sendMessage, which first asks getIPApi for an IP and then posts the form
 * together with that IP, the stored location and any resolved address, while driving the view's
 * progress and result dialogs. The address arrives later through the receiver callback, so until
 * onAddressReceived has run the send uses the "Thailand" and "Bangkok" defaults.
 */
package com.melvelix.thaiflightinfo.scence.home.more.suggestion

import android.location.Location
import android.os.Handler

import androidx.databinding.ObservableField

import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.ThaiFlightInfoApplication
import com.melvelix.thaiflightinfo.models.base.AddressModel
import com.melvelix.thaiflightinfo.models.response.ip.IpResponse
import com.melvelix.thaiflightinfo.repositories.SuggestionRepository
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel
import com.melvelix.thaiflightinfo.services.location.LocationAddressResultReceiver

import io.reactivex.rxkotlin.addTo

import java.util.regex.Pattern

class SuggestionViewModel(private val view: Suggestion) : BaseViewModel(), LocationAddressResultReceiver.OnAddressReceived {

    var name = ObservableField<String>()
    var email = ObservableField<String>()
    var phone = ObservableField<String>()
    var topic = ObservableField<String>()
    var comment = ObservableField<String>()
    var location = ObservableField<Location>()
    /**
     * Handler() with no arguments is tied to the looper of the thread that builds this view model,
     * so address callbacks are posted back to that thread.
     */
    private val locationAddressReceiver = LocationAddressResultReceiver(Handler())
    private var addressModel : AddressModel? = null

    init {
        // Registering here is what lets getAddress results reach onAddressReceived and fill
        // addressModel.
        locationAddressReceiver.onAddressReceived = this
    }

    fun onSendMessageClicked() {
        // Checks run top to bottom and stop at the first hit, e.g. an empty name and an empty
        // email show only the name error.
        when {
            name.get().isNullOrEmpty() -> view.showNameError()
            email.get().isNullOrEmpty() -> view.showEmailError(ThaiFlightInfoApplication.context.resources.getString(R.string.PleaseCompleteYourEmail))
            phone.get().isNullOrEmpty() -> view.showTelError(ThaiFlightInfoApplication.context.resources.getString(R.string.PleaseCompleteYourPhoneNumber))
            topic.get().isNullOrEmpty() -> view.showTopicError()
            comment.get().isNullOrEmpty() -> view.showCommentError()
            else -> {
                val emailPattern = Pattern.compile(".+@.+\\.[a-z]+")
                val textEmail = email.get()?.trim()

                // Accepted phone number formats (international and local)
                val telPattern = Pattern.compile("^(\\+\\d{11})|(\\d{2,3}\\-?\\d{4}\\-?\\d{3,4})|(\\+\\d{2}\\s*\\(\\d{1,2}\\)\\s*\\d{4}\\-\\d{4}\\-\\d{1})|(\\+\\d{2}\\s*\\(\\d{1,2}\\)\\s*\\d{4}\\-\\d{4})|(0{1}[8-9]{1}\\d{8})$")
                // The phone is trimmed before matching and the whole text must fit one
                // alternative, e.g. "0812345678" passes.
                val textTel = phone.get()?.trim()

                val matchedEmail = emailPattern.matcher(textEmail)
                val matchedTel = telPattern.matcher(textTel)

                when {
                    !matchedEmail.matches() -> view.showEmailError()
                    !matchedTel.matches() -> view.showTelError()
                    else -> sendMessage()
                }
            }
        }
    }

    private fun sendMessage() {
        view.showProgressDialog()
        // flatMap posts the suggestion only after the IP call emits, and a failure in either call
        // goes to the error handler; the subscription is kept in compositeDisposable.
        SuggestionRepository.getInstance().getIPApi().flatMap {

            val ipResponse = IpResponse(it.body()?.ip.toString())

            SuggestionRepository.getInstance().suggestionApi(
                name = name.get(),
                email = email.get() ?: "",
                phone = phone.get() ?: "",
                subject = topic.get().toString(),
                message = comment.get().toString(),
                ipAddress = ipResponse.ip.toString(),
                latitude = location.get()?.latitude.toString(),
                longitude = location.get()?.longitude.toString(),
                address = addressModel?.address ?: "Thailand",
                province = addressModel?.state ?: "Bangkok")
        }
            .subscribe({

                when {
                    // Only 200 or 201 count as success, e.g. a 204 shows the fail message.
                    it.code() == 201 || it.code() == 200 -> view.showSuccessDialog()
                    else -> view.showErrorDialog(ThaiFlightInfoApplication.context.resources.getString(R.string.fail))
                }
                // The progress dialog is hidden on every outcome, after the result dialog is
                // shown.
                view.hideProgressDialog()
            }, {
                view.showErrorDialog(it.message.toString())
                view.hideProgressDialog()
            }).addTo(compositeDisposable)
    }

    /**
     * The default is read at call time, so it picks up the currently bound location, which may be
     * null.
     */
    fun getAddress(currentLocation: Location? = location.get()) {
            locationAddressReceiver.getAddress(currentLocation)
    }

    override fun onAddressReceived(addressModel: AddressModel) {
        // The stored address replaces the defaults on the next send.
        this.addressModel = addressModel
    }
}
