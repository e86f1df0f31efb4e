/*
 * Shows a dialog with no title that cannot be cancelled, and inflates its layout through data
 * binding. The binding gets a reference to the dialog, so the layout's expressions can reach
 * onConFirm, which closes it.
 */
package com.melvelix.thaiflightinfo.scence.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.DialogNoConnectBinding

class DialogNotConnect(context: Context) : Dialog(context) {

    private var binding: DialogNoConnectBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_no_connect,
            null,
            false
        )

        window?.apply {
            // requestFeature has to run before setContentView on the next line, or the window
            // throws.
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            // Back presses and outside touches leave the dialog open, so only dismiss closes it.
            setCancelable(false)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // Exposes this dialog to the layout's binding expressions.
        binding.dialog = this
    }

    /**
     * Only dismisses the dialog and takes no other action.
     */
    fun onConFirm() {
        dismiss()
    }
}
