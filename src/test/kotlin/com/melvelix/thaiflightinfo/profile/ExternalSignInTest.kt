package com.melvelix.thaiflightinfo.profile

import android.app.Activity
import android.view.View
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.profile.qr.QrDetailFragment
import com.melvelix.thaiflightinfo.scence.profile.register.mail.MailRegisterFragment
import com.orhanobut.hawk.Hawk
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ExternalSignInTest {
    @After
    fun reset() = UserTab.resetSignIn()

    /** J19: Facebook, an account the server doesn't know: the register form filled from the account (leaving it signs out); Google, a known one still signed in (no photo): its external login, tokens, the QR card. */
    @Test
    fun facebookNewAccountGetsTheFormGoogleKnownAccountGetsTheQrCard() {
        val main = UserTab.openMain()
        UserTab.open(main)
        LoginManager.tokenOnLoginScreen = AccessToken("fb-token", "app", "fb-5550001", Date(System.currentTimeMillis() + 3_600_000))
        GraphRequest.graphAnswers["/me"] = JSONObject("""{"id":"fb-5550001","name":"Anan Chai","first_name":"Anan","last_name":"Chai","email":"anan@example.com"}""")
        GraphRequest.graphAnswers["/fb-5550001/picture"] = JSONObject("""{"data":{"height":200,"width":200,"url":"https://flightinfo.example/anan.png","is_silhouette":false}}""")
        UserTab.tap(main, R.id.tvBtnFacebook)
        UserTab.answer(main, Activity.RESULT_OK)
        val form = UserTab.profile(main)
        val p = form.get()
        assertEquals("anan@example.com", UserTab.text(p, R.id.etEmail))
        assertFalse(p.findViewById<View>(R.id.etEmail)!!.isEnabled)
        assertEquals(View.GONE, p.findViewById<View>(R.id.textLayoutPassword)!!.visibility)
        val filled = (p.supportFragmentManager.findFragmentById(R.id.layout_content) as MailRegisterFragment).data!!
        assertEquals("fb-5550001" to "https://flightinfo.example/anan.png", filled.externalId to filled.pathImg)
        p.back()
        UserTab.back(main, form)
        assertEquals(null, AccessToken.getCurrentAccessToken())

        // signed in to Google in an earlier run, with an account that has no photo
        GoogleSignIn.accountOnSignInScreen = GoogleSignInAccount("google-100200300", "google-id-token", "malee@example.com",
            "Malee Suksai", "Malee", "Suksai", null)
        GoogleSignIn.getSignedInAccountFromIntent(android.content.Intent())
        UserTab.tap(main, R.id.tvBtnGoogle)
        assertTrue(AppHost.runUntil { main.supportFragmentManager.findFragmentById(R.id.layout_content) is QrDetailFragment })
        assertTrue(Hawk.contains("ACCESS_TOKEN"))
        assertEquals("3", Hawk.get<String>("TYPE_LOGIN"))

    }

    /** Facebook, where the Graph gives the profile but not its picture: the register form still opens from the account. */
    @Test
    fun facebookWithoutItsPictureStillGetsTheForm() {
        val main = UserTab.openMain()
        UserTab.open(main)
        LoginManager.tokenOnLoginScreen = AccessToken("fb-token", "app", "fb-5550002", Date(System.currentTimeMillis() + 3_600_000))
        GraphRequest.graphAnswers["/me"] = JSONObject("""{"id":"fb-5550002","name":"Boon Mee","first_name":"Boon","last_name":"Mee","email":"boon@example.com"}""")
        UserTab.tap(main, R.id.tvBtnFacebook)
        UserTab.answer(main, Activity.RESULT_OK)
        val p = UserTab.profile(main).get()
        assertEquals("boon@example.com", UserTab.text(p, R.id.etEmail))
    }
}
