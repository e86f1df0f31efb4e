/*
 * Covers the More tab of an airport screen: its three rows leading to airport info, app info and
 * the suggestion form, plus the form's checks and how a send ends. Small extension helpers fill,
 * send and inspect the form's five fields in the order held by fields. flagged reduces the form's
 * state to one comparable list of (field name, error text) pairs, and answer waits for the
 * AlertDialog that a send produces.
 */
package com.melvelix.thaiflightinfo.home

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.scence.home.more.airportinfo.AirportInfoActivity
import com.melvelix.thaiflightinfo.scence.home.more.appinfo.AppInfoActivity
import com.melvelix.thaiflightinfo.scence.home.more.suggestion.SuggestionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MoreTest {
    /**
     * The order of this list has to match the order the form checks its fields in. The empty-field
     * loop pairs it index by index with the list of messages.
     */
    private val fields = listOf(R.id.editTextName, R.id.editTextEmail, R.id.editTextTel, R.id.editTextHead, R.id.editTextSuggust)

    private fun more(): RecyclerView {
        val home = AirportTabs.openAirport()
        AirportTabs.tab(home, R.id.other)
        return home.findViewById(R.id.recyclerView)!!
    }

    /**
     * Clicks a menu row, follows the activity it starts, and gives that activity 1000 ms to load
     * its content.
     */
    private fun open(menu: RecyclerView, row: Int): Activity {
        menu.getChildAt(row).performClick()
        return AppHost.follow()!!.also { AppHost.run(1000) }
    }

    private fun Activity.field(id: Int) = findViewById<EditText>(id)!!
    /**
     * zip stops at the shorter list, so fewer values fill only the leading fields and leave the
     * rest untouched.
     */
    private fun Activity.fill(vararg values: String) = fields.zip(values).forEach { (id, v) -> field(id).setText(v) }
    /**
     * The click goes to send_button's parent view, not to the button itself.
     */
    private fun Activity.send() { (findViewById<View>(R.id.send_button)!!.parent as View).performClick() }
    /**
     * Lists each field that carries an error, in field order, as its resource entry name and error
     * text. An empty list means nothing is flagged.
     */
    private fun Activity.flagged() = fields.filter { field(it).error != null }.map { resources.getResourceEntryName(it) to field(it).error.toString() }

    /**
     * as? gives null while no dialog, or a dialog of another type, is showing, so the wait
     * continues until an AlertDialog is up.
     */
    private fun answer(): AlertDialog {
        assertTrue(AppHost.runUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** J11: airport info (content, navigate), app info, the suggestion form (first empty field flagged; sent: success dialog clears it). */
    @Test
    fun moreOpensAirportInfoAppInfoAndSendsASuggestion() {
        val menu = more()
        // The menu has exactly three rows: airport info, app info and the suggestion form.
        assertEquals(3, menu.childCount)

        val info = open(menu, 0) as AirportInfoActivity
        assertTrue(AppHost.text(info).containsAll(listOf("Suvarnabhumi Airport", "Bangkok, Thailand", "Last update : 26 Nov 2026",
            "Suvarnabhumi Airport (IATA BKK, ICAO VTBS) is open 24 hours a day.")))
        // The floating button starts an ACTION_VIEW intent whose URI carries the airport's
        // coordinates.
        info.findViewById<View>(R.id.floating)!!.performClick()
        val maps = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertEquals(Uri.parse("http://maps.google.com/maps?daddr=13.69,100.7501"), maps.data)
        // Turned, each info screen still ends a pull to refresh.
        assertTrue(AirportTabs.pullTurned())

        val app = open(menu, 1) as AppInfoActivity
        assertTrue(AppHost.text(app).containsAll(listOf("Thai flight information", "Last update : 20 Nov 2026")))
        assertTrue(AirportTabs.pullTurned())

        val form = open(menu, 2) as SuggestionActivity
        // With every field empty, only the name is flagged, because checking stops at the first
        // empty field.
        form.send()
        assertEquals(listOf("editTextName" to form.getString(R.string.PleaseCompleteYourName)), form.flagged())
        form.fill("Somchai Jaidee", "somchai@mail.example.com", "0812345678", "Trolleys", "More trolleys at gate A, please.")
        form.send()
        val done = answer()
        assertEquals(form.getString(R.string.success), done.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Confirming the success dialog empties all five fields once the looper has run.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.run(200)
        assertTrue(fields.all { form.field(it).text.isEmpty() })
    }

    /** The form's rules: empty fields flagged in order, then the e-mail pattern before the phone's; a server refusal: the error dialog, the form kept. */
    @Test
    fun suggestionChecksFieldsInOrderAndShowsTheServersRefusal() {
        val form = open(more(), 2)
        val values = listOf("Somchai Jaidee", "somchai@mail.example.com", "0812345678", "Trolleys", "More trolleys, please.")
        val empty = listOf(R.string.PleaseCompleteYourName, R.string.PleaseCompleteYourEmail, R.string.PleaseCompleteYourPhoneNumber,
            R.string.PleaseCompleteTheTopic, R.string.PleaseCompleteYourSuggestion)
        // Round n fills the first n fields and expects only field n to be flagged, with its own
        // message. Earlier rounds filled fewer fields, so field n is still empty, and errors are
        // cleared first so flagged shows only this send's result.
        for (n in fields.indices) {
            fields.forEach { form.field(it).error = null }
            form.fill(*values.take(n).toTypedArray())
            form.send()
            assertEquals(listOf(form.resources.getResourceEntryName(fields[n]) to form.getString(empty[n])), form.flagged())
        }
        fields.forEach { form.field(it).error = null }
        // Both the e-mail and the phone are malformed, yet only the e-mail is flagged, which shows
        // the e-mail is checked before the phone.
        form.fill("Somchai Jaidee", "somchai@mail", "12345", "Trolleys", "More trolleys, please.")
        form.send()
        assertEquals(listOf("editTextEmail" to form.getString(R.string.notcorrectpatternemail)), form.flagged())
        form.field(R.id.editTextEmail).error = null
        form.field(R.id.editTextEmail).setText("somchai@mail.example.com")
        form.send()
        // Once the e-mail is valid, the phone's pattern error appears.
        assertEquals(listOf("editTextTel" to form.getString(R.string.notcorrectpatternnumber)), form.flagged())
        // No send got past the checks, so no dialog has been shown so far.
        assertNull(ShadowDialog.getLatestDialog())

        // The app's e-mail pattern lets a space through; the server refuses it.
        form.field(R.id.editTextTel).error = null
        form.field(R.id.editTextTel).setText("0812345678")
        form.field(R.id.editTextEmail).setText("som chai@mail.example.com")
        form.send()
        // The form passes its own checks, so the request is sent, and the server's refusal brings
        // up the fail dialog.
        val refused = answer()
        assertEquals(form.getString(R.string.fail), refused.findViewById<TextView>(android.R.id.message)!!.text.toString())
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Dismissing the fail dialog leaves the form as typed, unlike the success dialog, which
        // clears it.
        assertEquals("som chai@mail.example.com", form.field(R.id.editTextEmail).text.toString())
    }
}
