/*
 * Swaps the paint's typeface for both measuring and drawing, so width and glyphs agree, and sets
 * the colour only when drawing.
 */
package com.melvelix.thaiflightinfo.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Draws the text in the given typeface and colour, keeping the bold/italic style the text already
 * has.
 */
class CustomTypeFaceSpan(family: String, private val newType: Typeface, private val color: Int) :
    TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
        ds.color = color
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle = paint.typeface?.style ?: 0
        // Styles the old typeface had and tf lacks are faked: old BOLD_ITALIC (3) with a NORMAL tf
        // gives 3, so bold and skew are both applied; old BOLD with a BOLD tf gives 0.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
