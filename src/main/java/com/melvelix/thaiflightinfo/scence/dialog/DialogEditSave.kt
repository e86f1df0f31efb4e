/*
 * Asks whether to save edits, in a dialog that back and outside taps cannot close, and hands the
 * choice to the caller's callbacks. It is built like DialogDraft without the continue option.
 * Neither onSave nor onCancel dismisses the dialog itself.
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
import com.melvelix.thaiflightinfo.databinding.DialogEditSaveBinding

class DialogEditSave(context: Context,
                     val onSave: (DialogEditSave)->Unit,
                     val onCancel: (DialogEditSave)->Unit): Dialog(context){

    private var binding : DialogEditSaveBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_edit_save,null,false)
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
     * The property and the method share a name, but onSave.invoke calls the constructor lambda and
     * passes it the dialog to close.
     */
    fun onSave(){
        onSave.invoke(this)
    }

    fun onCancel(){
        onCancel.invoke(this)
    }
}
