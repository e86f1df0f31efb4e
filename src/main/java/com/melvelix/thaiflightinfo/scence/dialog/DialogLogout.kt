/*
 * Confirms logout in a dialog that back and outside taps cannot close. Confirm hands this dialog
 * to the caller's onConFirm callback, which decides what happens next and when to close it. Cancel
 * just dismisses.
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
import com.melvelix.thaiflightinfo.databinding.DialogLogoutBinding

class DialogLogout(context: Context, val onConFirm: (DialogLogout)->Unit) : Dialog(context){

    private var binding : DialogLogoutBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_logout,null,false)
        window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            setCancelable(false)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        binding.dialog = this
    }

    /**
     * onConFirm.invoke refers to the constructor property, not to this method.
     */
    fun onConFirm(){
        onConFirm.invoke(this)
    }

    fun onCancel(){
        dismiss()
    }
}
