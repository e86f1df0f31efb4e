/*
 * Runs the forgot-password screen, which checks the typed email, asks ForgotPasswordViewModel to
 * send the request and shows the result. onCreateView must set up the binding before onViewCreated
 * calls initialView and observeData. Both of those use the binding and the view models. The shared
 * ProfileViewModel gets the title text and, once the success dialog is dismissed, the
 * FORGOT_SUCCESS state.
 */
package com.melvelix.thaiflightinfo.scence.profile.forgot

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentForgotPasswordBinding
import com.melvelix.thaiflightinfo.extension.getFont
import com.melvelix.thaiflightinfo.extension.getSpannableString
import com.melvelix.thaiflightinfo.extension.isEmailValid
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.dialog.DialogAlert
import com.melvelix.thaiflightinfo.scence.dialog.DialogAlertError
import com.melvelix.thaiflightinfo.scence.profile.ProfileViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class ForgotPasswordFragment : BaseFragment(), ForgotPassword {
    override fun initialBaseActivity(): Activity? = activity
    private lateinit var binding: FragmentForgotPasswordBinding
    /**
     * Built lazily by Koin with this fragment as its parameter, so the first access in observeData
     * creates it.
     */
    private val viewModel: ForgotPasswordViewModel by lazy { getViewModel { parametersOf(this) } }
    /**
     * Shared with the host activity, so the title and register state posted here reach it.
     */
    val mainViewModel: ProfileViewModel by sharedViewModel()
    /**
     * Debounce flag for send: false while a tap is being handled.
     */
    private var isclick = true

    companion object {
        fun newInStance() = ForgotPasswordFragment().apply {
            setFragmentTag("FRAGMENT_FORGOT_PASSWORD")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit, so any member that touches it before this line throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false)
        // Gives the layout this fragment as its controller.
        binding.setViewController(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        observeData()
    }

    override fun showLoading() {
        binding.btnConfirm.isEnabled = false
    }

    override fun hideLoading() {
        binding.btnConfirm.isEnabled = true
    }

    /**
     * Shows the error text and label for a bad email. On a good one it clears them and returns
     * true.
     */
    override fun validate(): Boolean {
        val thaiSans = "SukhumvitSet-Light.ttf".getFont(requireContext())
        if (!binding.etEmail.text.toString().isEmailValid()) {
            binding.textLayoutEmail.error = getString(R.string.text_warning_email).getSpannableString(thaiSans)
            binding.textErrorEmail.visibility = View.VISIBLE
            return false
        }
        binding.textLayoutEmail.error = ""
        binding.textErrorEmail.visibility = View.GONE
        return true
    }

    /**
     * Each call, even an ignored one, posts a reset after 500 ms. For taps at 0 and 300 ms, the
     * second is ignored and the flag resets at 500 ms. A failed validation still uses up the tap.
     */
    override fun send() {
        if (isclick) {
            isclick = !isclick
            if (validate()) {
                viewModel.forgotPassword(binding.etEmail.text.toString())
            }
        }
        Handler(Looper.getMainLooper()).postDelayed({ isclick = true }, 500)
    }

    override fun initialView() {
        // postValue hands the title to the shared model without needing the main thread.
        mainViewModel.titleBar.postValue(getString(R.string.title_forget_password))
    }

    override fun observeData() {
        // One observer serves both auth and covidState, so each emitted CovidState is handled the
        // same way whichever source sends it.
        val observer = Observer<ForgotPasswordViewModel.CovidState> {
            // Null emissions are skipped.
            it?.run {
                when (this) {
                    ForgotPasswordViewModel.CovidState.SUCCESS -> {
                        DialogAlert(getString(R.string.please_check_you_inbox), requireContext()).apply {
                            setOnDismissListener {
                                // The host is told of success only after the user dismisses the
                                // dialog.
                                mainViewModel.stateRegister.postValue(ProfileViewModel.StateRegister.FORGOT_SUCCESS)
                            }
                        }.show()
                    }
                    ForgotPasswordViewModel.CovidState.CLIENT_ERROR -> {
                        DialogAlertError(requireContext(), getString(R.string.text_client_error)).show()
                    }
                    ForgotPasswordViewModel.CovidState.SERVER_ERROR -> {
                        DialogAlertError(requireContext(), getString(R.string.text_server_error)).show()
                    }
                    ForgotPasswordViewModel.CovidState.MAIL_NOT_REGISTER -> {
                        // An unregistered email gets the same inline error treatment as a failed
                        // validate.
                        val thaiSans = "SukhumvitSet-Light.ttf".getFont(requireContext())
                        binding.textLayoutEmail.error = getString(R.string.text_warning_not_email).getSpannableString(thaiSans)
                        binding.textErrorEmail.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        }
        // viewLifecycleOwner removes both observers when the view is destroyed.
        viewModel.auth.observe(viewLifecycleOwner, observer)
        viewModel.covidState.observe(viewLifecycleOwner, observer)
    }
}
