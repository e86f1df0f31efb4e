/*
 * Checks the QR card on a signed-in user's tab: its texts, the QR bitmap, the photo zoom dialog,
 * saving the QR and a reload. Robolectric does not drive a swipe here, so the refresh reads
 * SwipeRefreshLayout's private mListener field by reflection and calls it. Beforehand, a name
 * change goes straight through the API, and it must show on the card once the spinner stops.
 */
package com.melvelix.thaiflightinfo.signedin

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvelix.thaiflightinfo.AppHost
import com.melvelix.thaiflightinfo.scence.dialog.DialogAlert
import com.melvelix.thaiflightinfo.scence.dialog.image.DialogImage
import com.melvelix.thaiflightinfo.scence.profile.qr.QrDetailFragment
import com.melvelix.thaiflightinfo.services.api.ApiCovidService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QrCardTest {
    /** J20: the card shows photo, name, phone and a QR; photo tap zooms; save goes to the gallery; pull to refresh reloads. */
    @Test
    fun signedInUserTabShowsTheQrCard() {
        SignedIn.logIn()
        val main = SignedIn.openUserTab()
        val qr = SignedIn.fragment(main) as QrDetailFragment
        val text = AppHost.text(main)
        // Matching only the end after a space accepts whatever prefix title stands before the
        // name.
        assertTrue(text.toString(), text.any { it.endsWith(" Somchai Jaidee") }) // prefix in the app language
        assertTrue(text.toString(), text.contains("(+66) 812345678"))
        val code = (qr.binding.imag.drawable as BitmapDrawable).bitmap
        // Pins the QR bitmap's width at 1000 pixels.
        assertEquals(1000, code.width)

        qr.binding.imageView.performClick()
        assertTrue(SignedIn.latestDialog() is DialogImage)
        SignedIn.latestDialog()!!.dismiss()

        // The storage permission is granted first, so tapping save runs the save itself and ends
        // in a DialogAlert.
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        qr.binding.btnQr.performClick()
        AppHost.run(300)
        val saved = SignedIn.latestDialog()
        assertTrue(saved is DialogAlert)
        saved!!.dismiss()

        // The name changes on the server; a pull reloads the card.
        ApiCovidService.profileService().updateProfile(1, "Somchai Rakthai", 1, "812345678", null, null).blockingFirst()
        val swipe = qr.binding.swipeRefresh
        // mListener is private, so reflection is the way to reach the listener the card
        // registered.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        assertTrue(swipe.isRefreshing)
        assertTrue(AppHost.runUntil { AppHost.text(main).any { it.endsWith(" Somchai Rakthai") } })
        // The spinner is off once the new name shows, so the reload stops it.
        assertFalse(swipe.isRefreshing)
        // The QR image is still set after the reload.
        assertNotNull(qr.binding.imag.drawable)
    }
}
