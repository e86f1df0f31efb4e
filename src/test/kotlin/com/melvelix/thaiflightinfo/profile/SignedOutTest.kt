/*
 * Checks the user tab while signed out: a ViewPager chooser with a Register page and a Log in
 * page, plus an offline overlay. The network is switched off after the tab opens. The overlay must
 * show, and the e-mail sign-in must give the not-connected dialog. Once the network returns, the
 * overlay hides, and the tvSwitch link flips the pages both ways.
 */
package com.melvelix.thaiflightinfo.profile

import android.view.View
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.profile.register.pagger.ViewPagerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignedOutTest {
    /** J16: the user tab, signed out, is the chooser: Register page first, the link flips to Log in and back; offline: the overlay, and a sign-in tap says not connected. */
    @Test
    fun userTabShowsTheChooserAndTheOfflineOverlay() {
        val main = UserTab.openMain()
        UserTab.open(main)
        AppHost.network(false)
        AppHost.run(500)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.layout_content) is ViewPagerFragment)
        // AppHost.texts lists the page's texts, and the first of them is the page title.
        val register = AppHost.texts(UserTab.page(main))
        assertEquals(main.getString(R.string.title_register), register[0])
        assertTrue(register.contains(main.getString(R.string.btn_sign_up_email)))
        assertEquals(View.VISIBLE, UserTab.page(main).findViewById<View>(R.id.layoutNoContent)!!.visibility)
        UserTab.tap(main, R.id.tvBtnEmail)
        // Offline, the tap gives a dialog rather than opening ProfileActivity.
        assertTrue(UserTab.dialogText().contains(main.getString(R.string.NoInternetConnection)))
        UserTab.press(main.getString(R.string.OK))

        AppHost.network(true)
        // 1.5 s gives the network change time to reach the page and hide the overlay.
        AppHost.run(1_500)
        assertEquals(View.GONE, UserTab.page(main).findViewById<View>(R.id.layoutNoContent)!!.visibility)

        UserTab.page(main).findViewById<View>(R.id.tvSwitch)!!.performClick()
        AppHost.run(1_000)
        val login = AppHost.texts(UserTab.page(main))
        assertEquals(main.getString(R.string.title_login), login[0])
        // The Log in page has the Google button and a link back to Register.
        assertTrue(login.containsAll(listOf(main.getString(R.string.btn_sign_in_google), main.getString(R.string.text_switch_register))))

        UserTab.page(main).findViewById<View>(R.id.tvSwitch)!!.performClick()
        AppHost.run(1_000)
        assertEquals(main.getString(R.string.title_register), AppHost.texts(UserTab.page(main))[0])
    }
}
