/*
 * Supplies the wheel picker with year rows, showing either the plain year or its yearBE value; the
 * choice is fixed for the whole adapter at construction through isBE, which defaults to false.
 */
package com.jalrolia.bottomdialogselector.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jalrolia.bottomdialogselector.R
import com.jalrolia.bottomdialogselector.databinding.SimplePickerTextBinding
import com.jalrolia.bottomdialogselector.model.Year
import com.wx.wheelview.adapter.BaseWheelAdapter

/**
 * Адаптер для вывода лет
 */
class YearAdapter(
    private val mContext: Context,
    private val isBE: Boolean = false
) : BaseWheelAdapter<Year>() {

    class ViewHolder {
        var textView: TextView? = null
    }

    /**
     * The lint suppressions cover setting text built from a number and the view-holder check on
     * this method.
     */
    @SuppressLint("SetTextI18n", "ViewHolder")
    override fun bindView(position: Int, convertView: View?, parent: ViewGroup): View {
        //создание элемента view
        val holder = ViewHolder()
        var view: View?
        val binding: SimplePickerTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.simple_picker_text, parent, false
        )
        view = binding.root
        holder.textView = binding.itemName
        // With isBE true, a Year(2020) is shown as 2563 because yearBE adds 543; with isBE false
        // it is shown as 2020.
        holder.textView!!.text = if (this.isBE) mList[position].yearBE.toString() else mList[position].year.toString()
        return view
    }
}
