/*
 * Supplies the wheel picker with month rows: each bindView call inflates simple_picker_text
 * without attaching it to the parent, then shows the name of the Month at that position, so the
 * Month id is not shown here.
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
import com.jalrolia.bottomdialogselector.model.Month
import com.wx.wheelview.adapter.BaseWheelAdapter

/**
 * Адаптер для вывода месяцев
*/
class MonthAdapter (private val mContext: Context) : BaseWheelAdapter<Month>() {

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
        // mList comes from BaseWheelAdapter; a position outside its bounds throws rather than
        // giving an empty row.
        holder.textView!!.text = mList[position].name

        return view
    }
}
