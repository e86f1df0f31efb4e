package com.melvelix.thaiflightinfo.scence.base

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.DialogLoadingBinding

/**
 * Loading spinner (dialog_loading) shown over a screen; the code that shows it also dismisses it.
 */
class BaseLoadingDialog(activity: Activity) : Dialog(activity) {

    private val binding: DialogLoadingBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_loading, null, false)

    init {
        window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Like DialogLoading it cannot be cancelled unless the caller allows it.
            setCancelable(false)
        }
        binding.dialog = this
    }
}
