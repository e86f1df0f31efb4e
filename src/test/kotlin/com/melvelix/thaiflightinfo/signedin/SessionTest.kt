/*
 * Covers how the app reacts when the server answers 401. endSessionOnServer ends the session
 * through the API while Hawk keeps the tokens, so the app's next request is refused.
 * assertLoggedOut waits for the ViewPagerFragment chooser, then checks that the session keys and
 * Main's user data are gone. Two tests reach the 401 differently: one from the card's refresh, one
 * from saving the profile, where ProfileActivity closes with result 1510 and the test hands that
 * to Main. The third test shows that a 401 while signed out raises neither the warning nor the
 * UN_AUTHENTICATION key.
 */
package com.melvelix.thaiflightinfo.signedin

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.dialog.DialogAlert
import com.melvelix.thaiflightinfo.scence.main.MainActivity
import com.melvelix.thaiflightinfo.scence.profile.ProfileActivity
import com.melvelix.thaiflightinfo.scence.profile.register.mail.MailRegisterFragment
import com.melvelix.thaiflightinfo.scence.profile.register.pagger.ViewPagerFragment
import com.melvelix.thaiflightinfo.services.api.ApiCovidService
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private fun endSessionOnServer() {
        // Hawk is left untouched, so the app keeps sending tokens the server now rejects.
        ApiCovidService.profileService().logout(Hawk.get("REFRESH_TOKEN")).blockingFirst()
    }

    private fun assertLoggedOut(main: MainActivity) {
        assertTrue(AppHost.runUntil { SignedIn.fragment(main) is ViewPagerFragment })
        // UN_AUTHENTICATION is in the list too, so logging out must clear it along with the
        // tokens.
        listOf("ACCESS_TOKEN", "REFRESH_TOKEN", "TYPE_LOGIN", "HAS_USER", "UN_AUTHENTICATION").forEach { assertFalse(it, Hawk.contains(it)) }
        assertNull(main.dataUser)
    }

    /** A 401 on the card's refresh while signed in: the session warning, then logout to the chooser. */
    @Test
    fun expiredSessionOnRefreshWarnsAndLogsOut() {
        SignedIn.logIn()
        val main = SignedIn.openUserTab()
        endSessionOnServer()
        // The card's refresh listener is private; reflection reaches it and calls it in place of a
        // swipe.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(main.findViewById(R.id.swipeRefresh)) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        // Waits for a showing DialogAlert, since the warning only follows the refused response.
        assertTrue(AppHost.runUntil { (SignedIn.latestDialog() as? DialogAlert)?.isShowing == true })
        assertEquals(listOf(main.getString(R.string.text_warning_session)), SignedIn.dialogText(SignedIn.latestDialog()!!))
        assertLoggedOut(main) // the warning closes itself, and its dismissal logs out
    }

    /** A 401 on saving the profile: the session warning, result 1510, and Main logs out. */
    @Test
    fun expiredSessionOnSaveWarnsAndLogsOut() {
        SignedIn.logIn()
        val main = SignedIn.openUserTab()
        SignedIn.menu(main, R.id.nav_edit)
        val edit = AppHost.follow() as ProfileActivity
        val form = (SignedIn.fragment(edit) as MailRegisterFragment).binding
        // The session ends only after the form has loaded, so the load succeeds and the 401 comes
        // from the save.
        assertTrue(AppHost.runUntil { !form.etPrefix.text.isNullOrEmpty() })
        endSessionOnServer()
        // No field is changed; confirming sends the loaded values, which is enough to reach the
        // server.
        form.btnConfirm.performClick()
        assertTrue(AppHost.runUntil { (SignedIn.latestDialog() as? DialogAlert)?.isShowing == true })
        assertEquals(listOf(edit.getString(R.string.text_warning_session)), SignedIn.dialogText(SignedIn.latestDialog()!!))
        assertTrue(AppHost.runUntil { edit.isFinishing })
        assertEquals(1510, shadowOf(edit).resultCode)
        // Robolectric does not pass the 1510 result to Main itself, so it is replayed with the
        // intent Main started.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, 1510, null)
        assertLoggedOut(main)
    }

    /** Signed out, the profile request's 401 raises no warning: the user tab is the chooser. */
    @Test
    fun signedOutA401GivesNoWarning() {
        AppHost.network(true)
        // Launched with no tokens stored, so Main's profile request is refused with 401.
        AppHost.launch()
        assertTrue(AppHost.runUntil { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        val main = AppHost.follow() as MainActivity
        // 1.5 seconds lets Main's startup requests, including that 401, finish before the user tab
        // is opened.
        AppHost.run(1500)
        main.findViewById<View>(R.id.layoutTab3)!!.performClick()
        AppHost.run(500)
        assertTrue(SignedIn.fragment(main) is ViewPagerFragment)
        // No UN_AUTHENTICATION key and no showing dialog show that the signed-out 401 was not
        // treated as an expired session.
        assertFalse(Hawk.contains("UN_AUTHENTICATION"))
        assertFalse(SignedIn.latestDialog()?.isShowing == true)
    }
}
