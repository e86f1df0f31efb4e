/*
 * Logs out through the QR card's menu and checks the client and the server. It keeps the access
 * token, confirms DialogLogout by tapping its confirm label, and waits for the user tab to show
 * the ViewPagerFragment chooser. Then it checks that every session key has left Hawk. Restoring
 * the old token and calling the profile service shows the server ended that session.
 */
package com.melvelix.thaiflightinfo.signedin

import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.dialog.DialogLogout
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
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    /** J23: menu, confirm: the server ends the session, the local user and tokens go, the chooser shows. */
    @Test
    fun logoutFromTheCardMenu() {
        SignedIn.logIn()
        val main = SignedIn.openUserTab()
        // Kept now because logout deletes it from Hawk; it is put back further down to test the
        // server.
        val token = Hawk.get<String>("ACCESS_TOKEN")
        SignedIn.menu(main, R.id.nav_logout)
        val dialog = SignedIn.latestDialog()
        assertTrue(dialog is DialogLogout && dialog.isShowing)
        SignedIn.click(dialog!!.window!!.decorView, main.getString(R.string.lbl_confirm))
        assertFalse(dialog.isShowing)

        assertTrue(AppHost.runUntil { SignedIn.fragment(main) is ViewPagerFragment })
        listOf("ACCESS_TOKEN", "REFRESH_TOKEN", "ACCESS_TOKEN_EXP", "REFRESH_TOKEN_EXP", "TYPE_LOGIN", "HAS_USER")
            .forEach { assertFalse(it, Hawk.contains(it)) }
        assertNull(main.dataUser)
        // Half a second more for the logout's server side before the old token is tried.
        AppHost.run(500)
        // The server no longer knows the old access token.
        Hawk.put("ACCESS_TOKEN", token)
        val refused = runCatching { ApiCovidService.profileService().getProfileDetail().blockingFirst() }.exceptionOrNull()
        // runCatching keeps the failure, and a 401 HttpException shows the token was refused.
        assertEquals(401, (refused as HttpException).code())
    }
}
