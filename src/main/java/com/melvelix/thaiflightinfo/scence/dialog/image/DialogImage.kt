/*
 * A full-screen dialog with a transparent background that shows a swipeable pager of images, built
 * from a data-bound layout inflated once when the object is constructed. The init block sets up
 * the window, wires the close control to dismiss, and hands the dialog to the layout as a binding
 * variable. Callers then call setImage to fill the pager and pick the starting page; it returns
 * the same dialog so it can be chained.
 */
package com.melvelix.thaiflightinfo.scence.dialog.image

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.DialogImageBinding
import com.melvelix.thaiflightinfo.models.base.ImgHead
import com.melvelix.thaiflightinfo.scence.base.TouchImageAdapter

class DialogImage(context: Context) : Dialog(context) {
    private val binding: DialogImageBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_image,null,false)
    init {

        window?.run {
            // Android requires window features to be requested before content is added, so this
            // must stay ahead of setContentView.
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // MATCH_PARENT on both axes makes the dialog cover the whole screen, which the
            // DialogPolicy dialog does not do.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            setWindowAnimations(R.style.dialog_animation)
        }

        binding.dialog = this
        setCancelable(true)
        binding.layoutClose.setOnClickListener {
            dismiss()
        }
    }


    /**
     * A null list leaves the pager untouched. The adapter must be set before currentItem, or there
     * would be no pages to select.
     */
    fun setImage(image: ArrayList<ImgHead>?, position: Int): DialogImage {
        if (image != null) {
            binding.viewPager.adapter = TouchImageAdapter(image,false)
            binding.viewPager.currentItem = position
        }
        return this
    }
}
