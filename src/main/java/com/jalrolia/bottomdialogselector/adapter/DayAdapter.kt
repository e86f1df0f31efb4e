/*
 * Renders each day number from the wheel adapter's list as a picker row: bindView inflates the
 * simple_picker_text binding without attaching it to the parent, then writes the Int at the
 * requested position into its itemName text view.
 */
package com.jalrolia.bottomdialogselector.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jalrolia.bottomdialogselector.R
import com.jalrolia.bottomdialogselector.databinding.SimplePickerTextBinding
import com.wx.wheelview.adapter.BaseWheelAdapter

/**
 * Адаптер для вывода дней месяца
 */
class DayAdapter (private val mContext: Context) : BaseWheelAdapter<Int>() {

    /**
     * Holds the row's text view only for the length of one bindView call, since a new holder is
     * made each time.
     */
    class ViewHolder {
        var textView: TextView? = null
    }

    override fun bindView(position: Int, convertView: View?, parent: ViewGroup): View {
        //создание view holder
        val holder = ViewHolder()
        var view: View?
        val binding: SimplePickerTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.simple_picker_text, parent, false
        )
        view = binding.root
        holder.textView = binding.itemName

        holder.textView!!.text = mList[position].toString()
        return view
    }

}
