package com.melvelix.thaiflightinfo.profile

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.main.MainActivity
import com.melvelix.thaiflightinfo.scence.profile.ProfileActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Small steps of the signed-out user tab tests: Main from the start, its user tab, ProfileActivity for a result. */
object UserTab {
    /** The app from its start to Main (its network receiver has answered). */
    fun openMain(online: Boolean = true): MainActivity {
        AppHost.network(online)
        AppHost.launch()
        AppHost.run(3_500)
        val main = AppHost.follow() as MainActivity
        AppHost.run(1_000)
        return main
    }

    fun open(main: MainActivity) {
        main.findViewById<View>(R.id.layoutTab3)!!.performClick()
        AppHost.run(1_000)
    }

    /** The visible page of the chooser (0 register, 1 log in). */
    fun page(main: MainActivity): View {
        val pager = main.findViewById<ViewPager2>(R.id.viewPager2)!!
        val chooser = main.supportFragmentManager.findFragmentById(R.id.layout_content)!!
        return chooser.childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
    }

    /** The button (a row around its label) on the visible page. */
    fun tap(main: MainActivity, label: Int) {
        (page(main).findViewById<View>(label)!!.parent as View).performClick()
        AppHost.run(500)
    }

    /** The ProfileActivity Main asked for with a result, started as Android would. */
    fun profile(main: MainActivity): ActivityController<ProfileActivity> {
        check(AppHost.runUntil { shadowOf(main).peekNextStartedActivityForResult() != null })
        val started = shadowOf(main).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(ProfileActivity::class.java, started.intent).setup()
        AppHost.run(1_500)
        return controller
    }

    /** The register form the user tab's e-mail button opens, from the app's start. */
    fun emailForm(): ProfileActivity {
        val main = openMain()
        open(main)
        tap(main, R.id.tvBtnEmail)
        return profile(main).get()
    }

    /** The finished ProfileActivity's result goes back to Main, and Android destroys it. */
    fun back(main: MainActivity, profile: ActivityController<ProfileActivity>) {
        val activity = profile.get()
        check(activity.isFinishing)
        profile.pause().stop().destroy()
        shadowOf(main).receiveResult(activity.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        AppHost.run(1_500)
    }

    /** The answer of a provider screen Main opened for a result (sign-in). */
    fun answer(main: MainActivity, resultCode: Int) {
        val started = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(started.intent, resultCode, android.content.Intent())
        AppHost.run(1_500)
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogText(): List<String> = dialog()?.let { AppHost.texts(it.window!!.decorView) } ?: emptyList()

    /** Taps the view showing [text] in the dialog on top. */
    fun press(text: String) {
        find(dialog()!!.window!!.decorView, text)!!.performClick()
        AppHost.run(500)
    }

    fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    fun type(activity: Activity, id: Int, value: String) = activity.findViewById<TextView>(id)!!.setText(value)

    /** The stand-ins' answers go back to none. */
    fun resetSignIn() {
        GoogleSignIn.accountOnSignInScreen = null
        LoginManager.tokenOnLoginScreen = null
        AccessToken.setCurrentAccessToken(null)
        GraphRequest.graphAnswers.clear()
    }
}
