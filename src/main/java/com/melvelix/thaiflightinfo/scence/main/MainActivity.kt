/*
 * Hosts a three-tab bottom menu (list, map, user) and turns LiveData events from MainViewModel
 * into dialogs, fragment swaps and launches of ProfileActivity, whose "TAG" extra names the screen
 * to open. onCreate builds the view, starts loading the profile and attaches the observers half a
 * second later. Google and Facebook sign-ins become a ProfileModel posted to profileData, and that
 * observer either calls checkUser or opens registration. The current tab number, the cached
 * dataUser, the connectivity flag and the Hawk keys HAS_USER and UN_AUTHENTICATION are state
 * shared by all these paths.
 */
package com.melvelix.thaiflightinfo.scence.main

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.ActivityMainBinding
import com.melvelix.thaiflightinfo.extension.clearCache
import com.melvelix.thaiflightinfo.extension.clearToken
import com.melvelix.thaiflightinfo.models.response.profile.ProfileData
import com.melvelix.thaiflightinfo.scence.base.BaseActivity
import com.melvelix.thaiflightinfo.scence.dialog.DialogAlert
import com.melvelix.thaiflightinfo.scence.dialog.DialogAlertError
import com.melvelix.thaiflightinfo.scence.dialog.DialogLogout
import com.melvelix.thaiflightinfo.scence.dialog.DialogNotConnect
import com.melvelix.thaiflightinfo.scence.main.MainViewModel.CovidState
import com.melvelix.thaiflightinfo.scence.main.MainViewModel.StateLogin
import com.melvelix.thaiflightinfo.scence.main.airport.AirportFragment
import com.melvelix.thaiflightinfo.scence.main.map.FlightRadarFragment
import com.melvelix.thaiflightinfo.scence.profile.ProfileActivity
import com.melvelix.thaiflightinfo.scence.profile.model.ExternalLoginModel
import com.melvelix.thaiflightinfo.scence.profile.model.ProfileModel
import com.melvelix.thaiflightinfo.scence.profile.qr.QrDetailFragment
import com.melvelix.thaiflightinfo.scence.profile.register.pagger.ViewPagerFragment
import com.melvelix.thaiflightinfo.services.NetworkChangeReceiver
import com.melvelix.thaiflightinfo.services.login.FaceBookSignInHelper
import com.melvelix.thaiflightinfo.services.login.GoogleSignInHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.parceler.Parcels

/**
 * Implements Main and the two listener interfaces so that BaseActivity and the network receiver
 * call back into this activity for tab clicks, activity results and connectivity changes.
 */
