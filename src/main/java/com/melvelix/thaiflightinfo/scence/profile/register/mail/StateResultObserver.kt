/*
 * Turns each registration result from MailRegisterViewModel into a dialog. On success, closing the
 * notice removes the files at the fragment's filePath, reports SUCCESS to the shared
 * ProfileViewModel and updates stored login flags. An expired session likewise reports
 * UN_AUTHENTICATION once its dialog closes. Network, register, server and client errors only show
 * a dialog.
 */
package com.melvelix.thaiflightinfo.scence.profile.register.mail

import androidx.lifecycle.Observer

import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.dialog.DialogAlert
import com.melvelix.thaiflightinfo.scence.dialog.DialogAlertError
import com.melvelix.thaiflightinfo.scence.dialog.DialogNotConnect
import com.melvelix.thaiflightinfo.scence.profile.ProfileViewModel

internal class StateResultObserver (private val fragment: MailRegisterFragment) : Observer<MailRegisterViewModel.StateResult> {
    override fun onChanged(t: MailRegisterViewModel.StateResult) {
        t?.let {
            when(it){
                MailRegisterViewModel.StateResult.SUCCESS -> {
                    DialogAlert(fragment.getString(R.string.text_save_success),fragment.requireContext()).apply {
                        // This work runs on dismissal, so the profile flow moves on only after the
                        // user closes the notice.
                        setOnDismissListener {
                            // filePath must be set by this point, or the !! throws inside the
                            // dismiss listener.
                            fragment.filePath!!.deleteRecursively()
                            fragment.viewModel.stateRegister.postValue(ProfileViewModel.StateRegister.SUCCESS)
                            // An existing login type is kept; only when none is stored is the
                            // type_user from data written.
                            if(!Hawk.contains("TYPE_LOGIN")){
                                Hawk.put("TYPE_LOGIN",fragment.data?.type_user)
                            }
                            Hawk.put("FIRST_REGISTER",false)
                        }
                    }.show()
                }
                MailRegisterViewModel.StateResult.NETWORK_PROBLEM ->  DialogNotConnect(fragment.requireContext()).show()
                // Register errors show the view model's own message instead of a fixed string.
                MailRegisterViewModel.StateResult.REGISTER_ERROR -> DialogAlertError(fragment.requireContext(),fragment.mailRegisterViewModel.getMessageError()).show()
                MailRegisterViewModel.StateResult.EDIT_ERROR ->  {
                    DialogAlert(fragment.getString(R.string.text_warning_session),fragment.requireContext()).apply {
                        setOnDismissListener {
                            fragment.viewModel.stateRegister.postValue(ProfileViewModel.StateRegister.UN_AUTHENTICATION)
                        }
                    }.show()
                }
                MailRegisterViewModel.StateResult.SERVER_ERROR -> DialogAlertError(fragment.requireContext(),fragment.getString(R.string.text_server_error)).show()
                MailRegisterViewModel.StateResult.CLIENT_ERROR ->DialogAlertError(fragment.requireContext(),fragment.getString(R.string.text_client_error)).show()
                else -> {}
            }
        }
    }
}
