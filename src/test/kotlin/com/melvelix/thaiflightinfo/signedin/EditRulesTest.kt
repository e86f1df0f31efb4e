/*
 * Takes the profile edit screen through its form checks and one refused save. The test signs in a
 * fresh account and reads its profile back from the server. It builds ProfileActivity with the
 * same tag and parcelled ProfileModel extras that Main passes, then reaches the form through the
 * fragment's binding. The stages run in order on one screen: empty name and short phone, then new
 * passwords that are too short and don't match, then a well-formed change with a wrong old
 * password, then a back press. Each stage checks field errors, dialogs or whether the activity is
 * finishing.
 */
package com.melvelix.thaiflightinfo.signedin

import android.content.Intent
import android.view.View
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.dialog.DialogAlertError
import com.melvelix.thaiflightinfo.scence.dialog.DialogEditSave
import com.melvelix.thaiflightinfo.scence.profile.ProfileActivity
import com.melvelix.thaiflightinfo.scence.profile.model.ProfileModel
import com.melvelix.thaiflightinfo.scence.profile.register.mail.MailRegisterFragment
import com.melvelix.thaiflightinfo.services.api.ApiCovidService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditRulesTest {
    /** The edit form's checks: name, phone length, new password rules and confirmation; a wrong old password is refused by the server. */
    @Test
    fun editFieldChecks() {
        // logIn returns the new account's e-mail, which the ProfileModel extra needs below.
        val email = SignedIn.logIn()
        AppHost.network(true)
        // The server's copy of the profile supplies the prefix, name, country, phone, id and photo
        // path, so the screen opens on what is actually stored.
        val me = ApiCovidService.profileService().getProfileDetail().blockingFirst().data!!
        // The intent Main builds for the card menu's "edit profile".
        val intent = Intent(AppHost.app, ProfileActivity::class.java).putExtra("TAG", "FRAGMENT_EDITPROFILE")
            .putExtra("USER", Parcels.wrap(ProfileModel(prefixId = me.prefixId, fullName = me.fullName, countryId = me.countryId,
                telephoneNumber = me.telephoneNumber, email = email, userId = me.userId, pathImg = me.pathImg)))
        val edit = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        val form = (SignedIn.fragment(edit) as MailRegisterFragment).binding
        // Fields are changed only after the prefix has text, so the asynchronous load has filled
        // the form before the test overwrites anything.
        assertTrue(AppHost.runUntil { !form.etPrefix.text.isNullOrEmpty() }) // prefix names come from the server

        form.etName.setText("")
        // Five digits are refused by the phone check, while the nine-digit number set below passes
        // it.
        form.etPhone.setText("81234")
        form.btnConfirm.performClick()
        assertEquals(edit.getString(R.string.text_warning_name), form.textLayoutName.error.toString())
        assertEquals(edit.getString(R.string.PleaseCompleteYourPhoneNumber), form.textLayoutPhone.error.toString())

        form.etName.setText("Somchai Jaidee")
        form.etPhone.setText("812345678")
        // The password row is tapped before the three password fields are set, as a user opens a
        // password change.
        form.layoutPassword.performClick()
        form.etPasswordBefore.setText(SignedIn.PASSWORD)
        // "short1" against "short2" breaks two rules at once: the new password rule fills
        // textError and the mismatch with the confirmation fills textError2.
        form.etPassword.setText("short1")
        form.etConfirmPassword.setText("short2")
        form.btnConfirm.performClick()
        assertEquals(View.VISIBLE, form.textError.visibility)
        assertEquals(edit.getString(R.string.text_warning_password), form.textError.text.toString())
        assertEquals(edit.getString(R.string.text_warning_password_2), form.textError2.text.toString())
        // Gives any request from the refused form time to reach the server before the stored name
        // is read back.
        AppHost.run(300)
        assertEquals("nothing is sent", "Somchai Jaidee", ApiCovidService.profileService().getProfileDetail().blockingFirst().data!!.fullName)

        // Well formed, but the old password is wrong: the server refuses (400), an error dialog, the screen stays.
        form.etPasswordBefore.setText("Wrongpass123")
        form.etPassword.setText("Newpass5678")
        form.etConfirmPassword.setText("Newpass5678")
        form.btnConfirm.performClick()
        // runUntil is needed because the error dialog follows the asynchronous server response.
        assertTrue(AppHost.runUntil { SignedIn.latestDialog() is DialogAlertError })
        assertTrue(SignedIn.dialogText(SignedIn.latestDialog()!!).contains(edit.getString(R.string.text_client_error)))
        assertFalse(edit.isFinishing)

        // Back with the profile fields as loaded: no save prompt, the screen closes.
        SignedIn.latestDialog()!!.dismiss()
        edit.onBackPressed()
        AppHost.run(300)
        assertFalse(SignedIn.latestDialog() is DialogEditSave)
        assertTrue(edit.isFinishing)
    }
}
