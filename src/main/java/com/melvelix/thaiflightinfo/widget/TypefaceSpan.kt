/*
 * A text span that applies the given Typeface to its text both when measuring and when drawing,
 * and turns on subpixel text positioning.
 */
package com.melvelix.thaiflightinfo.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(private val mTypeface: Typeface): MetricAffectingSpan() {

    override fun updateMeasureState(p: TextPaint) {
        p.typeface = mTypeface
        // The OR adds the flag and keeps the paint's other flags.
        p.flags = p.flags or Paint.SUBPIXEL_TEXT_FLAG
    }

    override fun updateDrawState(tp: TextPaint) {
        tp.typeface = mTypeface
        tp.flags = tp.flags or Paint.SUBPIXEL_TEXT_FLAG
    }

}
