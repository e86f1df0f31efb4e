/*
 * A dialog that shows a text string, given at construction, through data binding. It cannot be
 * cancelled, so the OK button, which dismisses it, is the only way to close it. Its window setup
 * matches the image dialog but keeps the layout's own size.
 */
package com.melvelix.thaiflightinfo.scence.dialog.register

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.DialogPolicyBinding

class DialogPolicy     // custom dialog
    (context: Context,data: String) : Dialog(context) {
    private val binding: DialogPolicyBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_policy,null,false)
    init {
        window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            // Window has no setCancelable, so this call resolves to the dialog's own method. Back
            // presses and outside taps then do not close the dialog.
            setCancelable(false)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            setWindowAnimations(R.style.dialog_animation)
        }

        binding.dialog = this
        // The text reaches the view only through the layout's binding expression.
        binding.data = data

        binding.btnOk.setOnClickListener {
            dismiss()
        }

    }
}
