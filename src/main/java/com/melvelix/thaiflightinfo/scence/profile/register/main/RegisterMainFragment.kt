/*
 * Shows one page that acts as either the sign-up or the sign-in screen, chosen by a boolean
 * argument set through newInStance. Taps on its Facebook, Google and email buttons become login
 * states posted to the shared main view model. initialView gives the binding this fragment as its
 * controller, sets the texts for the mode and hooks the activity's network receiver. That receiver
 * shows a no-connection layout while offline.
 */
package com.melvelix.thaiflightinfo.scence.profile.register.main

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentRegisterMainBinding
import com.melvelix.thaiflightinfo.scence.base.BaseActivity
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.main.MainViewModel
import com.melvelix.thaiflightinfo.scence.profile.model.ProfileModel
import com.melvelix.thaiflightinfo.scence.profile.register.pagger.ViewPagerViewModel
import com.melvelix.thaiflightinfo.services.NetworkChangeReceiver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterMainFragment : BaseFragment(), RegisterMain, NetworkChangeReceiver.OnNetworkChange {
	
	private lateinit var binding: FragmentRegisterMainBinding
	/**
	 * Chosen by newInStance: true shows the register texts, false the login texts. It is kept in
	 * the arguments, so a page that Android makes anew keeps it.
	 */
	private val mode: Boolean get() = arguments?.getBoolean("KEY_MODE", true) ?: true //true->register false->login
	/**
	 * Both models come from sharedViewModel, so this fragment and the other screens of the host
	 * activity read and write the same instances.
	 */
	private val viewModel: MainViewModel by sharedViewModel()
	private val pagerViewModel: ViewPagerViewModel by sharedViewModel()
	/**
	 * Guards against double taps. The first tap clears it and posts a state; the reset posted by
	 * that tap sets it back 500 ms later. For example, taps at 0 ms and 200 ms post one state
	 * only. Every tap schedules its own reset, even an ignored one.
	 */
	private var isclick = true
	var data = ProfileModel()
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_main, container, false)
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initialView()
	}
	
	override fun initialBaseActivity(): Activity? = activity
	
	override fun loginGoogle() {
		if (isclick) {
			isclick = !isclick
			// postValue delivers the state to observers later, on the main thread.
			viewModel.stateLogin.postValue(MainViewModel.StateLogin.GOOGLE)
		}
		Handler(Looper.getMainLooper()).postDelayed({
			isclick = true
		}, 500L)
	}
	
	override fun loginFacebook() {
		if (isclick) {
			isclick = !isclick
			viewModel.stateLogin.postValue(MainViewModel.StateLogin.FACEBOOK)
		}
		Handler(Looper.getMainLooper()).postDelayed({
			isclick = true
		}, 500L)
	}
	
	override fun loginEmail() {
		if (isclick) {
			isclick = !isclick
			// In register mode the email button posts LOGIN_EMAIL; in login mode it posts LOGIN.
			if (mode)
				viewModel.stateLogin.postValue(MainViewModel.StateLogin.LOGIN_EMAIL)
			else
				viewModel.stateLogin.postValue(MainViewModel.StateLogin.LOGIN)
		}
		Handler(Looper.getMainLooper()).postDelayed({
			isclick = true
		}, 500L)
	}
	
	override fun switchMode() {
		// Only writes 0 to the shared pager data; this page changes no text itself.
		pagerViewModel.data.postValue(0)
	}
	
	override fun setRegisterMode() {
		binding.tvTitle.text = getString(R.string.title_register)
		binding.tvHeader.text = getString(R.string.text_register_header)
		binding.tvBtnFacebook.text = getString(R.string.btn_sign_up_facebook)
		binding.tvBtnGoogle.text = getString(R.string.btn_sign_up_google)
		binding.tvBtnEmail.text = getString(R.string.btn_sign_up_email)
		binding.tvQuestion.text = getString(R.string.text_already)
		// OR adds underlining while keeping the flags already set, so calling either mode setter
		// again changes nothing more.
		binding.tvSwitch.paintFlags = binding.tvSwitch.paintFlags or Paint.UNDERLINE_TEXT_FLAG
		binding.tvSwitch.text = getString(R.string.text_switch_login)
	}
	
	override fun setLoginMode() {
		binding.tvTitle.text = getString(R.string.title_login)
		binding.tvHeader.text = getString(R.string.text_login_header)
		binding.tvBtnFacebook.text = getString(R.string.btn_sign_in_facebook)
		binding.tvBtnGoogle.text = getString(R.string.btn_sign_in_google)
		binding.tvBtnEmail.text = getString(R.string.btn_sign_in_email)
		binding.tvQuestion.text = getString(R.string.text_not_already)
		binding.tvSwitch.paintFlags = binding.tvSwitch.paintFlags or Paint.UNDERLINE_TEXT_FLAG
		binding.tvSwitch.text = getString(R.string.text_switch_register)
	}
	
	override fun initialView() {
		binding.setViewController(this)
		activity?.let {
			(it as BaseActivity).networkChangeReceiver = NetworkChangeReceiver(it)
			it.networkChangeReceiver?.onNetworkChange = this
		}
		if (mode) setRegisterMode()
		else setLoginMode()
	}
	
	override fun observeData() {}
	
	override fun onNetworkChange(isInternet: Boolean) {
		if (isInternet) {
			// With a connection the no-content layout is hidden; without one it covers the page.
			binding.layoutNoContent.visibility = View.GONE
		} else {
			binding.layoutNoContent.visibility = View.VISIBLE
		}
	}
	
	companion object {
		fun newInStance(mode: Boolean): RegisterMainFragment {
			return RegisterMainFragment().apply {
				arguments = Bundle().apply { putBoolean("KEY_MODE", mode) }
				// fragmentTag is set along with the arguments.
				fragmentTag = "FRAGMENT_REGISTER_MAIN"
			}
		}
	}
}
