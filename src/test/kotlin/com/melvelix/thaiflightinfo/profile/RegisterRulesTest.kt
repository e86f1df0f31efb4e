/*
 * Checks the register form's local validation on ProfileActivity, reached through the user tab's
 * e-mail button. Each tap of Register re-runs every check: warnings go into the fields'
 * TextInputLayouts, except password faults, which are TextViews below the form. The closing check
 * that Hawk holds no access token shows that nothing reached the server.
 */
package com.melvelix.thaiflightinfo.profile

import android.view.View
import android.widget.CheckBox
import com.google.android.material.textfield.TextInputLayout
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.profile.ProfileActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterRulesTest {
    /**
     * Like LoginTest's helper: no error reads as "", so a cleared warning compares equal to "".
     */
    private fun error(p: ProfileActivity, id: Int) = p.findViewById<TextInputLayout>(id)!!.error?.toString() ?: ""
    /**
     * Only VISIBLE counts as shown; GONE and INVISIBLE both read false.
     */
    private fun shown(p: ProfileActivity, id: Int) = p.findViewById<View>(id)!!.visibility == View.VISIBLE

    /** The register form's checks: every empty field flagged, phone at least 9, e-mail form, password 8-20 letters and digits with both, confirmation equal; nothing is sent until all pass. */
    @Test
    fun registerFieldChecks() {
        val p = UserTab.emailForm()
        // The policy box is ticked first because RegisterTest shows that Register stays disabled
        // until it is.
        p.findViewById<CheckBox>(R.id.cb_policy)!!.isChecked = true
        val register = p.findViewById<View>(R.id.btnRegister)!!

        register.performClick()
        assertEquals(p.getString(R.string.text_warning_prefix), error(p, R.id.textLayoutPrefix))
        assertEquals(p.getString(R.string.text_warning_name), error(p, R.id.textLayoutName))
        assertEquals(p.getString(R.string.PleaseCompleteYourPhoneNumber), error(p, R.id.textLayoutPhone))
        assertEquals(p.getString(R.string.text_warning_email), error(p, R.id.textLayoutEmail))
        // The password warning is not set on a TextInputLayout; it goes into the separate
        // textError view.
        assertEquals(p.getString(R.string.text_warning_password), UserTab.text(p, R.id.textError))

        UserTab.type(p, R.id.etPrefix, "Mr.")
        UserTab.type(p, R.id.etName, "Somsak Dee")
        // Eight digits is one short of the 9-digit minimum, so the phone warning stays.
        UserTab.type(p, R.id.etPhone, "81234567")
        // The address has no dot after the @ part and is still rejected, while the name warning
        // clears.
        UserTab.type(p, R.id.etEmail, "somsak@example")
        register.performClick()
        assertEquals("", error(p, R.id.textLayoutName))
        assertEquals(p.getString(R.string.PleaseCompleteYourPhoneNumber), error(p, R.id.textLayoutPhone))
        assertEquals(p.getString(R.string.text_warning_email), error(p, R.id.textLayoutEmail))

        // Nine digits and a full address clear both warnings.
        UserTab.type(p, R.id.etPhone, "812345678")
        UserTab.type(p, R.id.etEmail, "somsak@example.com")
        register.performClick()
        assertEquals("", error(p, R.id.textLayoutPhone))
        assertEquals("", error(p, R.id.textLayoutEmail))

        // Each value breaks one rule: 7 characters (too short), letters only, digits only, an
        // underscore, and 21 characters (one over 20). Each one must leave textError shown.
        for (bad in listOf("abc1234", "abcdefgh", "12345678", "abcd_1234", "abcdefghij1234567890x")) {
            UserTab.type(p, R.id.etPassword, bad)
            UserTab.type(p, R.id.etConfirmPassword, bad)
            register.performClick()
            assertTrue(bad, shown(p, R.id.textError))
        }
        // A valid 8-character password with a confirmation one character longer: the rule warning
        // hides and the mismatch warning shows in textError2.
        UserTab.type(p, R.id.etPassword, "abcd1234")
        UserTab.type(p, R.id.etConfirmPassword, "abcd12345")
        register.performClick()
        assertFalse(shown(p, R.id.textError))
        assertEquals(p.getString(R.string.text_warning_password_2), UserTab.text(p, R.id.textError2))
        // Waits long enough for any request to have answered; with no token stored, no
        // registration took place.
        AppHost.run(1_000)
        assertFalse(Hawk.contains("ACCESS_TOKEN"))
    }
}
