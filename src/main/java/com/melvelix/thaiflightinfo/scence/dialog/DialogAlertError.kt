/*
 * Shows an error dialog with a message and an optional image. Back and outside taps cannot close
 * it; it stays open until onContinue dismisses it. The binding is inflated first, the window is
 * set up, and then the message and image are filled in.
 */
package com.melvelix.thaiflightinfo.scence.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.DialogErrorBinding

class DialogAlertError(context: Context, message: String, imageId: Int? = null) : Dialog(context){

    private var binding: DialogErrorBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_error,null,false)
        window?.let {
            // Must come before setContentView, as Android requires.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            setCancelable(false)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        binding.text.setText(message)
        // With no image id, the image view is set to GONE, so it takes no space in the layout.
        if(imageId != null)
            binding.image.setImageResource(imageId)
        else
            binding.image.visibility = View.GONE
        binding.dialog = this
    }

    fun onContinue(){
        dismiss()
    }
}
