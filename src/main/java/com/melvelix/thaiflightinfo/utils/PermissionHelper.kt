package com.melvelix.thaiflightinfo.utils

import android.content.Context
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.DialogOnAnyDeniedMultiplePermissionsListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

object PermissionHelper {

    /**
     * Shows a dialog (title, message, one button) when any of the permissions is denied.
     */
    fun createDialogListener(
        context: Context,
        title: String,
        message: String,
        button: String
    ): MultiplePermissionsListener {
        return DialogOnAnyDeniedMultiplePermissionsListener.Builder
            .withContext(context)
            .withTitle(title)
            .withMessage(message)
            .withButtonText(button)
            .build()
    }

    /**
     * Hands the report to onChecked; a rationale request goes straight on to the system prompt.
     */
    fun createHandlePermissionListener(
        onChecked: (MultiplePermissionsReport?) -> Unit
    ): MultiplePermissionsListener {
        return object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                onChecked(report)
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>?,
                token: PermissionToken?
            ) {
                token?.continuePermissionRequest()
            }
        }
    }
}
