/*
 * Shows history records as rows of a RecyclerView, inflating one ItemNotificationBinding per row,
 * and passes a tapped row's record to onSelectItem.
 */
package com.melvelix.thaiflightinfo.scence.profile.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvelix.thaiflightinfo.databinding.ItemNotificationBinding
import com.melvelix.thaiflightinfo.models.response.history.HistoryData

class HistoryAdapter (

        var list: List<HistoryData>,
        val onSelectItem: (HistoryData) -> Unit
) : RecyclerView.Adapter<HistoryAdapter.CountryCodeViewHolder>() {

    private var data: List<HistoryData> = list
    /**
     * The row count, the binding and the click lookup all read list, so they stay in step when
     * list is reassigned.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: CountryCodeViewHolder, position: Int) {
        viewHolder.bind(position)
        // The listener captures the position given at bind time and reads list[position] only when
        // the row is tapped.
        viewHolder.itemView.setOnClickListener { onSelectItem(list[position]) }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CountryCodeViewHolder {
        val binding =
                ItemNotificationBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                )
        return CountryCodeViewHolder(binding)
    }

    /**
     * Declared inner so that bind can read the adapter's list directly.
     */
    inner class CountryCodeViewHolder(val binding: ItemNotificationBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.data = list[position]
        }

    }
}
