/*
 * Shows an untitled dialog on a transparent background that closes itself 1600 ms after it is
 * constructed. binding.dialog gives the layout's binding expressions access to this dialog.
 */
package com.melvelix.thaiflightinfo.scence.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.DialogAlertBinding

class DialogAlert(val message: String, context: Context) : Dialog(context){

    private var binding: DialogAlertBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_alert,null,false)
        window?.let {
            // Android requires window features to be requested before setContentView.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // The delay counts from construction, not from show, so a dialog shown late stays visible
        // for less than 1600 ms.
        Handler(Looper.getMainLooper()).postDelayed({dismiss()},1600)
        binding.dialog = this
    }
}
