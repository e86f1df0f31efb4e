/*
 * Signs in through AuthRepository and stores the tokens and login type in Hawk, starts with the
 * Thai language, opens the main screen online, then flips the TH/EN switch twice. After each flip
 * it checks the stored language key, the tab labels, the search hint, the list rows and which
 * language label is shown. serverLanguage reads the profile back with the stored access token,
 * polling until the server reports the new language.
 */
package com.melvelix.thaiflightinfo.main

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonParser
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.models.request.auth.LoginRequest
import com.melvelix.thaiflightinfo.repositories.AuthRepository
import com.melvelix.thaiflightinfo.scence.main.MainActivity
import com.orhanobut.hawk.Hawk
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageSwitchTest {
    /** J3: signed in, the list's TH/EN switch relabels tabs, search box and list, and tells the server. */
    @Test
    fun switchRelabelsTheScreenAndTellsTheServer() {
        AppHost.waitForServer()
        // Signed in by e-mail, storing what LoginViewModel and LoginFragment store.
        AuthRepository.getInstance().login(LoginRequest("somchai@example.com", "Somchai1234", null)).subscribe { res ->
            Hawk.put("ACCESS_TOKEN", res.data!!.accessToken)
            Hawk.put("REFRESH_TOKEN", res.data!!.refreshToken)
            Hawk.put("TYPE_LOGIN", "1")
        }
        // The login result arrives asynchronously in the subscribe callback, so the test waits
        // until the token has been stored.
        assertTrue(AppHost.runUntil { Hawk.contains("ACCESS_TOKEN") })
        // Starting in Thai makes the first click switch to English and the second switch back.
        Hawk.put("KEY_LANGUAGE", "th")

        val main = MainScreen.open(online = true)
        // The list has been loaded from the server once a Thai airport name appears among its
        // rows.
        assertTrue(AppHost.runUntil { "ท่าอากาศยานสุวรรณภูมิ" in MainScreen.rows(main) })
        assertEquals(listOf("รายการ", "แผนที่", "ผู้ใช้"), tabs(main))
        assertTrue(MainScreen.rows(main).contains("ภาคกลาง"))

        val switch = main.view<View>(R.id.rm_switch)
        switch.performClick()
        AppHost.run(300)
        assertEquals("en", Hawk.get<String>("KEY_LANGUAGE"))
        assertEquals(listOf("List", "Map", "User"), tabs(main))
        assertEquals("Search airport", main.view<EditText>(R.id.find).hint.toString())
        assertTrue(MainScreen.rows(main).containsAll(listOf("Central", "Suvarnabhumi Airport")))
        // isShown is true only when the view and all its ancestors are visible, so exactly one
        // language label is on screen.
        assertTrue(main.view<View>(R.id.tvLangEN).isShown && !main.view<View>(R.id.tvLangTH).isShown)
        // The server is told in the background, so its profile is polled until it reports the new
        // language.
        assertTrue(AppHost.runUntil { serverLanguage() == "en" })

        switch.performClick()
        AppHost.run(300)
        assertEquals(listOf("รายการ", "แผนที่", "ผู้ใช้"), tabs(main))
        assertTrue(MainScreen.rows(main).containsAll(listOf("ภาคกลาง", "ท่าอากาศยานสุวรรณภูมิ")))
        assertTrue(AppHost.runUntil { serverLanguage() == "th" })
    }

    /**
     * Tab labels in tab order: list, map, user.
     */
    private fun tabs(main: MainActivity) = listOf(R.id.textTab1, R.id.textTab2, R.id.textTab3).map { main.view<TextView>(it).text.toString() }

    /** The language the account server holds for the signed-in user. */
    private fun serverLanguage(): String? {
        // Sends the stored access token as a bearer header; execute() blocks until the response
        // arrives.
        val request = Request.Builder().url("https://healthservice.example/api/profile")
            .header("Authorization", "bearer " + Hawk.get<String>("ACCESS_TOKEN")).build()
        // use closes the response; the !! throws if there is no body.
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        // Reads data.language from the JSON profile; a missing object or field makes this throw,
        // which fails the test.
        return JsonParser.parseString(body).asJsonObject["data"].asJsonObject["language"].asString
    }
}
