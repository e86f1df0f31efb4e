/*
 * Forces filtering, and so the drop-down, whenever the field gains focus or is clicked, with the
 * threshold ignored.
 */
package com.melvelix.thaiflightinfo.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * AutoCompleteTextView that shows its suggestions as soon as it gets focus or is tapped, even
 * with no text typed.
 */
class InstantAutoComplete : AppCompatAutoCompleteTextView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * Always true, so empty or short text still passes the threshold check.
     */
    override fun enoughToFilter(): Boolean = true

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // performFiltering uses the adapter's filter, so without an adapter there is nothing to
        // filter.
        if (focused && adapter != null) {
            performFiltering(text, 0)
        }
    }

    override fun performClick(): Boolean {
        // super runs first so the click listener and accessibility handling happen before
        // filtering; its result is returned unchanged.
        val handled = super.performClick()
        if (adapter != null) {
            performFiltering(text, 0)
        }
        return handled
    }
}
