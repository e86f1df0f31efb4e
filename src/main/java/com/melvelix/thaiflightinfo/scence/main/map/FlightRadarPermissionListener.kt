/*
 * Handles the outcome of a single runtime permission request. On grant it creates the fused
 * location client on the fragment and asks for the last known location, passing itself to the
 * success listener. On denial it shows a toast and, if the denial is permanent, opens the settings
 * dialog.
 */
package com.melvelix.thaiflightinfo.scence.main.map

import com.google.android.gms.location.LocationServices
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.melvelix.thaiflightinfo.R

class FlightRadarPermissionListener(val fragment: FlightRadarFragment) : PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        // Skipped when the fragment has no activity.
        fragment.activity?.let {
            // The client is stored on the fragment before the request.
            fragment.fusedLocationClient = LocationServices.getFusedLocationProviderClient(it)
            fragment.fusedLocationClient.lastLocation.addOnSuccessListener(LastLocationSuccessListener(this))
        }
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        // Shown on every denial, permanent or not.
        fragment.toast("${fragment.getString(R.string.Permission_Denied)}")
        // check for permanent denial of permission
        if (response.isPermanentlyDenied) {
            // navigate user to app settings
            fragment.baseActivity?.showSettingDialog()
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest,
        token: PermissionToken
    ) {
        // The request goes ahead without showing any rationale.
        token.continuePermissionRequest()
    }
}
