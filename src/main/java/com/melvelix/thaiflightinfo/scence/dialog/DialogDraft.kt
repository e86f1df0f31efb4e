/*
 * Offers save, cancel and continue choices in a dialog that back and outside taps cannot close.
 * Save and cancel pass this dialog to the caller's callbacks, which decide whether to close it.
 * Only continue dismisses the dialog directly.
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
import com.melvelix.thaiflightinfo.databinding.DialogDraftBinding

class DialogDraft(context: Context,
                  val onSave: (DialogDraft)->Unit,
                  val onCancel: (DialogDraft)->Unit): Dialog(context){

    private var binding : DialogDraftBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_draft,null,false)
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
     * Calls the onSave property and passes the dialog, so the callback can dismiss it after
     * saving.
     */
    fun onSaveDraft(){
        onSave.invoke(this)
    }

    /**
     * This call resolves to the callback property, not to this method, so there is no recursion.
     */
    fun onCancel(){
        onCancel.invoke(this)
    }

    fun onContinue(){
        dismiss()
    }
}
