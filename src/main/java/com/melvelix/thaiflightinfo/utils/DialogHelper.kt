/*
 * Keeps one app-wide current dialog. Showing a new dialog first dismisses the visible one and
 * stores the new one in its place. Calling show() with no argument redisplays the stored dialog.
 */
package com.melvelix.thaiflightinfo.utils

import android.app.Dialog
import android.content.Context

object DialogHelper {

    var dialog: Dialog? = null

    var context: Context? = null

    fun getInstance(context: Context) {
        this.context = context
    }

    fun show(dialog: Dialog? = null) {
        if (dialog != null) {
            if (this.dialog?.isShowing == true) {
                this.dismiss()
            }
            this.dialog = dialog
            this.dialog!!.show()
        } else {
            this.dialog?.show()
        }

    }

    fun dismiss() {
        dialog?.dismiss()
    }

}
