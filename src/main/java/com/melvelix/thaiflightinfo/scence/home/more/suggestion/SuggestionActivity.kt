/*
 * Shows a suggestion form for the current airport and acts as the Suggestion view that its view
 * model calls back into. onCreate binds the layout and creates the location client, then
 * initialView wires the binding, sizes the fields, sets the labels and requests the last known
 * location. That location is stored in the view model, and an address lookup follows if a Geocoder
 * is available. Validation errors, the progress dialog and the result dialogs are all shown
 * through the override methods.
 */
package com.melvelix.thaiflightinfo.scence.home.more.suggestion

import android.app.ProgressDialog
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.Html
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.ActivitySuggestionBinding
import com.melvelix.thaiflightinfo.extension.currentAirport
import com.melvelix.thaiflightinfo.scence.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SuggestionActivity: BaseActivity(),Suggestion{

    private lateinit var binding: ActivitySuggestionBinding
    private var defaultProgressDialog: ProgressDialog? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Koin builds the view model with this activity as its parameter, so the view model can reach
     * the show/hide methods below.
     */
    private val viewModel: SuggestionViewModel by viewModel { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_suggestion)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Must run after binding and fusedLocationClient are assigned, because initialView uses
        // both.
        initialView()

    }


    override fun initialView() {
        binding.apply {
            lifecycleOwner = this@SuggestionActivity
            viewController = this@SuggestionActivity
            viewModel = this@SuggestionActivity.viewModel
        }
        // Created once here and reused by every showProgressDialog/hideProgressDialog call, which
        // do nothing while it is still null.
        defaultProgressDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.Sending))
        }
        val metrics = binding.root.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val height = metrics.defaultDisplay.height
        val width = metrics.defaultDisplay.width
        // Size the inputs and the send button relative to the screen
        binding.editTextHead.layoutParams.height = (height * 0.052083333333333336 ).toInt()
        binding.editTextTel.layoutParams.height =  (height * 0.052083333333333336 ).toInt()
        binding.editTextEmail.layoutParams.height =  (height * 0.052083333333333336 ).toInt()
        binding.editTextName.layoutParams.height =  (height * 0.052083333333333336 ).toInt()
        // As an example, a 1920-pixel-tall screen gives each input 1920 × 0.0520833 = 100 px and
        // the button 1920 × 0.078125 = 150 px, and a 1080-pixel width gives the button 990 px.
        binding.sendButton.layoutParams.height =  (height * 0.078125 ).toInt()
        binding.sendButton.layoutParams.width =  (width * 0.9166666666666666 ).toInt()
        // The stored language defaults to "en" when unset. The English heading puts spaces around
        // the airport name and appends the airport word, while other languages join the parts with
        // no spaces.
        if(Hawk.get("KEY_LANGUAGE","en") == "en") {
            binding.textUpper.text = "${getString(R.string.SuggestionForAirport)} ${currentAirport.nameByLanguage} ${getString(R.string.airport)}"
        } else {
            binding.textUpper.text = "${getString(R.string.SuggestionForAirport)}${currentAirport.nameByLanguage}"
        }
        // Mark required fields with a red asterisk
        binding.textName.text = Html.fromHtml(getString(R.string.Fullname)+"<font color='red'> *</font>")
        binding.textEmail.text = Html.fromHtml(getString(R.string.Email)+"<font color='red'> *</font>")
        binding.textTel.text = Html.fromHtml(getString(R.string.Phone)+"<font color='red'> *</font>")
        binding.textHead.text = Html.fromHtml(getString(R.string.Topic)+"<font color='red'> *</font>")
        binding.editTextSuggust.hint = Html.fromHtml(getString(R.string.InputYourSuggestion)+"<font color='red'> *</font><BR><BR><BR><BR>")
        // Only success is handled here; a null location is still stored, and getAddress runs
        // either way.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location : Location? ->
                binding.viewModel?.location?.set(location)
                // Got last known location. In some rare situations this can be null.
                getAddress()
            }
    }


    /**
     * Left empty: no LiveData is observed, and results come in through the Suggestion callbacks.
     */
    override fun observeData() {
    }

    override fun showProgressDialog() {
        defaultProgressDialog?.show()
    }

    override fun hideProgressDialog() {
        defaultProgressDialog?.dismiss()
    }

    /**
     * Not cancelable, so the user must press OK; unlike the success dialog, it leaves the typed
     * input in place so it can be corrected.
     */
    override fun showErrorDialog(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.OK)) { dialog, id ->
                dialog.dismiss()
            }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Pressing OK clears all five fields before dismissing, leaving the form empty for a new
     * suggestion.
     */
    override fun showSuccessDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.success))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.OK)) { dialog, id ->
                binding.editTextName.setText("")
                binding.editTextEmail.setText("")
                binding.editTextTel.setText("")
                binding.editTextHead.setText("")
                binding.editTextSuggust.setText("")
                dialog.dismiss()
            }
        val alert = builder.create()
        alert.show()
    }



    private fun getAddress() {
        // With no geocoding backend on the device, a toast is shown and the view model lookup is
        // skipped.
        if (!Geocoder.isPresent()) {
            toast("Can't find current address")
            return
        }
        binding.viewModel?.getAddress()
    }

    /**
     * Each error method focuses its field first and then sets the error, so the error marker
     * appears on the field the user is taken to.
     */
    override fun showNameError() {
        binding.editTextName.requestFocus()
        binding.editTextName.error = getString(R.string.PleaseCompleteYourName)
    }

    /**
     * Email and phone errors take their text from the caller, while the name, topic and comment
     * errors use fixed strings.
     */
    override fun showEmailError(message: String) {
        binding.editTextEmail.requestFocus()
        binding.editTextEmail.error = message
    }

    override fun showTelError(message: String) {
        binding.editTextTel.requestFocus()
        binding.editTextTel.error = message
    }

    override fun showTopicError() {
        binding.editTextHead.requestFocus()
        binding.editTextHead.error = getString(R.string.PleaseCompleteTheTopic)
    }

    override fun showCommentError() {
        binding.editTextSuggust.requestFocus()
        binding.editTextSuggust.error = getString(R.string.PleaseCompleteYourSuggestion)
    }


    /**
     * Returns a SuggestionViewModel built with the given view whatever modelClass is requested,
     * through an unchecked cast.
     */
    inner class SuggestionViewModelFactory(private val view: Suggestion) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SuggestionViewModel(view) as T
        }
    }
}
