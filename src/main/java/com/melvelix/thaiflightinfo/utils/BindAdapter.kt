/*
 * Sizes an ImageView as a square. The side grows with the screen height in density-independent
 * units and is divided by a number chosen from the screen's orientation, pixel height and physical
 * diagonal.
 */
package com.melvelix.thaiflightinfo.utils

import android.content.Context.WINDOW_SERVICE
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("app:imgSize")
fun setImgSize(view: ImageView, size: Float) {
    val wm = view.context.getSystemService(WINDOW_SERVICE) as WindowManager
    val devWidth = wm.defaultDisplay.width
    val devHeight = wm.defaultDisplay.height
    var dm = DisplayMetrics()
    wm.defaultDisplay.getMetrics(dm)
    // Screen height in dp: 1600 px at density 2.0 gives 800.
    val mHeight = dm.heightPixels / dm.density

    // Screen diagonal in inches
    val mWidth = dm.widthPixels
    val mHeightP = dm.heightPixels

    val mXdpi = dm.xdpi
    val mYdpi = dm.ydpi

    val mWidthI = mWidth / mXdpi
    val mHeightI = mHeightP / mYdpi
    val mSize = Math.sqrt((mWidthI * mWidthI + mHeightI * mHeightI).toDouble())

    // The screen counts as portrait when its height is at least its width. Small screens, under
    // 801 px high with a diagonal under 6 inches, get the larger divisor and so a smaller image.
    val m = if (devHeight >= devWidth) {
        if (devHeight < 801 && mSize < 6) {
            800f
        } else {
            250f
        }
    } else {
        if (devHeight < 801 && mSize < 6) {
            560f
        } else {
            360f
        }
    }

    // With size 100, divisor 250 and an 800 dp height, the side is 100 / 250 * 800 = 320 px. The
    // width on the next line uses the same formula, so the view stays square.
    view.layoutParams.height = (size / m * mHeight).toInt()
    view.layoutParams.width = (size / m * mHeight).toInt()
}
