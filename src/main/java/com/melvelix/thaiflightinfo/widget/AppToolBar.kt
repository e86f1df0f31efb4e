/*
 * A toolbar frame that inflates a data-bound layout and shows a title read from the AppToolBar
 * styleable attributes. The init block must inflate first, because binding is lateinit and the
 * title setter writes into binding.textTitle. Reading it before it is assigned throws. After
 * inflation, the attributes are read, the title is assigned through its setter, and the text is
 * written once more.
 */
package com.melvelix.thaiflightinfo.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.ViewToolbarBinding

class AppToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) :FrameLayout(context, attrs, defStyle) {
    lateinit var binding: ViewToolbarBinding

    /**
     * Every assignment also updates the displayed text, so callers can change the title at
     * runtime.
     */
    var title: String = "" //attribute title
        set(value) {
            field = value
            binding.textTitle.text = value
        }


    init {
        initInflate()
        // The same defStyle value is passed as both the default style attribute and the default
        // style resource.
        initWithAttrs(attrs, defStyle, defStyle)
    }

    private fun initInflate() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), R.layout.view_toolbar, this, true
        )
        // Passes this view to the layout's binding variable so the layout can refer to it.
        binding.setViewController(this)
    }

    private fun initWithAttrs(attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) {
        val typeArray: TypedArray = getContext().theme.obtainStyledAttributes(
            attrs, R.styleable.AppToolBar,
            defStyleAttr, defStyleRes
        )

        try {
            //Here we retrieve the title from the styleable attributes
            //if no title is set, it falls back to an empty string
            val str: String? = typeArray.getString(0)
            title = str ?: ""
        } finally {
            // Recycling in finally releases the TypedArray even if reading the attribute throws.
            typeArray.recycle()
        }
        initInstances()
    }

    private fun initInstances() {
        binding.textTitle.text = title
    }

}
