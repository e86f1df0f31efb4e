/*
 * Tests editing the signed-in profile: open the edit form from the card menu, change the photo,
 * name and password, then save. SignedIn signs in and returns the e-mail. The edit screen is a
 * ProfileActivity whose MailRegisterFragment is filled from the server. The camera, gallery and
 * Main's result are played by handing results to the activities with Robolectric shadows. After
 * saving, the server's own profile and log-in answers are read back to confirm the change.
 */
package com.melvelix.thaiflightinfo.signedin

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.dialog.DialogAlert
import com.melvelix.thaiflightinfo.scence.dialog.DialogEditSave
import com.melvelix.thaiflightinfo.scence.profile.ProfileActivity
import com.melvelix.thaiflightinfo.scence.profile.register.mail.MailRegisterFragment
import com.melvelix.thaiflightinfo.services.api.ApiCovidService
import com.melvelix.thaiflightinfo.utils.PickerHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The native graphics mode lets the JPEGs written below be real images that the app can decode.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the picked photo as the start command does
class EditProfileTest {
    /** J21: the form is filled; a camera photo, then a gallery one, a new name and a new password; back asks to save; saved: the alert, the card reloads. */
    @Test
    fun editProfileFromTheCardMenu() {
        val email = SignedIn.logIn()
        val main = SignedIn.openUserTab()
        SignedIn.menu(main, R.id.nav_edit)
        val edit = AppHost.follow() as ProfileActivity
        val form = (SignedIn.fragment(edit) as MailRegisterFragment).binding
        // The form fills in asynchronously, so the test waits for a prefix and country code 66
        // before reading the fields.
        assertTrue(AppHost.runUntil { !form.etPrefix.text.isNullOrEmpty() && form.etCountryCode.text.toString() == "66" })
        assertEquals("Somchai Jaidee", form.etName.text.toString())
        assertEquals("812345678", form.etPhone.text.toString())
        assertEquals(email, form.etEmail.text.toString())
        // The e-mail is locked while editing.
        assertFalse(form.etEmail.isEnabled)

        // Photo: the sheet's camera row; the camera app writes the photo and answers OK.
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The photo row opens a bottom sheet, and its "add" item starts the camera.
        form.linearImageEdit.performClick()
        val sheet = SignedIn.latestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.menu_bottom_sheet_add)!!.performClick()
        AppHost.run(300)
        val camera = shadowOf(edit).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // Writes a 64x48 JPEG to the path the app prepared for the camera. Result data is null
        // because the app reads that file, not the intent.
        File(PickerHelper.currentPhotoPath).outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, null)
        AppHost.run(300)
        // Then one from the gallery: the picker answers with a photo's address in the media store.
        form.linearImageEdit.performClick()
        (SignedIn.latestDialog() as BottomSheetDialog).findViewById<View>(R.id.menu_bottom_sheet_gal)!!.performClick()
        AppHost.run(300)
        // Inserts a media store row and writes a 48x64 JPEG into it; its URI comes back as the
        // picker's data.
        val address = AppHost.app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "picked.jpg"); put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") })!!
        AppHost.app.contentResolver.openOutputStream(address)!!.use { Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(address))
        AppHost.run(300)

        // Password change for an e-mail user, and a new name.
        form.layoutPassword.performClick()
        // A password change for an e-mail account needs the current password as well.
        form.etPasswordBefore.setText(SignedIn.PASSWORD)
        form.etPassword.setText("Newpass5678")
        form.etConfirmPassword.setText("Newpass5678")
        form.etName.setText("Somchai Rakthai")

        // Back with unsaved edits shows DialogEditSave rather than leaving.
        edit.onBackPressed()
        AppHost.run(300)
        val prompt = SignedIn.latestDialog()
        assertTrue(prompt is DialogEditSave && prompt.isShowing)
        SignedIn.click(prompt!!.window!!.decorView, edit.getString(R.string.edit_save_save))
        assertTrue(AppHost.runUntil { SignedIn.latestDialog() is DialogAlert })
        // The alert shows only the save-success text.
        assertEquals(listOf(edit.getString(R.string.text_save_success)), SignedIn.dialogText(SignedIn.latestDialog()!!))
        assertTrue(AppHost.runUntil { edit.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)

        // Reads the profile back from the server to confirm the new name and the uploaded photo's
        // path.
        val saved = ApiCovidService.profileService().getProfileDetail().blockingFirst().data!!
        assertEquals("Somchai Rakthai", saved.fullName)
        assertTrue(saved.pathImg.orEmpty().contains("/images/profile/"))
        // Logging in with the new password succeeds, so the change reached the server.
        assertTrue(ApiCovidService.authService().login(email, "Newpass5678", null).blockingFirst().status == true)

        // Main hears the result and reloads the card.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        // The card's text ends with the new name once Main has reloaded it.
        assertTrue(AppHost.runUntil { AppHost.text(main).any { it.endsWith(" Somchai Rakthai") } })
    }
}