class MainActivity : BaseActivity(), Main, BaseActivity.OnActivityResultListener,
    NetworkChangeReceiver.OnNetworkChange {
    private lateinit var binding: ActivityMainBinding
    /**
     * True only during the 2000 ms window after a first back press; onBackPressed exits only while
     * it is set.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Makes sure the actionUrl deep link is acted on at most once per activity instance, even
     * though the user observer fires on every emission.
     */
    private var checkNotification = false
    /**
     * Read once from the launching intent's "actionUrl" extra; it stays null when the extra is
     * absent.
     */
    private var actionUrl: String? = null

    /**
     * 0 before any tab is chosen, then 1 for list, 2 for map and 3 for user. Each click handler
     * returns early when it is already on its tab, so setting this back to 0 forces that tab to be
     * rebuilt.
     */
    private var currentTab = 0
    private var faceBookSignInHelper: FaceBookSignInHelper? = null
    private var googleSignInHelper: GoogleSignInHelper? = null
    private val viewModel: MainViewModel by viewModel { parametersOf(this) }
    /**
     * Last non-null user from the view model. On the user tab, non-null selects QrDetailFragment
     * and null selects ViewPagerFragment.
     */
    var dataUser: ProfileData? = null
    /**
     * Starts false and changes only in onNetworkChange. While it is false, every stateLogin event
     * shows DialogNotConnect instead of acting.
     */
    private var isConnect = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_main
        )

        val intent = intent
        actionUrl = intent?.getStringExtra("actionUrl")

        initialView()
        // Observers attach 500 ms after creation. LiveData still delivers its latest value when an
        // observer subscribes, so a profile set during the delay is not lost.
        Handler(Looper.getMainLooper()).postDelayed({
            observeData()
        }, 500)
        // registerForActivityResult must run before the activity is started, which is why the
        // launcher is registered here in onCreate.
        setupResultLauncher()
    }

    override fun initialView() {
        binding.lifecycleOwner = this
        binding.viewController = this
        setOnActivityResultListener(this)
        setNetworkChangeReceiver(NetworkChangeReceiver(this))
        getNetworkChangeReceiver()?.onNetworkChange = this
        binding.viewModel = viewModel
        // Opens the list tab as the first screen, moving currentTab from 0 to 1.
        onListClicked()
        // Creates the sign-in helpers before any stateLogin event can need them.
        setupLogin()
        viewModel.getProfile()
    }

    override fun observeData() {
        viewModel.user.observe(this, { data ->
            if (data != null) {
                // Records in Hawk that a user has been loaded. The flag lasts until logout deletes
                // it, and it gates both the session warning and deep-link handling.
                Hawk.put("HAS_USER", true)
                dataUser = data
                // On the user tab, resetting currentTab to 0 lets onUserClicked pass its guard. It
                // then rebuilds the tab and, now that dataUser is set, shows QrDetailFragment
                // instead of ViewPagerFragment.
                if (currentTab == 3) {
                    currentTab = 0
                    onUserClicked()
                }
            } else {
                dataUser = null
                if (currentTab == 3) {
                    // A null user raises the session warning only when both keys are stored,
                    // meaning a previously loaded user has since been marked unauthenticated.
                    if (Hawk.contains("UN_AUTHENTICATION") && Hawk.contains("HAS_USER")) {
                        unAuthentication()
                    }
                }
            }
            // The deep link is handled only once HAS_USER exists. Until then checkNotification
            // stays false, so a later emission tries again. Any other URL is marked as handled
            // without doing anything.
            if (Hawk.contains("HAS_USER") && actionUrl != null && !checkNotification) {
                when (actionUrl) {
                    "thaiflightinfo://notificationList" -> {
                        onUserClicked()
                        // The HISTORY event reaches the stateLogin observer below, which opens
                        // ProfileActivity with FRAGMENT_HISTORY.
                        viewModel.stateLogin.postValue(StateLogin.HISTORY)
                    }
                    else -> {
                    }
                }
                checkNotification = true
            }
        })
        // Each login request is ignored in favour of DialogNotConnect unless the last network
        // callback reported a connection.
        viewModel.stateLogin.observe(this, { login ->
            if (login != null) {
                if (isConnect) {
                    when (login) {
                        // The type_user codes in this file are "1" for email, "2" for Facebook and
                        // "3" for Google. The profileData observer sends "1" to registration
                        // rather than to checkUser.
                        StateLogin.LOGIN_EMAIL -> {
                            viewModel.profileData.postValue(
                                ProfileModel(
                                    type_user = "1", firebaseToken = Hawk.get("FIREBASE_TOKEN")
                                )
                            )
                        }
                        StateLogin.GOOGLE -> {
                            // If the helper is already signed in, the profile is posted at once.
                            // Otherwise signIn starts the provider flow, and when that result
                            // reaches onActivityResultCalled the same model is built and posted.
                            googleSignInHelper?.let {
                                it.isLogin { isLogin ->
                                    if (isLogin) {
                                        viewModel.profileData.postValue(
                                            ProfileModel(
                                                email = it.email,
                                                type_user = "3",
                                                externalToken = it.token,
                                                externalId = it.id,
                                                firebaseToken = Hawk.get("FIREBASE_TOKEN"),
                                                pathImg = it.photo.toString()
                                            )
                                        )
                                    } else it.signIn()
                                }
                            }
                        }
                        // Works like the Google branch but posts type_user "2".
                        StateLogin.FACEBOOK -> {
                            faceBookSignInHelper?.let {
                                it.isLogin { isLogin ->
                                    if (isLogin) {
                                        viewModel.profileData.postValue(
                                            ProfileModel(
                                                email = it.email,
                                                type_user = "2",
                                                externalToken = it.token,
                                                externalId = it.id,
                                                firebaseToken = Hawk.get("FIREBASE_TOKEN"),
                                                pathImg = it.photo.toString()
                                            )
                                        )
                                    } else it.signIn()
                                }
                            }
                        }
                        StateLogin.LOGIN -> {
                            val args = Bundle()
                            args.putString("TAG", "FRAGMENT_LOGIN")
                            intentToAnotherActivityForResult(ProfileActivity::class.java, args)
                        }
                        StateLogin.LOGOUT -> {
                            // After confirmation, the view model logs the user out, the local
                            // state is cleared through logout(), and then the dialog is dismissed.
                            DialogLogout(this) { logoutDiaLogIt ->
                                viewModel.logoutUser()
                                logout()
                                logoutDiaLogIt.dismiss()
                            }.show()

                        }
                        StateLogin.EDIT_PROFILE -> {
                            val bundle = Bundle()
                            // A snapshot of the current user. If it is null, every field copied
                            // into the model is null.
                            val user = viewModel.user.value
                            bundle.putParcelable(
                                "USER",
                                Parcels.wrap(
                                    ProfileModel(
                                        prefixId = user?.prefixId,
                                        fullName = user?.fullName,
                                        countryId = user?.countryId,
                                        telephoneNumber = user?.telephoneNumber,
                                        email = user?.email,
                                        userId = user?.userId,
                                        pathImg = user?.pathImg
                                    )
                                )
                            )
                            bundle.putString("TAG", "FRAGMENT_EDITPROFILE")
                            intentToAnotherActivityForResult(ProfileActivity::class.java, bundle)
                        }
                        StateLogin.HISTORY -> {
                            val args = Bundle()
                            args.putString("TAG", "FRAGMENT_HISTORY")
                            intentToAnotherActivityForResult(ProfileActivity::class.java, args)
                        }
                    }
                } else DialogNotConnect(this).show()
            }
        })
        // Maps results of the external-login check and server errors to UI reactions.
        viewModel.covidState.observe(this, { covid ->
            if (covid != null) {
                when (covid) {
                    CovidState.SERVER_ERROR -> DialogAlertError(
                        this,
                        getString(R.string.text_server_error)
                    ).show()
                    CovidState.CLIENT_ERROR -> DialogAlertError(
                        this,
                        getString(R.string.text_client_error)
                    ).show()
                    // Reloading the profile updates dataUser through the user observer, while
                    // QrDetailFragment is shown right away.
                    CovidState.EXTERNAL_LOGIN_SUCCESS -> {
                        viewModel.getProfile()
                        replaceFragment(QrDetailFragment.newInStance(), R.anim.to_left, R.anim.to_right)
                    }
                    // The external account has no registration yet, so the profile data just
                    // posted is passed to the register screen.
                    CovidState.EXTERNAL_LOGIN_REGISTER -> {
                        val bundle = Bundle()
                        bundle.putParcelable("USER", Parcels.wrap(viewModel.profileData.value))
                        bundle.putString("TAG", "FRAGMENT_REGISTER")
                        intentToAnotherActivityForResult(ProfileActivity::class.java, bundle)
                    }
                    CovidState.EXTERNAL_LOGIN_ERROR -> {
                        // messageError is read when the event arrives, so it must be set before
                        // the view model posts this state.
                        DialogAlertError(
                            this,
                            viewModel.messageError
                        ).show()
                    }
                }
            }
        })

        // Types "2" and "3" go to checkUser with the provider token, the external id and the
        // Firebase token. Type "1", or a null value, falls through to opening the register screen
        // with that data.
        viewModel.profileData.observe(this, { data ->
            if (data != null && data.type_user != "1") viewModel.checkUser(
                ExternalLoginModel(
                    data.externalToken,
                    data.externalId,
                    data.firebaseToken,
                    data.type_user
                )
            )
            else if (Hawk.contains("DRAFT_DATA")) {
                val bundle = Bundle()
                bundle.putParcelable("USER", Parcels.wrap(data))
                bundle.putString("TAG", "FRAGMENT_REGISTER")
                intentToAnotherActivityForResult(ProfileActivity::class.java, bundle)
            } else {
                val bundle = Bundle()
                bundle.putParcelable("USER", Parcels.wrap(data))
                bundle.putString("TAG", "FRAGMENT_REGISTER")
                intentToAnotherActivityForResult(ProfileActivity::class.java, bundle)
            }
        })
    }

    /**
     * Signs out of both providers, deletes the stored user and clears the cached dataUser.
     * Removing both Hawk keys stops onUserClicked and the user observer from raising the session
     * warning again.
     */
    override fun logout() {
        faceBookSignInHelper?.signOut {}
        googleSignInHelper?.signOut {}
        viewModel.deleteUser()
        dataUser = null
        // Only the user tab falls back to the sign-in pager; the list and map tabs keep their
        // fragments.
        if (currentTab == 3) replaceFragment(
            ViewPagerFragment.newInStance(),
            R.anim.slide_in_from_rights,
            R.anim.to_right
        )
        Hawk.delete("HAS_USER")
        Hawk.delete("UN_AUTHENTICATION")
        clearToken()
        clearCache()
    }

    override fun unAuthentication() {
        val warningDialog = DialogAlert(getString(R.string.text_warning_session), this)
        // Logout runs on dismiss, so closing the warning in any way ends the session.
        warningDialog.setOnDismissListener {
            logout()
        }
        warningDialog.show()
    }

    /**
     * Reloads the three tab labels from string resources without changing the selected tab.
     */
    override fun refreshView() {
        binding.textTab1.text = getString(R.string.list)
        binding.textTab2.text = getString(R.string.map)
        binding.textTab3.text = getString(R.string.user)
    }

    override fun setLayoutMenu(isHide: Boolean) {
        // GONE removes the menu bar from the layout, so it also takes up no space.
        binding.layoutTabMenu.visibility = if (isHide) View.GONE else View.VISIBLE
    }

    private fun setupLogin() {
        googleSignInHelper = GoogleSignInHelper(this)
        googleSignInHelper?.setup()
        faceBookSignInHelper = FaceBookSignInHelper(this)
        faceBookSignInHelper?.setup()
    }


    /**
     * When the user tab is not already selected, it highlights tab 3, greys the other two and
     * picks the content to show.
     */
    override fun onUserClicked() {
        if (currentTab != 3) {
            currentTab = 3
            binding.layoutTab1.setBackgroundColor(ContextCompat.getColor(this, R.color.White))
            binding.textTab1.setTextColor(ContextCompat.getColor(this, R.color.grey))
            binding.iconTab1.setColorFilter(ContextCompat.getColor(this, R.color.grey))
            binding.layoutTab2.setBackgroundColor(ContextCompat.getColor(this, R.color.White))
            binding.textTab2.setTextColor(ContextCompat.getColor(this, R.color.grey))
            binding.iconTab2.setColorFilter(ContextCompat.getColor(this, R.color.grey))
            binding.layoutTab3.setBackgroundColor(ContextCompat.getColor(this, R.color.White))
            binding.textTab3.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.iconTab3.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))
            // A stale session is checked first. If both keys exist, the warning and logout replace
            // any content.
            if (Hawk.contains("UN_AUTHENTICATION") && Hawk.contains("HAS_USER")) {
                unAuthentication()
            } else {
                if (dataUser != null) replaceFragment(QrDetailFragment.newInStance())
                else replaceFragment(ViewPagerFragment.newInStance())
            }
            // setTurnScreenOn exists from API 27. Older devices use the window flag instead. The
            // user and map tabs turn this on, and the list tab turns it off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setTurnScreenOn(true)
            } else {
                window?.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
            }
        }
    }

    override fun setupResultLauncher() {
        setResultLauncher(registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK ->
                    if (result.data != null) {
                        val data = result.data
                        // getSerializableExtra returns a Serializable, and the comparison is
                        // equals, so a String extra of "FRAGMENT_FLIGHT" matches.
                        val tag = data?.getSerializableExtra("TAG")
                        if (tag == "FRAGMENT_FLIGHT") {
                            onUserClicked()
                        }
                    } else {
                        viewModel.getProfile()
                    }
                RESULT_CANCELED -> {
                    val data = result.data
                    val tag = data?.getSerializableExtra("TAG")
                    // Leaving registration signs out of both providers, so the next Google or
                    // Facebook attempt finds isLogin false and starts a fresh signIn.
                    if (tag == "FRAGMENT_REGISTER") {
                        googleSignInHelper?.signOut {}
                        faceBookSignInHelper?.signOut {}
                    }
                }
                // result code sent back when the user has to be logged out
                1510 -> {
                    logout()
                }

            }
        })
    }

    /**
     * When the map tab is not already selected, it highlights tab 2, swaps in FlightRadarFragment
     * and asks for the screen to turn on.
     */
    override fun onMapClicked() {
        if (currentTab != 2) {
            currentTab = 2
            binding.layoutTab1.setBackgroundColor(ContextCompat.getColor(this, R.color.White))
            binding.textTab1.setTextColor(ContextCompat.getColor(this, R.color.grey))
            binding.iconTab1.setColorFilter(ContextCompat.getColor(this, R.color.grey))
            binding.layoutTab2.setBackgroundColor(ContextCompat.getColor(this, R.color.White))
            binding.textTab2.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.iconTab2.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.layoutTab3.setBackgroundColor(ContextCompat.getColor(this, R.color.White))
            binding.textTab3.setTextColor(ContextCompat.getColor(this, R.color.grey))
            binding.iconTab3.setColorFilter(ContextCompat.getColor(this, R.color.grey))
            replaceFragment(FlightRadarFragment.newInStance(this))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setTurnScreenOn(true)
            } else {
                window?.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
            }
        }
    }

    /**
     * When the list tab is not already selected, it highlights tab 1, swaps in AirportFragment and
     * withdraws the turn-screen-on request.
     */
    override fun onListClicked() {
        if (currentTab != 1) {
            currentTab = 1
            binding.layoutTab1.setBackgroundColor(ContextCompat.getColor(this, R.color.White))
            binding.textTab1.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.iconTab1.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.layoutTab2.setBackgroundColor(ContextCompat.getColor(this, R.color.White))
            binding.textTab2.setTextColor(ContextCompat.getColor(this, R.color.grey))
            binding.iconTab2.setColorFilter(ContextCompat.getColor(this, R.color.grey))
            binding.layoutTab3.setBackgroundColor(ContextCompat.getColor(this, R.color.White))
            binding.textTab3.setTextColor(ContextCompat.getColor(this, R.color.grey))
            binding.iconTab3.setColorFilter(ContextCompat.getColor(this, R.color.grey))
            replaceFragment(AirportFragment.newInStance(this))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setTurnScreenOn(false)
            } else {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
            }
        }
    }

    /**
     * Both helpers receive every forwarded result, and no requestCode check is made here. A
     * profile is posted only when isLogin reports true; a failed sign-in posts nothing and does
     * not retry.
     */
    override fun onActivityResultCalled(requestCode: Int, resultCode: Int, data: Intent?) {
        googleSignInHelper?.let {
            it.onResult(requestCode, resultCode, data) {
                it.isLogin { isLogin ->
                    if (isLogin) {
                        viewModel.profileData.postValue(
                            ProfileModel(
                                email = it.email,
                                type_user = "3",
                                externalToken = it.token,
                                externalId = it.id,
                                firebaseToken = Hawk.get("FIREBASE_TOKEN"),
                                pathImg = it.photo.toString()
                            )
                        )
                    }
                }
            }
        }
        faceBookSignInHelper?.let {
            it.onResult(requestCode, resultCode, data) {
                it.isLogin { isLogin ->
                    if (isLogin) {
                        viewModel.profileData.postValue(
                            ProfileModel(
                                email = it.email,
                                type_user = "2",
                                externalToken = it.token,
                                externalId = it.id,
                                firebaseToken = Hawk.get("FIREBASE_TOKEN"),
                                pathImg = it.photo.toString()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The first press shows the exit toast and sets the flag for 2000 ms. For example, a second
     * press 1.5 s later exits, while a press after 2.5 s only shows the toast and sets the flag
     * again.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        }

        doubleBackToExitPressedOnce = true
        toast(getString(R.string.text_exit))
        Handler(Looper.getMainLooper()).postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }

    /**
     * Called by the NetworkChangeReceiver registered in initialView. The value is only stored here
     * and checked by the stateLogin observer.
     */
    override fun onNetworkChange(isInternet: Boolean) {
        isConnect = isInternet
    }
}
