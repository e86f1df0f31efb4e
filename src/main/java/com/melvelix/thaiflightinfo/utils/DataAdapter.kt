package com.melvelix.thaiflightinfo.utils

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.melvelix.thaiflightinfo.extension.getFont
import com.melvelix.thaiflightinfo.widget.AppToolBar

/**
 * Static adapters called by the generated bindings (and by DynamicContent).
 */
object DataAdapter {

    /**
     * Sets the font assets/fonts/<fontFile>, keeping the style set by setFontType.
     */
    @JvmStatic
    fun setFont(view: TextView, fontFile: String) {
        view.setTypeface(view.context.getFont(fontFile), view.typeface?.style ?: Typeface.NORMAL)
    }

    /**
     * Sets the font assets/fonts/<fontFile> on a TextInputLayout (its hint) or on a text field.
     */
    @JvmStatic
    fun setFontEdiText(view: View, fontFile: String) {
        val font = view.context.getFont(fontFile)
        when (view) {
            is TextInputLayout -> view.typeface = font
            is TextView -> view.typeface = font
        }
    }

    /**
     * Sets the style (Typeface.NORMAL, BOLD, ...) of the current font.
     */
    @JvmStatic
    fun setFontType(view: TextView, style: Int) {
        view.setTypeface(view.typeface, style)
    }

    /**
     * Text size in sp.
     */
    @JvmStatic
    fun setTextSize(view: TextView, size: Float) {
        view.textSize = size
    }

    @JvmStatic
    fun setOnBackClicked(toolbar: AppToolBar, listener: View.OnClickListener) {
        toolbar.binding.blackIcon.setOnClickListener(listener)
    }
}
