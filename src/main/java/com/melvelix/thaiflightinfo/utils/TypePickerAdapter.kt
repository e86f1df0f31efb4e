/*
 * Supplies the rows of a wheel picker, each showing the prefixName of one PrefixModel from the
 * list kept by BaseWheelAdapter. When no view is recycled, a new row is inflated with data binding
 * and its ViewHolder is stored in the root view's tag. A recycled row gets back its binding and
 * holder instead of being inflated again.
 */
package com.melvelix.thaiflightinfo.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.ItemPickerTextBinding
import com.melvelix.thaiflightinfo.scence.profile.model.PrefixModel
import com.wx.wheelview.adapter.BaseWheelAdapter

class TypePickerAdapter(private val mContext: Context) : BaseWheelAdapter<PrefixModel>() {
    override fun bindView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        var binding: ItemPickerTextBinding
        if (convertView == null) {
            holder = ViewHolder()
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.item_picker_text, parent, false
            )
            holder.textView = binding.itemName
            binding.root.tag = holder
        } else {
            // Expects convertView to be a root this adapter inflated, so that its binding and
            // tagged holder exist.
            binding = DataBindingUtil.findBinding(convertView)!!
            holder = binding.root.tag as ViewHolder
        }
        // Runs for both new and recycled rows, so a reused row always shows the text for its
        // current position.
        holder.textView!!.text = mList[position].prefixName
        return binding.root
    }

    class ViewHolder {
        var textView: TextView? = null
    }
}
