/*
 * Hosts one of several profile screens (login, mail registration, profile editing or history),
 * chosen by the "TAG" intent extra. It turns ProfileViewModel LiveData changes into fragment
 * swaps, confirmation dialogs, activity results and finishing. initialView picks the first
 * fragment, and observeData wires the observers that react to registration, login, title and
 * back-status changes. onBackPressed decides per tag whether to leave, ask the fragments through
 * statusBack, or route through statusBackEditProfile first. Draft data and the draft flag persist
 * through the Hawk keys "DRAFT_DATA" and "IS_DRAFT".
 */
package com.melvelix.thaiflightinfo.scence.profile

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.ActivityProfileBinding
import com.melvelix.thaiflightinfo.scence.base.BaseActivity
import com.melvelix.thaiflightinfo.scence.dialog.DialogDraft
import com.melvelix.thaiflightinfo.scence.dialog.DialogEditSave
import com.melvelix.thaiflightinfo.scence.profile.ProfileViewModel.StateLogin
import com.melvelix.thaiflightinfo.scence.profile.ProfileViewModel.StateRegister
import com.melvelix.thaiflightinfo.scence.profile.ProfileViewModel.StatusBackEditProfile
import com.melvelix.thaiflightinfo.scence.profile.forgot.ForgotPasswordFragment
import com.melvelix.thaiflightinfo.scence.profile.history.HistoryFragment
import com.melvelix.thaiflightinfo.scence.profile.login.LoginFragment
import com.melvelix.thaiflightinfo.scence.profile.model.DraftModel
import com.melvelix.thaiflightinfo.scence.profile.model.ProfileModel
import com.melvelix.thaiflightinfo.scence.profile.register.mail.MailRegisterFragment
import com.melvelix.thaiflightinfo.scence.profile.register.mail.MailRegisterViewModel.RegisterState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.parceler.Parcels

class ProfileActivity : BaseActivity(), Profile {


