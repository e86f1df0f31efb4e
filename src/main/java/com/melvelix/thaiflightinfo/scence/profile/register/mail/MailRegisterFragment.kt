/*
 * Runs one screen that either creates an account or edits a profile, depending on the state given
 * to newInStance, which also sets the fragment tag that later branches check. initialView asks
 * MailRegisterViewModel for the agreement, country codes and prefixes, and observeData fills the
 * prefix wheel and the country-code list from the results, showing whatever prefix and countryId
 * the form already holds. The register and confirm buttons run checkValidate through setupData to
 * build a RegisterModel, then either register or call saveData, which uploads a picked image or
 * sends the profile edit. Back presses arrive through the shared ProfileViewModel's statusBack.
 * For registration, an unfinished form can be kept in Hawk as a draft in onDestroy and restored
 * the next time the screen is created with that draft.
 */
package com.melvelix.thaiflightinfo.scence.profile.register.mail

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues.TAG
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.jalrolia.bottomdialogselector.PickerDialog
import com.jalrolia.bottomdialogselector.PickerListener
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentRegisterMailBinding
import com.melvelix.thaiflightinfo.extension.getFont
import com.melvelix.thaiflightinfo.extension.getSpannableString
import com.melvelix.thaiflightinfo.extension.isEmailValid
import com.melvelix.thaiflightinfo.extension.passwordValid
import com.melvelix.thaiflightinfo.extension.scaleBitmap
import com.melvelix.thaiflightinfo.models.base.RegisterModel
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.dialog.DialogCheckDraft
import com.melvelix.thaiflightinfo.scence.dialog.DialogLoading
import com.melvelix.thaiflightinfo.scence.dialog.register.DialogPolicy
import com.melvelix.thaiflightinfo.scence.profile.ProfileViewModel
import com.melvelix.thaiflightinfo.scence.profile.ProfileViewModel.StateRegister
import com.melvelix.thaiflightinfo.scence.profile.ProfileViewModel.StatusBackEditProfile
import com.melvelix.thaiflightinfo.scence.profile.model.CountryCodeModel
import com.melvelix.thaiflightinfo.scence.profile.model.DraftModel
import com.melvelix.thaiflightinfo.scence.profile.model.EditProfileModel
import com.melvelix.thaiflightinfo.scence.profile.model.PrefixModel
import com.melvelix.thaiflightinfo.scence.profile.model.ProfileModel
import com.melvelix.thaiflightinfo.scence.profile.register.mail.MailRegisterViewModel.RegisterState
import com.melvelix.thaiflightinfo.utils.PickerHelper
import com.melvelix.thaiflightinfo.utils.TypePickerAdapter
import com.beltedor.melvelix.tracking.utils.ImageHelper
import com.squareup.picasso.Picasso
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.Collator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MailRegisterFragment: BaseFragment(), MailRegister {

    /**
     * The fragment itself is passed as the definition parameter, so the view model gets this
     * instance and can use the MailRegister overrides below, such as showLoading and hideLoading.
     */
    val mailRegisterViewModel by viewModel<MailRegisterViewModel> { parametersOf(this) }
    /**
     * Shared with the host through Koin's sharedViewModel. It carries the title bar text, the
     * cancel result, back presses in (statusBack) and the back decision out
     * (statusBackEditProfile).
     */
    val viewModel by sharedViewModel<ProfileViewModel>()

    lateinit var binding: FragmentRegisterMailBinding
    /**
     * Set only by newInStance. initialView reads it to choose between the edit and create layouts,
     * while the click and back handlers read the fragment tag instead.
     */
    private var state: RegisterState? = null
    private lateinit var dialog_progress: DialogLoading
    private var typeSelector: PickerDialog<PrefixModel>? = null
    /**
     * A value of 0 means no prefix has been chosen: checkDataDraft and both observers test against
     * 0. The picker, a restored draft or the profile data replace it with a real prefixId.
     */
    private var prefix: Int? = 0
    var countryId: Int? = 0
    /**
     * The newest image the user took or picked, written by persistImage. When it is non-null,
     * saveData uploads it with the edit instead of sending a plain profile edit.
     */
    private var imgFile: File? = null
    /**
     * The upload folder under the external cache, created by createFolderUpload. Every image from
     * persistImage is written here.
     */
    var filePath: File? = null
    /**
     * The draft given to newInStance. If it is non-null and data is a type "1" user, onViewCreated
     * offers to restore it, and the register back handler compares the form against it.
     */
    private var draft: DraftModel? = null

    /**
     * The country list in display order, with +66 first and the rest sorted by name. It stays null
     * until the first non-empty load, and the country-code picker does nothing while it is null.
     */
    var country: List<CountryCodeModel>? = null

    /**
     * The profile being registered or edited. It is bound to the layout in initialView, receives
     * the restored draft fields, and is the baseline the edit back handler compares against.
     */
    var data : ProfileModel? = null

    companion object {
        /**
         * Sets fields on a new instance rather than passing Bundle arguments. The tag is
         * "FRAGMENT_EDITPROFILE" only for RegisterState.EDIT and "FRAGMENT_REGISTER" for every
         * other state.
         */
        fun newInStance(
            data: ProfileModel?,
            state: RegisterState,
            draft: DraftModel? = null
        ): MailRegisterFragment {
            return MailRegisterFragment().also {
                it.draft = draft
                it.data = data
                it.setFragmentTag(if (state == RegisterState.EDIT) "FRAGMENT_EDITPROFILE" else "FRAGMENT_REGISTER")
                it.state = state
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_mail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        observeData()
        // Opens the policy text only once the agreement has loaded. Tapping before
        // getAgreementDetail delivers a value does nothing.
        binding.tvPolicy.setOnClickListener {
            mailRegisterViewModel.agreement.value?.let {
                DialogPolicy(requireContext(), it.getAgreement()).show()
            }
        }
        // While registering, a user whose type is not "1" can type an email only when the profile
        // has none. Otherwise the provided address stays locked.
        if (tag == "FRAGMENT_REGISTER"){
            data?.let {
                if (it.type_user == "1"){
                }else{
                    binding.etEmail.isEnabled = it.email == null
                }
            }
        }else if (tag == "FRAGMENT_EDITPROFILE"){
            // An edit never changes the email, and the two password fields now mean the new
            // password and its confirmation.
            binding.etEmail.isEnabled = false
            binding.textLayoutPassword.hint = getString(R.string.new_password)
            binding.textLayoutConfirmPassword.hint = getString(R.string.confirm_new)
        }

        // data!! throws if a draft is passed without profile data, so newInStance callers must
        // pair a draft with data.
        if (draft != null && data!!.type_user == "1"){
            DialogCheckDraft(
                requireContext(),
                onBackRegister = {
                    draft?.let { draftModel ->
                        prefix = draftModel.prefixId
                        // Only fields and data are set here. The prefix and country texts appear
                        // once the observers match these ids against the reloaded lists, and the
                        // email, name and phone appear through binding.data when initialView runs
                        // again.
                        countryId = draftModel.countryCode
                        data?.fullName = draftModel.fullName
                        data?.email = draftModel.email
                        data?.telephoneNumber = draftModel.phoneNumber
                        binding.etPassword.setText(draftModel.password)
                        binding.etConfirmPassword.setText(draftModel.confirmPassword)
                        // Both draft keys are removed so the same draft is not offered again;
                        // onDestroy writes a fresh one only if IS_DRAFT is set again.
                        Hawk.delete("DRAFT_DATA")
                        Hawk.delete("IS_DRAFT")
                    }
                    it.dismiss()
                    initialView()
                },
                onNewRegister = { it.dismiss() }
            ).show()
        }
    }

    override fun initialBaseActivity(): Activity? {
        return activity
    }

    /**
     * Called from onViewCreated and again after a draft is restored, so it re-requests all three
     * lists and re-creates the dialog and listeners each time.
     */
    override fun initialView() {

        // Must run before any image is picked, because persistImage writes into filePath.
        createFolderUpload()
        // Each request delivers its result through a LiveData observed in observeData, so the form
        // fills in asynchronously after this returns.
        mailRegisterViewModel.getAgreementDetail()
        mailRegisterViewModel.getCountryCode_2()
        mailRegisterViewModel.getPrefixCode()

        dialog_progress = DialogLoading(requireContext())
        // True when countryId is non-zero or null, meaning a country is already set. The hint then
        // uses the filled-field wording before the code text arrives.
        if (countryId != 0 || countryId == null){
            binding.textLayoutCountryCode.hint = getString(R.string.text_code2)
        }

        // Users whose type is not "1" get no password fields, and their prefix, country and
        // picture come from the profile. A null pathImg is parsed as an empty Uri, so the error
        // placeholder shows.
        data?.let {
            binding.data = it
            if (it.type_user == "1"){

            }else{
                binding.textLayoutPassword.visibility = View.GONE
                binding.textLayoutConfirmPassword.visibility = View.GONE
                binding.textWarning.visibility = View.GONE
                prefix = it.prefixId
                countryId = it.countryId
                Picasso.get().load(Uri.parse(it.pathImg
                    ?: "")).placeholder(R.mipmap.placeholder)
                    .error(R.mipmap.placeholder).into(binding.imageView)
            }
        }

        // Swaps the country-code hint between its empty and filled wording as the code text
        // changes, including when the picker or the country observer sets it.
        binding.etCountryCode.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()){
                    binding.textLayoutCountryCode.hint = getString(R.string.text_code)
                }else{
                    binding.textLayoutCountryCode.hint = getString(R.string.text_code2)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // The phone hint starts in its empty wording when there is no number and switches with
        // focus afterwards, whatever the field holds.
        if (data?.telephoneNumber.isNullOrEmpty()) {
            binding.textLayoutPhone.hint = getString(R.string.text_phone2)
        } else {
            binding.textLayoutPhone.hint = getString(R.string.text_phone)
        }

        binding.etPhone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                binding.textLayoutPhone.hint = getString(R.string.text_phone)
            }else{
                binding.textLayoutPhone.hint = getString(R.string.text_phone2)
            }
        }

        // In edit mode, the password fields, policy and register button are hidden and confirm and
        // cancel are shown. The change-password row appears only when Hawk's TYPE_LOGIN is "1".
        if (state == RegisterState.EDIT) {
            if (Hawk.get<String>("TYPE_LOGIN") == "1") {
                binding.layoutPassword.visibility = View.VISIBLE
            }
            viewModel.titleBar.postValue(getString(R.string.title_edit_profile))
            binding.textEditPass.visibility = View.GONE
            binding.textLayoutPasswordBefore.visibility = View.GONE
            binding.textEditPass.visibility = View.GONE
            binding.textLayoutPassword.visibility = View.GONE
            binding.textLayoutConfirmPassword.visibility = View.GONE
            binding.textWarning.visibility = View.GONE
            // INVISIBLE rather than GONE, so the policy row keeps its space in the layout.
            binding.clPolicy.visibility = View.INVISIBLE
            binding.btnRegister.visibility = View.GONE
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnConfirm.visibility = View.VISIBLE
            binding.linearImageEdit.visibility = View.VISIBLE
        } else {
            viewModel.titleBar.postValue(getString(R.string.title_create_account))
            binding.textEditPass.visibility = View.GONE
            binding.textLayoutPasswordBefore.visibility = View.GONE
            binding.textEditPass.visibility = View.GONE
        }

        // When the wheel is confirmed, it remembers its position, shows the name, moves focus on
        // to the full name and records prefixId for setupData. Cancel leaves everything unchanged.
        typeSelector = PickerDialog.newInstance(object : PickerListener<PrefixModel> {
            override fun onDone(position: Int, display: PrefixModel) {
                typeSelector?.setPosition(position)
                binding.etPrefix.setText(display.prefixName)
                binding.etName.requestFocus()
                prefix = display.prefixId

            }

            override fun onCancel() {

            }
        })
        // Starts at 0 until the prefix observer moves the wheel to a matching saved prefix.
        typeSelector?.setPosition(0)
        typeSelector?.setAdapter(TypePickerAdapter(requireContext()))
        typeSelector?.setWheelSize(3)
        typeSelector?.setTextTitle(getString(R.string.text_title_name))
        typeSelector?.setTextDone(getString(R.string.text_select))
        typeSelector?.setTextCancel(getString(R.string.text_cancel))
        val font: Typeface? = requireContext().getFont("SukhumvitSet-Medium.ttf")
        if (font != null) {
            typeSelector?.setFont(font)
        }

        // Registration is possible only while the policy box is ticked. hideLoading also
        // re-enables the button.
        binding.cbPolicy.setOnCheckedChangeListener { _, isChecked ->
            binding.btnRegister.isEnabled = isChecked
        }

        // Reveals the current, new and confirm password fields for the change-password flow. Their
        // now visible layouts make checkValidate also check the current password, email and new
        // passwords.
        binding.layoutPassword.setOnClickListener {
            binding.layoutPassword.visibility = View.GONE
            binding.textEditPass.visibility = View.VISIBLE
            binding.textEditPass.visibility = View.VISIBLE
            binding.textLayoutPasswordBefore.visibility = View.VISIBLE
            binding.textEditPass.visibility = View.VISIBLE
            binding.textLayoutPassword.visibility = View.VISIBLE
            binding.textLayoutConfirmPassword.visibility = View.VISIBLE
            binding.textWarning.visibility = View.VISIBLE
            binding.textLayoutPasswordBefore.requestFocus()
        }

        // Cancelling posts FAIL to the shared view model, so the host decides what happens next.
        binding.btnCancel.setOnClickListener {
            viewModel.stateRegister.postValue(StateRegister.FAIL)
        }

        // The two request codes given here are the ones onActivityResult matches.
        binding.linearImageEdit.setOnClickListener{
            PickerHelper.pickerImageDialog(requireActivity(),
                PickerHelper.REQUEST_TAKE_PHOTO,
                PickerHelper.REQUEST_PICK_UP_PHOTO).show()
        }

        binding.selectorPrefix.setOnClickListener {
            binding.textLayoutPrefix.hintTextColor
            // The show flag keeps a second tap from adding the picker again while it is already
            // open.
            if (typeSelector != null && !typeSelector!!.show)
                typeSelector?.show(childFragmentManager, "selector")
        }

        // Lets the user pick a country calling code from the loaded list
        binding.selectorCode.setOnClickListener {
            // Does nothing until the country observer has set country. The list is ordered, so
            // `which` indexes the same order as the items shown.
            country?.let { list ->
                AlertDialog.Builder(requireContext())
                    .setItems(list.map { it.countryPhoneCode }.toTypedArray()) { dialog, which ->
                        countryId = list[which].countryCodeId
                        binding.etCountryCode.setText(list[which].countryPhoneCode)
                        dialog.dismiss()
                    }
                    .show()
            }
        }

        // setupData returns null when validation fails. The errors are already on screen, so
        // nothing is sent.
        binding.btnRegister.setOnClickListener {
            setupData()?.let { dataRequest : RegisterModel ->
                mailRegisterViewModel.register(dataRequest)
            }
        }

        // The edit flow runs the same validation but sends through saveData instead of register.
        binding.btnConfirm.setOnClickListener {
            setupData()?.let { dataRequest : RegisterModel ->
                saveData(dataRequest)
            }
        }
    }

    /**
     * The passwords are read from the fields even when they are hidden, in which case they are
     * empty strings.
     */
    private fun saveData(dataRequest: RegisterModel) {
        val editProfileModel = EditProfileModel(
            prefixId =  dataRequest.prefixId,
            fullName =  dataRequest.fullname,
            countryId =  dataRequest.countryCodeId,
            telephoneNumber =  dataRequest.phoneNumber,
            oldPassword = binding.etPasswordBefore.text.toString(),
            newPassword =  binding.etPassword.text.toString()
        )
        // With an image, the edit is sent through uploadImage together with a multipart part named
        // "File" (image/jpeg) and the user id as a form field. Without one, only editProfile runs.
        imgFile?.let {
            val requestFile: RequestBody = it.asRequestBody("image/jpeg".toMediaTypeOrNull())
            val fileLog =
                MultipartBody.Part.createFormData("File", it.name, requestFile)
            // If data or userId is null, Kotlin's toString yields the text "null" as the form
            // value.
            val userId = data?.userId.toString().toRequestBody(MultipartBody.FORM)
            mailRegisterViewModel.uploadImage(userId, fileLog, editProfileModel)
        } ?: mailRegisterViewModel.editProfile(editProfileModel)
    }

    /**
     * The draft is saved only when the register back handler set IS_DRAFT to true. The flag is
     * then cleared, so one back press produces exactly one saved draft.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Reads the bindings after super.onDestroy, so it relies on the binding fields still
        // holding their text at this point.
        if (Hawk.get("IS_DRAFT",false)){
            val draftModel = DraftModel(
                prefix,
                binding.etName.text?.toString(),
                countryId,
                binding.etPhone.text?.toString(),
                binding.etEmail.text?.toString(),
                binding.etPassword.text?.toString(),
                binding.etConfirmPassword.text?.toString()
            )
            Hawk.put("DRAFT_DATA",Gson().toJson(draftModel))
            Hawk.put("IS_DRAFT", false)
        }
    }

    // True when nothing has been entered in the form yet
    private fun checkDataDraft(): Boolean{
        // Relies on prefix and countryId still being 0. If either is null, for example from a
        // draft without them, the form never counts as empty.
        return prefix == 0 && countryId == 0 && binding.etName.text.isNullOrEmpty() &&
                binding.etPhone.text.isNullOrEmpty() && binding.etEmail.text.isNullOrEmpty() && binding.etPassword.text.isNullOrEmpty()
                && binding.etConfirmPassword.text.isNullOrEmpty()

    }

    /**
     * Builds the request only when checkValidate passes. Otherwise it returns null, and
     * checkValidate has already marked the failed fields.
     */
    private fun setupData() : RegisterModel? {

        // If no country was chosen but the list is loaded, 1 is sent. If the list is not loaded
        // yet, 0 is sent. A chosen id such as 5 passes through unchanged, and a null countryId
        // becomes 0.
        val countryCodeDefault = if (countryId == 0 && !country.isNullOrEmpty()) 1 else countryId ?: 0

        if (checkValidate()) {
            val password = if (binding.etPassword.text.toString().isEmpty()) "" else binding.etPassword.text.toString()
            val prefixId = prefix ?: 0
            val fullname = binding.etName.text.toString()
            val phone = binding.etPhone.text.toString()
            val email = binding.etEmail.text.toString()
            // Hawk returns null when no token is stored.
            val firebaseKey = Hawk.get<String>("FIREBASE_TOKEN")
            // These four use toString on nullable values, so a null data or a null field is sent
            // as the text "null", not as null.
            val typeUser = data?.type_user.toString()
            val externalId = data?.externalId.toString()
            val externaToken = data?.externalToken.toString()
            val externalImage = data?.pathImg.toString()

            return RegisterModel(
                password,
                prefixId,
                fullname,
                countryCodeDefault,
                phone,
                email,
                firebaseKey,
                typeUser,
                externalId,
                externaToken,
                externalImage)

        }
        return null
    }

    override fun observeData() {
        // Rebuilds country from each non-empty result. An empty or null result leaves the previous
        // list and the picker unchanged.
        mailRegisterViewModel.countryCode.observe(viewLifecycleOwner, { list ->
            if (!list.isNullOrEmpty()) {
                // Thailand (+66) goes first, the rest are sorted for the app language
                val filterCountryCode = list.firstOrNull {
                    it.countryPhoneCode == "66"
                }
                val defaultCountryList = mutableListOf<CountryCodeModel>()
                if (filterCountryCode != null) defaultCountryList.add(filterCountryCode)

                val newList = list.filter { it.countryPhoneCode != "66" }
                // Name order follows the saved app language, defaulting to "th". For example, a
                // Thai collator orders the Thai names as Thai readers expect, not by raw code
                // point.
                val languageCode = Hawk.get("KEY_LANGUAGE", "th")
                val locale = Locale(languageCode)
                val collator = Collator.getInstance(locale)
                defaultCountryList.addAll(newList.sortedWith(compareBy(collator) { it.countryName }))

                country = defaultCountryList.toList()
                // The id is looked up in the unsorted list, and that element is then found in the
                // sorted list. If no country has the id, firstOrNull gives null, indexOf returns
                // -1, and the text is left alone.
                if (countryId != 0 || countryId == null){
                    val index = country?.indexOf(list.firstOrNull { it.countryCodeId == countryId })
                    if (index != null && index >= 0){
                        binding.etCountryCode.setText(country!![index].countryPhoneCode)
                    }
                }
            }
        })

        // The wheel's data is cleared and refilled on every result, so reloading after a draft
        // restore does not duplicate entries.
        mailRegisterViewModel.prefix.observe(viewLifecycleOwner, { list ->
            typeSelector?.data?.clear()
            if (list != null) {
                typeSelector?.data?.addAll(list)
                // Shows the saved prefix and moves the wheel to it. An unknown prefixId gives
                // index -1, so neither changes.
                if (prefix != 0 || prefix == null){
                    val index =  list.indexOf(list.firstOrNull { it.prefixId == prefix })
                    if (index >= 0) {
                        binding.etPrefix.setText(list[index].prefixName)
                        typeSelector?.setPosition(index)
                    }
                }
            }
        })

        // Success: the saved alert, then the screen closes; errors: their dialogs.
        mailRegisterViewModel.auth.observe(viewLifecycleOwner, StateResultObserver(this))

        // The shared view model posts true when back is pressed. In edit mode, false means save
        // instead. The decision goes back through statusBackEditProfile.
        viewModel.statusBack.observe(viewLifecycleOwner) {
            // Leaving an edit is immediate only when prefix, name, phone and country all equal the
            // loaded profile. Changing only a password or picking an image still counts as
            // unchanged.
            if (tag == "FRAGMENT_EDITPROFILE"){
                if (it){
                    if (data?.prefixId == prefix
                        && data?.fullName == binding.etName.text.toString()
                        && data?.telephoneNumber == binding.etPhone.text.toString()
                        && data?.countryId == countryId
                        ){
                        viewModel.statusBackEditProfile.postValue(StatusBackEditProfile.BACK)
                    }else{
                        viewModel.statusBackEditProfile.postValue(StatusBackEditProfile.SHOW_DIALOG_EDIT)
                    }
                }else{
                    // Saving on back uses the same validated path as the confirm button, so
                    // invalid input posts nothing.
                    setupData()?.let { dataRequest : RegisterModel ->
                        saveData(dataRequest)
                    }
                }
            }else if (tag == "FRAGMENT_REGISTER"){
                if (it){
                    // An empty form leaves at once. A filled form that exactly matches the draft
                    // sets IS_DRAFT, so onDestroy saves it again, and any other form asks the host
                    // to show the register dialog.
                    if (checkDataDraft()){
                        viewModel.statusBackEditProfile.postValue(StatusBackEditProfile.BACK)
                    }else{
                        // When draft is null, every draft?. value is null and never equals the
                        // field text, so a non-empty form with no draft always ends with
                        // SHOW_DIALOG_REGISTER.
                        if (
                            draft?.prefixId == prefix
                            && draft?.fullName == binding.etName.text.toString()
                            && draft?.phoneNumber == binding.etPhone.text.toString()
                            && draft?.countryCode == countryId
                            && binding.etEmail.text.toString() == draft?.email){
                            Hawk.put("IS_DRAFT",true)
                            viewModel.statusBackEditProfile.postValue(StatusBackEditProfile.BACK)
                        }else{
                            viewModel.statusBackEditProfile.postValue(StatusBackEditProfile.SHOW_DIALOG_REGISTER)
                        }
                    }
                }
            }
        }
    }

    /**
     * The folder is named after data?.userId, so with no data the path ends in "upload/null". The
     * `!!` throws if external cache storage is unavailable.
     */
    private fun createFolderUpload() {
        this.filePath = File(requireContext().externalCacheDir!!.path + "/upload/" + data?.userId)
        if (!filePath!!.exists()) {
            filePath!!.mkdirs()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, dataResponse: Intent?) {
        // Both request codes must match the ones passed to pickerImageDialog. REQUEST_TAKE_PHOTO
        // reads the file at PickerHelper.currentPhotoPath, and REQUEST_PICK_UP_PHOTO reads the
        // returned content Uri.
        if (requestCode == PickerHelper.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // A camera result is used only when a photo path was recorded. The photo is rotated,
            // scaled and re-saved as a new JPEG in the upload folder.
            if (PickerHelper.currentPhotoPath.isNotEmpty()) {
                PickerHelper.galleryAddPic(requireActivity())
                // If persistImage could not write the file, it has already been deleted, so takeIf
                // fails and the previously picked image is kept.
                imgFile = scaleBitmap(ImageHelper.rotateBitmap(PickerHelper.currentPhotoPath)).run { persistImage(this) }.takeIf { it.exists() } ?: imgFile
                imgFile?.let { Picasso.get().load(it).placeholder(R.mipmap.placeholder)
                    .error(R.mipmap.placeholder).into(binding.imageView) }
            }
        } else if (requestCode == PickerHelper.REQUEST_PICK_UP_PHOTO && resultCode == Activity.RESULT_OK && dataResponse != null) {
            // A gallery pick without a data Uri is ignored. Below Android P the bitmap is read
            // through MediaStore, and from P on it is decoded with ImageDecoder.
            val uri = dataResponse.data
            uri?.run {
                val bitmap = scaleBitmap(
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, this)
                    } else {
                        val source = ImageDecoder.createSource(requireActivity().contentResolver, this)
                        ImageDecoder.decodeBitmap(source)
                    }
                )
                // As with the camera branch, a failed write leaves the previous imgFile in place.
                imgFile = persistImage(bitmap).takeIf { it.exists() } ?: imgFile
                imgFile?.let { Picasso.get().load(it).placeholder(R.mipmap.placeholder)
                    .error(R.mipmap.placeholder).into(binding.imageView) }
            }
        }
    }

    /**
     * Names the file by the current second, so two saves within the same second write to the same
     * file. On a failed compress or an exception the file is deleted but still returned, which is
     * why callers check exists.
     */
    private fun persistImage(bitmap: Bitmap): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFile = File(filePath, "$timeStamp.jpg")
        try {
            val out = FileOutputStream(imageFile)
            val written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            if (!written) imageFile.delete()
        } catch (e: java.lang.Exception) {
            Log.e(javaClass.simpleName, "Error writing bitmap", e)
            imageFile.delete()
        }
        return imageFile
    }

    /**
     * Checks every field without stopping early, so all errors appear together. Passwords and
     * email are checked only when their layouts are visible, that is, when registering a type "1"
     * user or after tapping change password.
     */
    override fun checkValidate(): Boolean {
        val font = "SukhumvitSet-Light.ttf".getFont(requireContext())
        var check = true

        // An empty error string is set rather than null, which clears the message text.
        if (binding.etPrefix.text.isNullOrEmpty()) {
            binding.textLayoutPrefix.error = getString(R.string.text_warning_prefix).getSpannableString(font)
            check = false
        } else {
            binding.textLayoutPrefix.error = ""
        }

        if (binding.etName.text.isNullOrEmpty()) {
            binding.textErrorName.visibility = View.VISIBLE
            binding.textLayoutName.error = getString(R.string.text_warning_name).getSpannableString(font)
            check = false
        } else {
            binding.textLayoutName.error = ""
            binding.textErrorName.visibility = View.GONE
        }

        if (binding.etPhone.text.isNullOrEmpty()) {
            binding.textErrorPhone.visibility = View.VISIBLE
            binding.textLayoutPhone.error = getString(R.string.text_warning_phone).getSpannableString(font)
            check = false
        } else {
            binding.textErrorPhone.visibility = View.GONE
            binding.textLayoutPhone.error = ""
        }

        // This second phone check overrides the first one's result. An empty phone ends up showing
        // the complete-number message, and a number such as "08123456" (8 characters) also fails,
        // because anything shorter than 9 characters is rejected.
        if (binding.etPhone.text.toString().length < 9){
            binding.textErrorPhone.visibility = View.VISIBLE
            binding.textLayoutPhone.error = getString(R.string.PleaseCompleteYourPhoneNumber).getSpannableString(font)
            check = false
        }else{
            binding.textErrorPhone.visibility = View.GONE
            binding.textLayoutPhone.error = ""
        }

        // The current-password field is visible only after the change-password row has been tapped
        // in edit mode.
        if (binding.textLayoutPasswordBefore.visibility != View.GONE) {
            if (!binding.etPasswordBefore.text.toString().passwordValid()) {
                binding.etPasswordBefore.error = ""
                binding.textLayoutPasswordBefore.error = getString(R.string.text_warning_password).getSpannableString(font)
                check = false
            } else {
                binding.etPasswordBefore.error = null
                binding.textLayoutPasswordBefore.error = ""
            }
        }

        // Both password layouts being visible marks the full account form, where the email is
        // required and must be valid.
        if (binding.textLayoutPassword.visibility != View.GONE && binding.textLayoutConfirmPassword.visibility != View.GONE) {
            if (!binding.etEmail.text.toString().isEmailValid()) {
                binding.textErrorEmail.visibility = View.VISIBLE
                binding.textLayoutEmail.error = getString(R.string.text_warning_email).getSpannableString(font)
                check = false
            } else {
                binding.textErrorEmail.visibility = View.GONE
                binding.textLayoutEmail.error = ""
            }

            // The shared warning text turns red on either password failure and returns to its
            // normal colour only when both checks pass.
            if (!binding.etPassword.text.toString().passwordValid()) {
                showPasswordError(getString(R.string.text_warning_password))
                binding.textWarning.setTextColor(ContextCompat.getColor(requireContext(), R.color.Red))
                check = false
            } else {
                hidePasswordError()
            }

            // A mismatch is reported separately from the rule check, so a weak but matching pair
            // shows only the first error, and the reverse case shows only the second.
            if (binding.etConfirmPassword.text.toString() != binding.etPassword.text.toString()) {
                showPasswordError2(getString(R.string.text_warning_password_2))
                binding.textWarning.setTextColor(ContextCompat.getColor(requireContext(), R.color.Red))
                check = false
            } else {
                hidePasswordError2()
            }

            if (binding.etPassword.text.toString().passwordValid()
                && binding.etConfirmPassword.text.toString() == binding.etPassword.text.toString()
            ) {
                binding.textWarning.setTextColor(ContextCompat.getColor(requireContext(), R.color.airportCode))
                return check
            }

            return check

        }else if (data?.type_user == "1" ){
            // Without password fields, a type "1" user may leave the email empty, but any email
            // entered must be valid. Other user types skip the email check entirely.
            if (!binding.etEmail.text.isNullOrEmpty()){
                if (!binding.etEmail.text.toString().isEmailValid()) {
                    binding.textErrorEmail.visibility = View.VISIBLE
                    binding.textLayoutEmail.error = getString(R.string.text_warning_email).getSpannableString(font)
                    check = false
                }else{
                    binding.textErrorEmail.visibility = View.GONE
                    binding.textLayoutEmail.error = ""
                }
            }else{
                binding.textErrorEmail.visibility = View.GONE
                binding.textLayoutEmail.error = ""
            }
        }
        return check
    }

    private fun showPasswordError(text: String) {
        binding.textError.text = text
        binding.textError.visibility = View.VISIBLE
    }

    private fun hidePasswordError() {
        binding.textError.text = ""
        binding.textError.visibility = View.GONE
    }

    private fun showPasswordError2(text: String) {
        binding.textError2.text = text
        binding.textError2.visibility = View.VISIBLE
    }

    private fun hidePasswordError2() {
        binding.textError2.text = ""
        binding.textError2.visibility = View.GONE
    }

    /**
     * Writes into the app cache's images folder, using "img" when the name is empty, so the same
     * name overwrites the earlier file.
     */
    override fun saveImgToCache(bitmap: Bitmap, name: String): String? {
        var filename = ""
        val name_img = if (TextUtils.isEmpty(name)) "img" else name
        try {
            val folder = File(requireActivity().cacheDir, "images")
            folder.mkdirs()
            // filename is set before the stream opens, so an IOException while writing still
            // returns this path. "" is returned only when the failure happens earlier.
            filename = "$folder/$name_img.jpg"
            val outputStream = FileOutputStream(filename)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.close()
        } catch (e: IOException) {
            Log.e(TAG, "saveImgToCache error: $bitmap", e)
        }
        return filename
    }

    /**
     * dialog_progress is created in initialView, so this must not run before the view has been set
     * up.
     */
    override fun showLoading() {
        binding.btnRegister.isEnabled = false
        dialog_progress.show()
    }

    /**
     * Re-enables register whatever the policy checkbox shows.
     */
    override fun hideLoading() {
        binding.btnRegister.isEnabled = true
        dialog_progress.dismiss()
    }
}
