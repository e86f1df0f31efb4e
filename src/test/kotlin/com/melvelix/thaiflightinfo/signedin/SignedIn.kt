package com.melvelix.thaiflightinfo.signedin

import android.app.Activity
import android.app.Dialog
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.main.MainActivity
import com.melvelix.thaiflightinfo.services.api.ApiCovidService
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The signed-in state, as the app's e-mail login leaves it, and the way to the user tab. */
object SignedIn {
    const val PASSWORD = "Somchai1234"
    private var seq = 0

    /**
     * Registers a fresh e-mail account at the stub server (so tests don't share server state), logs
     * in with it and stores what LoginViewModel and LoginFragment store on success.
     */
    fun logIn(fullName: String = "Somchai Jaidee"): String {
        AppHost.waitForServer()
        val email = "somchai.${System.nanoTime()}.${++seq}@example.com"
        ApiCovidService.authService().registerUser(PASSWORD, "1", fullName, "1", "812345678", email, null, "1", "null", "null", "null").blockingFirst()
        val t = ApiCovidService.authService().login(email, PASSWORD, null).blockingFirst().data!!
        Hawk.put("ACCESS_TOKEN", t.accessToken)
        Hawk.put("REFRESH_TOKEN", t.refreshToken)
        Hawk.put("ACCESS_TOKEN_EXP", t.expireDateAccessTime)
        Hawk.put("REFRESH_TOKEN_EXP", t.expireDateRefreshTime)
        Hawk.put("TYPE_LOGIN", "1")
        return email
    }

    /** Starts the app online, waits for Main and its profile, and opens the user tab. */
    fun openUserTab(): MainActivity {
        AppHost.network(true)
        AppHost.launch()
        assertTrue(AppHost.runUntil { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        val main = AppHost.follow() as MainActivity
        assertTrue(AppHost.runUntil { main.dataUser != null && Hawk.contains("HAS_USER") })
        main.findViewById<View>(R.id.layoutTab3)!!.performClick()
        AppHost.run(500)
        return main
    }

    /** Opens the QR card's menu (an appcompat popup) and taps the item, as a user would. */
    fun menu(main: MainActivity, itemId: Int) {
        val before = shadowOf(AppHost.app).latestPopupWindow
        main.findViewById<View>(R.id.layoutMenuProfile)!!.performClick()
        AppHost.run(200)
        val window = shadowOf(AppHost.app).latestPopupWindow
        assertTrue("menu not shown", window != null && window !== before && window.isShowing)
        fun list(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        val items = list(window!!.contentView)!!
        val pos = (0 until items.adapter.count).first { (items.adapter.getItem(it) as MenuItem).itemId == itemId }
        items.performItemClick(items.adapter.getView(pos, null, items), pos, items.adapter.getItemId(pos))
        AppHost.run(300)
    }

    /** Taps the view showing [text] under [root] (or its nearest clickable parent). */
    fun click(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v: View? = find(root) ?: throw AssertionError("no \"$text\" in ${AppHost.texts(root)}")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        AppHost.run(300)
    }

    fun fragment(activity: Activity) =
        (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.layout_content)

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    fun dialogText(dialog: Dialog): List<String> = AppHost.texts(dialog.window!!.decorView)
}
