/*
 * Presents the login form: the layout gets this fragment as its controller, and the fragment
 * validates the email and password fields, asks LoginViewModel to log in, and reacts to the auth
 * result. Results and navigation go out through the activity-scoped ProfileViewModel, which this
 * fragment feeds with the title bar text, a FORGOT login state or a registration SUCCESS state.
 * onCreateView must run before onViewCreated, because validation, the loading toggles and the
 * observer all use the binding assigned there.
 */
package com.melvelix.thaiflightinfo.scence.profile.login

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentLoginBinding
import com.melvelix.thaiflightinfo.extension.getFont
import com.melvelix.thaiflightinfo.extension.getSpannableString
import com.melvelix.thaiflightinfo.extension.isEmailValid
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.dialog.DialogAlertError
import com.melvelix.thaiflightinfo.scence.dialog.DialogNotConnect
import com.melvelix.thaiflightinfo.scence.profile.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class LoginFragment : BaseFragment(), Login {

    private lateinit var binding: FragmentLoginBinding

    /**
     * Koin creates a LoginViewModel scoped to this fragment and passes the fragment itself as a
     * parameter.
     */
    private val viewModel: LoginViewModel by lazy {
        this.getViewModel<LoginViewModel> { parametersOf(this) }
    }
    /**
     * Scoped to the hosting activity, so other fragments of the same activity see the same states.
     */
    private val mainViewModel: ProfileViewModel by lazy {
        this.getSharedViewModel<ProfileViewModel>(
            from = { activity as ViewModelStoreOwner }
        )
    }

    override fun initialBaseActivity(): Activity {
        return activity as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        // Exposes this fragment to the layout as viewController before the root view is returned.
        binding.viewController = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        observeData()
    }


    /**
     * Loading is shown only by disabling the login button, so the button cannot be pressed again
     * until hideLoading runs.
     */
    override fun showLoading() {
        binding.btnLogin.isEnabled = false
    }

    override fun hideLoading() {
        binding.btnLogin.isEnabled = true
    }

    /**
     * Checks both fields even after the first one fails, so both error messages can show at once;
     * an empty error string clears a previous message.
     */
    override fun validate(): Boolean {
        var passed = true
        val fontLight = "SukhumvitSet-Light.ttf".getFont(requireContext())
        if (!binding.etEmail.text.toString().isEmailValid()) {
            passed = false
            binding.textLayoutEmail.error =
                    getString(R.string.text_warning_email).getSpannableString(fontLight)
        } else {
            binding.textLayoutEmail.error = ""
        }

        // Only emptiness is checked for the password, not its length or content.
        if (binding.etPassword.text.isNullOrEmpty()) {
            passed = false
            binding.textLayoutPassword.error =
                    getString(R.string.text_warning_password_3).getSpannableString(fontLight)
        } else {
            binding.textLayoutPassword.error = ""
        }
        return passed
    }

    override fun login() {
        if (validate()) {
            // Nothing is sent when validation fails; the error messages on the fields are the only
            // feedback.
            viewModel.login(binding.etEmail.text.toString(), binding.etPassword.text.toString())
        }
    }

    override fun forgotPassword() {
        mainViewModel.stateLogin.postValue(ProfileViewModel.StateLogin.FORGOT)
    }

    override fun initialView() {
        // postValue delivers the title on the main thread later rather than immediately.
        mainViewModel.titleBar.postValue(getString(R.string.title_login))
    }

    override fun observeData() {
        viewModel.auth.observe(viewLifecycleOwner, Observer {
            if (it != null) {

                // Each handled state returns early from the observer, so only the unhandled states
                // fall through to the generic dialog below.
                when (it) {
                    LoginViewModel.StateResult.SUCCESS -> {
                        mainViewModel.stateRegister.postValue(ProfileViewModel.StateRegister.SUCCESS)
                        // Records the login type in Hawk storage under TYPE_LOGIN after signalling
                        // success.
                        Hawk.put("TYPE_LOGIN", "1")
                        return@Observer
                    }
                    LoginViewModel.StateResult.NETWORK_PROBLEM -> {
                        DialogNotConnect(requireContext()).show()
                        return@Observer
                    }
                    LoginViewModel.StateResult.SERVER_ERROR -> {
                        DialogAlertError(
                            requireContext(),
                            getString(R.string.text_server_error)
                        ).show()
                        return@Observer
                    }
                    LoginViewModel.StateResult.CLIENT_ERROR -> {
                        DialogAlertError(
                            requireContext(),
                            getString(R.string.text_client_error)
                        ).show()
                        return@Observer
                    }
                    else -> {}
                }
            }
            // Reached for FAIL, UN_AUTHENTICATION and null, which show the generic login-failure
            // dialog.
            DialogAlertError(
                requireContext(),
                getString(R.string.text_warning_login),
                R.drawable.ic_icon_material_cancel
            ).show()

        })
    }


    companion object {
        /**
         * Each new instance gets the fragmentTag FRAGMENT_LOGIN.
         */
        fun newInStance() = LoginFragment().also { fragment ->
            fragment.fragmentTag = "FRAGMENT_LOGIN"
        }
    }
}
