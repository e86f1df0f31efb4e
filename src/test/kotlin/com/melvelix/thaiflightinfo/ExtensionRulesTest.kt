/*
 * Covers the email and password validators, errorHappened's routing of a throwable to one of three
 * callbacks, and the history date's era by language. setUp clears Hawk, so session flags and
 * language from an earlier test can't leak in. It also pins the default zone to Asia/Bangkok, so
 * the +0700 timestamp prints as 10:20. tearDown restores the zone captured in the field.
 */
package com.melvelix.thaiflightinfo

import android.app.Application
import com.melvelix.thaiflightinfo.extension.errorHappened
import com.melvelix.thaiflightinfo.extension.isEmailValid
import com.melvelix.thaiflightinfo.extension.passwordValid
import com.melvelix.thaiflightinfo.extension.toStringHistory
import com.orhanobut.hawk.Hawk
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.UnknownHostException
import java.util.TimeZone

/**
 * The rules in extension/ that the login, register and history screens rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtensionRulesTest {

    /**
     * Captured when the instance is built, before setUp replaces the default.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        Hawk.init(RuntimeEnvironment.getApplication()).build()
        Hawk.deleteAll()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Bangkok"))
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
    }

    @Test
    fun emailPattern() {
        listOf("a@b.co", "first.last-1_x@mail.example.com", "UP@CASE.ORG").forEach {
            assertTrue(it, it.isEmailValid())
        }
        // Rejected cases include a one-letter ending, a seven-letter ending, a space, a doubled @
        // and the empty string.
        listOf("", "plain", "a@b", "a@b.c", "a b@c.com", "a@b.toolong", "a@@b.com").forEach {
            assertFalse(it, it.isEmailValid())
        }
    }

    @Test
    fun passwordPattern_8to20LettersAndDigits_withBoth() {
        // The dropped last character leaves exactly 20 characters, the upper bound.
        listOf("abcdefg1", "1234567a", "Abc123456789012345678".dropLast(1)).forEach {
            assertTrue(it, it.passwordValid())
        }
        // Rejects, in order: 7 characters, no digit, no letter, a hyphen, and 21 characters.
        listOf("abc1234", "abcdefgh", "12345678", "abcd-1234", "a1234567890123456789x").forEach {
            assertFalse(it, it.passwordValid())
        }
    }

    @Test
    fun errorHappened_sortsHttpNetworkAndOtherErrors() {
        val seen = mutableListOf<String>()
        // Records which callback fired, with the HTTP code or the message, so the order can be
        // compared at the end.
        fun run(t: Throwable) = errorHappened(t, { seen += "http $it" }, { seen += "network" }, { seen += "other $it" })

        run(HttpException(Response.error<Any>(500, "".toResponseBody())))
        run(HttpException(Response.error<Any>(401, "".toResponseBody())))
        // Order matters: the flag is checked before HAS_USER is set. Only the second 401 comes
        // while signed in.
        assertFalse("401 while signed out", Hawk.contains("UN_AUTHENTICATION"))
        Hawk.put("HAS_USER", true)
        run(HttpException(Response.error<Any>(401, "".toResponseBody())))
        assertTrue("401 while signed in marks the session expired", Hawk.get("UN_AUTHENTICATION", false))
        run(UnknownHostException("host"))
        run(IOException("io"))
        run(IllegalStateException("boom"))

        // UnknownHostException and plain IOException both land in the network callback; anything
        // else reaches the last callback with its message.
        assertEquals(listOf("http 500", "http 401", "http 401", "network", "network", "other boom"), seen)
    }

    @Test
    fun historyDate_buddhistEraInThai_christianEraOtherwise() {
        val sent = "2021-03-04T10:20:30+0700"
        Hawk.put("KEY_LANGUAGE", "th")
        // In Thai the year is Buddhist era, 2021 + 543 = 2564, with the Thai month abbreviation.
        assertEquals("4 มี.ค. 2564 10:20", sent.toStringHistory())
        Hawk.put("KEY_LANGUAGE", "en")
        assertEquals("4 Mar 2021 10:20", sent.toStringHistory())
    }
}
