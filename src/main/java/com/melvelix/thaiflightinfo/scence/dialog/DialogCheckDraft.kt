/*
 * Asks whether to return to a draft registration or start a new one, in a dialog that back and
 * outside taps cannot close. Each public method passes this dialog to the matching constructor
 * callback. The layout can reach those methods through binding.dialog.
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
import com.melvelix.thaiflightinfo.databinding.DialogCheckDraftBinding

class DialogCheckDraft(context: Context,
                       val onBackRegister: (DialogCheckDraft)->Unit,
                       val onNewRegister: (DialogCheckDraft)->Unit): Dialog(context){

    private var binding : DialogCheckDraftBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_check_draft,null,false)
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
     * Inside this method the name refers to the function-typed property, so the call runs the
     * caller's lambda instead of recursing. The dialog does not dismiss itself, so closing it is
     * left to that lambda.
     */
    fun onBackRegister(){
        onBackRegister.invoke(this)
    }

    fun onNewRegister(){
        onNewRegister.invoke(this)
    }
}