    private lateinit var binding: ActivityProfileBinding
    /**
     * Declared but never read or written anywhere in this class.
     */
    private var modelEdit: ProfileModel? = null
    val viewModel: ProfileViewModel by viewModel()
    /**
     * Replaced in initialView by the intent extra, so it is null when "TAG" is absent; a null or
     * unknown tag shows no fragment and makes back simply finish.
     */
    private var tag: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        initialView()
        observeData()
    }

    override fun initialView() {
        binding.viewController = this


        tag = intent.getStringExtra("TAG")
        tag?.let {
            when (it) {
                "FRAGMENT_LOGIN" -> {
                    replaceFragment(LoginFragment.newInStance(), R.anim.to_left, R.anim.to_right)
                }
                "FRAGMENT_REGISTER" -> {
                    // Hawk returns the null default when no draft is stored, and Gson turns a null
                    // string into a null DraftModel, so the register fragment may receive no
                    // draft.
                    var model = Parcels.unwrap<ProfileModel>(intent.getParcelableExtra("USER"))
                    var draft = Gson().fromJson(
                        Hawk.get<String>("DRAFT_DATA", null),
                        DraftModel::class.java
                    )
                    replaceFragment(
                        MailRegisterFragment.newInStance(model, RegisterState.REGISTER, draft),
                        R.anim.to_left,
                        R.anim.to_right
                    )

                }
                "FRAGMENT_EDITPROFILE" -> {
                    var model = Parcels.unwrap<ProfileModel>(intent.getParcelableExtra("USER"))
                    replaceFragment(
                        MailRegisterFragment.newInStance(model, RegisterState.EDIT),
                        R.anim.to_left,
                        R.anim.to_right
                    )
                }
                "FRAGMENT_HISTORY" -> {
                    // The history screen first marks notifications read and starts loading
                    // history, so the data request is under way before the fragment appears.
                    viewModel.unreadNotify()
                    viewModel.getHistory()
                    replaceFragment(HistoryFragment.newInStance(), R.anim.to_left, R.anim.to_right)
                }
            }
        }
    }

    /**
     * Bound as viewController on the layout. For edit profile it only signals statusBack so the
     * screen can confirm leaving; otherwise it returns RESULT_CANCELED with the tag, though the
     * login and history branches of onBackPressed then overwrite that with RESULT_OK.
     */
    override fun back() {
        when (tag) {
            "FRAGMENT_EDITPROFILE" -> {
                viewModel.statusBack.postValue(true)
            }
            else -> {
                var intent = Intent()
                intent.putExtra("TAG", tag)
                setResult(RESULT_CANCELED, intent)
                onBackPressed()
            }
        }
    }

    override fun observeData() {
        // Every emission ends in onBackPressed, whatever the state, so a registration outcome
        // always tries to close the screen.
        viewModel.stateRegister.observe(this, Observer {
            it?.let {
                when (it) {
                    StateRegister.SUCCESS -> {
                        // Set synchronously rather than posted, so the onBackPressed below already
                        // sees BACK_SUCCESS: the register branch finishes with RESULT_OK, and the
                        // edit branch finishes because stateRegister is no longer null.
                        viewModel.statusBackEditProfile.value =
                            ProfileViewModel.StatusBackEditProfile.BACK_SUCCESS
                        setResult(RESULT_OK, null)
                    }
                    StateRegister.UN_AUTHENTICATION -> {
                        // A custom result code handed back to the caller, alongside RESULT_OK for
                        // success.
                        setResult(1510, null)
                    }
                    else -> {

                    }
                }
            }

            onBackPressed()

        })

        // Swaps between the login and forgot-password fragments; onBackPressed reads the same
        // state to undo a FORGOT swap.
        viewModel.stateLogin.observe(this, Observer {
            it?.let {
                when (it) {
                    StateLogin.LOGIN -> {
                        replaceFragment(
                            LoginFragment.newInStance(),
                            R.anim.to_left,
                            R.anim.to_right
                        )
                    }
                    StateLogin.FORGOT -> {
                        replaceFragment(
                            ForgotPasswordFragment.newInStance(), R.anim.to_left, R.anim.to_right
                        )
                    }
                    else -> {

                    }
                }
            }
        })
        // A null title falls back to the app name.
        viewModel.titleBar.observe(this, Observer {
            it?.let {
                binding.textTitle.setText(it)
            } ?: let {
                binding.textTitle.setText(getString(R.string.app_name))
            }
        })

        viewModel.statusBackEditProfile.observe(this, Observer {
            it?.let {
                when (it) {
                    StatusBackEditProfile.SHOW_DIALOG_EDIT -> {
                        // The first button posts statusBack false and stays. The second posts
                        // BACK, which re-enters this observer and calls onBackPressed; the edit
                        // branch then finishes, because statusBackEditProfile now equals BACK.
                        DialogEditSave(this, {
                            viewModel.statusBack.postValue(false)
                            it.dismiss()
                        }, {
                            viewModel.statusBackEditProfile.postValue(StatusBackEditProfile.BACK)
                            it.dismiss()
                        }).show()
                    }
                    StatusBackEditProfile.SHOW_DIALOG_REGISTER -> {
                        var model = Parcels.unwrap<ProfileModel>(intent.getParcelableExtra("USER"))
                        // The draft dialog appears only for type_user "1" and only while
                        // registration has not succeeded; in any other case nothing happens.
                        if (model.type_user == "1") {
                            if (viewModel.stateRegister.value != StateRegister.SUCCESS) {
                                DialogDraft(this, {
                                    Hawk.put("IS_DRAFT", true)
                                    // Both choices store IS_DRAFT and set BACK synchronously, so
                                    // the onBackPressed right after takes the register branch's
                                    // BACK exit and finishes.
                                    viewModel.statusBackEditProfile.value =
                                        StatusBackEditProfile.BACK
                                    it.dismiss()
                                    onBackPressed()
                                }, {
                                    Hawk.put("IS_DRAFT", false)
                                    viewModel.statusBackEditProfile.value =
                                        StatusBackEditProfile.BACK
                                    it.dismiss()
                                    onBackPressed()
                                }).show()
                            }
                        }

                    }
                    StatusBackEditProfile.BACK -> {
                        onBackPressed()
                    }
                    else -> {

                    }
                }
            }
        })
    }


    // Results go to the first fragment before the activity handles them
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Requires at least one attached fragment, since first() throws on an empty list, which is
        // the case when the tag matched nothing.
        supportFragmentManager.fragments.first().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        tag?.let {
            when (it) {
                "FRAGMENT_EDITPROFILE" -> {
                    // Edit profile stays open while there is no registration result and no
                    // explicit BACK, and signals statusBack instead. Example: stateRegister null
                    // with status SHOW_DIALOG_EDIT stays; after the dialog posts BACK, the screen
                    // finishes.
                    if (viewModel.stateRegister.value == null && viewModel.statusBackEditProfile.value != StatusBackEditProfile.BACK) {
                        viewModel.statusBack.postValue(true)
                        return
                    } else {
                        overridePendingTransition(R.anim.back_right, R.anim.back_left)
                        super.onBackPressed()
                        return
                    }

                }
                "FRAGMENT_LOGIN" -> {
                    // From the forgot-password screen, back returns to login with reversed
                    // animations and resets the state, so a second back press leaves with
                    // RESULT_OK.
                    if (viewModel.stateLogin.value == StateLogin.FORGOT) {
                        replaceFragment(
                            LoginFragment.newInStance(),
                            R.anim.to_right_reverse,
                            R.anim.to_left_reverse
                        )
                        viewModel.stateLogin.postValue(StateLogin.LOGIN)
                        return
                    }
                    setResult(RESULT_OK, null)
                    overridePendingTransition(R.anim.back_right, R.anim.back_left)
                    super.onBackPressed()
                    return
                }

                "FRAGMENT_HISTORY" -> {
                    setResult(RESULT_OK, null)
                    overridePendingTransition(R.anim.back_right, R.anim.back_left)
                    super.onBackPressed()
                    return
                }
                "FRAGMENT_REGISTER" -> {

                    // The checks run in order: BACK leaves without setting a result, BACK_SUCCESS
                    // leaves with RESULT_OK, and anything else falls through to the user-type
                    // check.
                    if (viewModel.statusBackEditProfile.value == StatusBackEditProfile.BACK) {
                        overridePendingTransition(R.anim.back_right, R.anim.back_left)
                        super.onBackPressed()
                        return
                    } else if (viewModel.statusBackEditProfile.value == StatusBackEditProfile.BACK_SUCCESS) {
                        setResult(RESULT_OK, null)
                        overridePendingTransition(R.anim.back_right, R.anim.back_left)
                        super.onBackPressed()
                        return
                    }

                    var model = Parcels.unwrap<ProfileModel>(intent.getParcelableExtra("USER"))
                    // For type_user "1" the fragments are asked through statusBack. Other users
                    // clear the draft flag and set BACK, which the observer turns into another
                    // onBackPressed that leaves through the BACK branch above.
                    if (model.type_user == "1") {
                        viewModel.statusBack.postValue(true)
                        return
                    } else {
                        Hawk.put("IS_DRAFT", false)
                        viewModel.statusBackEditProfile.value = StatusBackEditProfile.BACK
                        return
                    }


                }
                else -> {}
            }
        }

        // Reached only for a null or unmatched tag, because every handled branch returns earlier.
        overridePendingTransition(R.anim.back_right, R.anim.back_left)
        super.onBackPressed()
    }

    override fun setToolbar() {

    }

}
