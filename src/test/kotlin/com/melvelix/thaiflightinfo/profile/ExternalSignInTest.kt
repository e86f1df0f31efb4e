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
import com.melvelix.thaiflightinfo.scence.main.MainActivity
import com.melvelix.thaiflightinfo.scence.profile.ProfileActivity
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
import org.robolectric.android.controller.ActivityController
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ExternalSignInTest {
    @After
    fun reset() = UserTab.resetSignIn()

    /** The user tab's Facebook sign-in as the account [id]: the Graph gives the profile [me] and, if any, the [picture]; the screen Main opens for it. */
    private fun facebookForm(main: MainActivity, id: String, me: String, picture: String? = null): ActivityController<ProfileActivity> {
        UserTab.open(main)
        LoginManager.tokenOnLoginScreen = AccessToken("fb-token", "app", id, Date(System.currentTimeMillis() + 3_600_000))
        GraphRequest.graphAnswers["/me"] = JSONObject(me)
        picture?.let { GraphRequest.graphAnswers["/$id/picture"] = JSONObject(it) }
        UserTab.tap(main, R.id.tvBtnFacebook)
        UserTab.answer(main, Activity.RESULT_OK)
        return UserTab.profile(main)
    }

    /** J19: Facebook, an account the server doesn't know: the register form filled from the account (leaving it signs out); Google, a known one still signed in (no photo): its external login, tokens, the QR card. */
    @Test
    fun facebookNewAccountGetsTheFormGoogleKnownAccountGetsTheQrCard() {
        val main = UserTab.openMain()
        val form = facebookForm(main, "fb-5550001", """{"id":"fb-5550001","name":"Anan Chai","first_name":"Anan","last_name":"Chai","email":"anan@example.com"}""",
            """{"data":{"height":200,"width":200,"url":"https://flightinfo.example/anan.png","is_silhouette":false}}""")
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
        val p = facebookForm(UserTab.openMain(), "fb-5550002", """{"id":"fb-5550002","name":"Boon Mee","first_name":"Boon","last_name":"Mee","email":"boon@example.com"}""").get()
        assertEquals("boon@example.com", UserTab.text(p, R.id.etEmail))
    }
}
