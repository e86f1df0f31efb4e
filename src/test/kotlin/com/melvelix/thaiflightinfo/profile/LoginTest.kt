/*
 * Drives the e-mail log-in and forgot-password screens of ProfileActivity through the real app.
 * Both tests start the same way: openLogin flips the signed-out chooser to its Log in page, taps
 * the e-mail row, and starts the ProfileActivity that Main asked for. The first test walks field
 * checks, the forgot-password branches and a wrong and then a right password, and ends on Main's
 * QR card. The second test swaps the JVM's default ProxySelector so every request fails, and the
 * @After method puts the saved selector back.
 */
package com.melvelix.thaiflightinfo.profile

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.profile.forgot.ForgotPasswordFragment
import com.melvelix.thaiflightinfo.scence.profile.forgot.ForgotPasswordViewModel
import com.melvelix.thaiflightinfo.scence.profile.login.LoginFragment
import com.melvelix.thaiflightinfo.scence.profile.qr.QrDetailFragment
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Read when the instance is built. JUnit builds a fresh instance for each test, so this holds
     * the selector that was in place before that test changed anything.
     */
    private val systemProxies = ProxySelector.getDefault()

    /**
     * Restores the selector after every test, so the failing proxy from the offline test does not
     * reach later tests in the same JVM.
     */
    @After
    fun network() = ProxySelector.setDefault(systemProxies)

    /**
     * An unset error gives "" rather than null, so the tests can assert that a field's warning was
     * cleared by comparing with "".
     */
    private fun error(a: Activity, id: Int) = a.findViewById<TextInputLayout>(id)!!.error?.toString() ?: ""

    /**
     * Returns Main together with the controller of the started ProfileActivity. Main is still
     * needed later, because UserTab.back must hand the profile screen's result to it.
     */
    private fun openLogin(): Pair<com.melvelix.thaiflightinfo.scence.main.MainActivity, org.robolectric.android.controller.ActivityController<com.melvelix.thaiflightinfo.scence.profile.ProfileActivity>> {
        val main = UserTab.openMain()
        UserTab.open(main)
        // The chooser opens on its Register page (index 0). This switch moves it to Log in, so the
        // e-mail row tapped next is the log-in one.
        UserTab.page(main).findViewById<android.view.View>(R.id.tvSwitch)!!.performClick()
        AppHost.run(1_000)
        UserTab.tap(main, R.id.tvBtnEmail)
        return main to UserTab.profile(main)
    }

    /** J18: Log in with email: field checks, wrong password dialog, then signed in (QR card); Forgot password: unregistered inline, registered inbox alert back to Log in. */
    @Test
    fun logInByEmailAndForgotPassword() {
        val (main, controller) = openLogin()
        val p = controller.get()
        assertEquals(p.getString(R.string.title_login), UserTab.text(p, R.id.textTitle))

        // With both fields empty, one tap sets both warnings at once; the password warning is the
        // log-in variant (_3), not the register one.
        p.findViewById<android.view.View>(R.id.btnLogin)!!.performClick()
        assertEquals(p.getString(R.string.text_warning_email), error(p, R.id.textLayoutEmail))
        assertEquals(p.getString(R.string.text_warning_password_3), error(p, R.id.textLayoutPassword))

        // The link is found by its text rather than an id, searching the whole window.
        UserTab.find(p.window.decorView, p.getString(R.string.text_forgot_password_link))!!.performClick()
        AppHost.run(500)
        assertTrue(p.supportFragmentManager.findFragmentById(R.id.layout_content) is ForgotPasswordFragment)
        UserTab.type(p, R.id.etEmail, "nobody@example.com")
        p.findViewById<android.view.View>(R.id.btnConfirm)!!.performClick()
        // An address the server does not know gets an inline warning on the e-mail field, not a
        // dialog; runUntil waits for the request to answer.
        assertTrue(AppHost.runUntil { error(p, R.id.textLayoutEmail) == p.getString(R.string.text_warning_not_email) })
        // a failed request (the view model's HTTP error branch) shows its dialog
        val forgot = p.supportFragmentManager.findFragmentById(R.id.layout_content)!!
        // Posts SERVER_ERROR straight to the fragment-scoped view model, which reaches the error
        // branch without a failing request. postValue delivers on the main looper, so the dialog
        // only appears once the looper runs.
        ViewModelProvider(forgot)[ForgotPasswordViewModel::class.java].covidState.postValue(ForgotPasswordViewModel.CovidState.SERVER_ERROR)
        assertTrue(AppHost.runUntil { UserTab.dialogText().contains(p.getString(R.string.text_server_error)) })
        UserTab.press(p.getString(R.string.OK))
        // Gives the dismissed dialog time to close before the next request.
        AppHost.run(600)
        UserTab.type(p, R.id.etEmail, "somchai@example.com")
        p.findViewById<android.view.View>(R.id.btnConfirm)!!.performClick()
        // A registered address gets the check-your-inbox alert instead.
        assertTrue(AppHost.runUntil { UserTab.dialogText().contains(p.getString(R.string.please_check_you_inbox)) })
        AppHost.run(2_000)
        // About 2 s after the alert, the screen has gone back to the log-in fragment by itself.
        assertTrue(p.supportFragmentManager.findFragmentById(R.id.layout_content) is LoginFragment)

        // The e-mail is typed again because the log-in fragment's views are new, not the ones left
        // by the forgot-password form.
        UserTab.type(p, R.id.etEmail, "somchai@example.com")
        UserTab.type(p, R.id.etPassword, "Wrong1234")
        p.findViewById<android.view.View>(R.id.btnLogin)!!.performClick()
        assertTrue(AppHost.runUntil { UserTab.dialogText().contains(p.getString(R.string.text_warning_login)) })
        UserTab.press(p.getString(R.string.OK))

        // Only the password changes; the e-mail typed above is still in the field.
        UserTab.type(p, R.id.etPassword, "Somchai1234")
        p.findViewById<android.view.View>(R.id.btnLogin)!!.performClick()
        // A successful log-in finishes the activity with RESULT_OK and stores the access token in
        // Hawk.
        assertTrue(AppHost.runUntil { p.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(p).resultCode)
        assertTrue(Hawk.contains("ACCESS_TOKEN"))
        // Main gets the result only through UserTab.back; after that it replaces the chooser with
        // the QR card.
        UserTab.back(main, controller)
        assertTrue(AppHost.runUntil { main.supportFragmentManager.findFragmentById(R.id.layout_content) is QrDetailFragment })
    }

    /** J18 offline: with the network gone, logging in shows the not-connected dialog and stays on the form. */
    @Test
    fun logInWithoutNetworkShowsNotConnected() {
        val (_, controller) = openLogin()
        val p = controller.get()
        UserTab.type(p, R.id.etEmail, "somchai@example.com")
        // the network is gone: every connection fails
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI?) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 1)))
            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: java.io.IOException?) {}
        })
        // The proxy is set before the tap, so only the log-in request meets it; the screens above
        // opened with the network in place.
        UserTab.type(p, R.id.etPassword, "Somchai1234")
        p.findViewById<android.view.View>(R.id.btnLogin)!!.performClick()
        assertTrue(AppHost.runUntil { UserTab.dialogText().contains(p.getString(R.string.NoInternetConnection)) })
        // The failure leaves the activity open, so the user can try again.
        assertTrue(!p.isFinishing)
    }
}
