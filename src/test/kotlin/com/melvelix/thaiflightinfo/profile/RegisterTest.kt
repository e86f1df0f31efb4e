/*
 * Exercises the e-mail registration form in ProfileActivity: its pickers, policy dialog, server
 * answers, and the draft kept in Hawk. The form's data comes from MailRegisterFragment and its
 * mailRegisterViewModel, whose prefix and agreement values load from the server after the screen
 * opens. A registration that succeeds stores tokens and finishes with RESULT_OK. Main then shows
 * the QR card, but only once UserTab.back has delivered the result. The draft test stores the
 * typed fields under DRAFT_DATA on back, and offers them again the next time the form opens.
 */
package com.melvelix.thaiflightinfo.profile

import android.app.Activity
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import com.jalrolia.bottomdialogselector.PickerDialog
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.profile.ProfileActivity
import com.melvelix.thaiflightinfo.scence.profile.qr.QrDetailFragment
import com.melvelix.thaiflightinfo.scence.profile.register.mail.MailRegisterFragment
import com.orhanobut.hawk.Hawk
import com.wx.wheelview.widget.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    /**
     * The cast fails if anything other than the register form is in layout_content.
     */
    private fun form(activity: ProfileActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.layout_content) as MailRegisterFragment

    /** J17: Sign up with email → the form (prefix wheel, country list, policy from the server); a taken e-mail: error dialog; then saved: tokens and the QR card. */
    @Test
    fun registerByEmailShowsTheQrCard() {
        val main = UserTab.openMain()
        UserTab.open(main)
        UserTab.tap(main, R.id.tvBtnEmail)
        val controller = UserTab.profile(main)
        val p = controller.get()
        assertEquals(p.getString(R.string.title_create_account), UserTab.text(p, R.id.textTitle))
        // the lists and the agreement have come from the server
        assertTrue(AppHost.runUntil { form(p).country != null && form(p).mailRegisterViewModel.let { it.prefix.value != null && it.agreement.value != null } })

        p.findViewById<android.view.View>(R.id.selector_prefix)!!.performClick()
        AppHost.run(500)
        // The prefix picker is a child fragment of the form, tagged "selector".
        val picker = form(p).childFragmentManager.findFragmentByTag("selector") as PickerDialog<*>
        // Index 2 on the wheel gives "Miss", which is the value asserted below.
        picker.requireView().findViewById<WheelView<*>>(R.id.picker)!!.setSelection(2)
        picker.requireView().findViewById<android.view.View>(R.id.btn_done)!!.performClick()
        AppHost.run(500)
        assertEquals("Miss", UserTab.text(p, R.id.etPrefix))

        p.findViewById<android.view.View>(R.id.selector_code)!!.performClick()
        // The country codes open as a plain AlertDialog list, with 66 first.
        val codes = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("66", codes.listView.adapter.getItem(0))
        shadowOf(codes).clickOnItem(0)
        AppHost.run(300)
        assertEquals("66", UserTab.text(p, R.id.etCountryCode))

        UserTab.type(p, R.id.etName, "Napa Srisuk")
        UserTab.type(p, R.id.etPhone, "861234567")
        // The server refuses this address as already registered, which leads to the client-error
        // dialog further down.
        UserTab.type(p, R.id.etEmail, "somchai@example.com")
        UserTab.type(p, R.id.etPassword, "Napa2026x")
        UserTab.type(p, R.id.etConfirmPassword, "Napa2026x")

        p.findViewById<android.view.View>(R.id.tvPolicy)!!.performClick()
        AppHost.run(300)
        // The agreement text begins with its heading line.
        assertTrue(UserTab.dialogText().any { it.startsWith("Terms of use\n") })
        UserTab.press(p.getString(R.string.OK))

        // Register stays disabled until the policy box is ticked.
        assertFalse(p.findViewById<android.view.View>(R.id.btnRegister)!!.isEnabled)
        p.findViewById<CheckBox>(R.id.cb_policy)!!.isChecked = true
        p.findViewById<android.view.View>(R.id.btnRegister)!!.performClick()
        assertTrue(AppHost.runUntil { UserTab.dialogText().contains(p.getString(R.string.text_client_error)) })
        UserTab.press(p.getString(R.string.OK))

        // Only the e-mail changes; the other fields keep their values for the retry.
        UserTab.type(p, R.id.etEmail, "napa@example.com")
        p.findViewById<android.view.View>(R.id.btnRegister)!!.performClick()
        assertTrue(AppHost.runUntil { UserTab.dialogText().contains(p.getString(R.string.text_save_success)) })
        // Both tokens are stored as soon as the success alert shows.
        assertTrue(Hawk.contains("ACCESS_TOKEN") && Hawk.contains("REFRESH_TOKEN"))
        // About 2 s later the activity has set RESULT_OK, and UserTab.back requires that it is
        // also finishing.
        AppHost.run(2_000)
        assertEquals(Activity.RESULT_OK, shadowOf(p).resultCode)
        UserTab.back(main, controller)
        assertTrue(AppHost.runUntil { main.supportFragmentManager.findFragmentById(R.id.layout_content) is QrDetailFragment })
        // "1" marks an e-mail sign-in, whereas ExternalSignInTest expects "3" after Google.
        assertEquals("1", Hawk.get<String>("TYPE_LOGIN"))
        assertEquals(false, Hawk.get<Boolean>("FIRST_REGISTER"))
    }

    /** J17 draft: back with changes offers to save; Save keeps the form; reopening offers it back and fills the form. */
    @Test
    fun draftIsSavedOnBackAndRestoredOnReopen() {
        val main = UserTab.openMain()
        UserTab.open(main)
        UserTab.tap(main, R.id.tvBtnEmail)
        var controller = UserTab.profile(main)
        var p = controller.get()
        UserTab.type(p, R.id.etName, "Draft Person")
        UserTab.type(p, R.id.etPhone, "812000111")
        // Back with typed fields gives a save-draft prompt instead of leaving straight away.
        p.onBackPressed()
        AppHost.run(500)
        UserTab.press(p.getString(R.string.draft_save))
        UserTab.back(main, controller)
        // The draft is a string in Hawk that holds the typed name.
        assertTrue(Hawk.get<String>("DRAFT_DATA").contains("Draft Person"))

        UserTab.tap(main, R.id.tvBtnEmail)
        controller = UserTab.profile(main)
        p = controller.get()
        // Reopening the form offers the stored draft right away.
        assertTrue(UserTab.dialogText().contains(p.getString(R.string.check_draft_use_draft)))
        UserTab.press(p.getString(R.string.check_draft_use_draft))
        AppHost.run(500)
        assertEquals("Draft Person", UserTab.text(p, R.id.etName))
        assertEquals("812000111", UserTab.text(p, R.id.etPhone))
        // Using the draft deletes it, so it is not offered again.
        assertFalse(Hawk.contains("DRAFT_DATA"))

    }

    /** The policy tapped before the agreement has come from the server: nothing opens and the form stays. */
    @Test
    fun policyBeforeTheAgreementHasComeLeavesTheForm() {
        val p = UserTab.emailForm()
        // Clearing the agreement puts the form back in its state before the server has answered.
        form(p).mailRegisterViewModel.agreement.value = null
        p.findViewById<android.view.View>(R.id.tvPolicy)!!.performClick()
        AppHost.run(300)
        // No dialog is showing, and the form stays open.
        assertEquals(null, UserTab.dialog())
        assertFalse(p.isFinishing)
    }
}
