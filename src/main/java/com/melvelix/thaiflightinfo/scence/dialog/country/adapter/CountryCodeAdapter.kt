/*
 * A RecyclerView adapter that shows country code models and filters them by search text. It keeps
 * two lists. data is the full list from construction and is never reassigned. list is the visible
 * one, which publishResults replaces. Each filter pass starts from data and keeps the rows whose
 * name or phone code contains the query, ignoring case. Row clicks and bindings both read list, so
 * they follow the current filtered view.
 */
package com.melvelix.thaiflightinfo.scence.dialog.country.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.melvelix.thaiflightinfo.databinding.ItemCountryCodeBinding
import com.melvelix.thaiflightinfo.scence.profile.model.CountryCodeModel
import java.util.Locale

class CountryCodeAdapter(
    var list: List<CountryCodeModel>,
    val onSelectItem: (CountryCodeModel) -> Unit
) : RecyclerView.Adapter<CountryCodeAdapter.CountryCodeViewHolder>(), Filterable {

    /**
     * Every filter pass reads this unfiltered list, so a narrow query never loses rows for a
     * later, wider one.
     */
    private var data: List<CountryCodeModel> = list

    override fun getItemCount(): Int {
        // Counts the visible, filtered rows, not data.
        return list.size
    }

    override fun onBindViewHolder(holder: CountryCodeViewHolder, position: Int) {
        holder.bind(position)
        // The listener is set again on every bind. It reads list when the click happens, so it
        // reports the row as currently filtered.
        holder.itemView.setOnClickListener {
            onSelectItem.invoke(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryCodeViewHolder {
        val binding = ItemCountryCodeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).apply {
            // Gives the item layout's binding this adapter as its adapter variable.
            adapter = this@CountryCodeAdapter
        }
        return CountryCodeViewHolder(binding)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // Matching rows go to the results; data keeps every row
                val filtered = if (charSequence.toString().isEmpty()) {
                    // The empty check runs before trimming, so an empty query returns data itself
                    // and every row is shown.
                    data
                } else {
                    val filteredList = ArrayList<CountryCodeModel>()
                    // For example, the query "  TH " becomes "th" and matches any name or phone
                    // code containing "th". A query of only spaces trims to "", which every string
                    // contains, so all rows match.
                    val charString = charSequence.toString().lowercase(Locale.getDefault()).trim()

                    for (row in data) {
                        if (row.countryName.lowercase().contains(charString) ||
                            row.countryPhoneCode.lowercase().contains(charString)
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }

                val filterResults = FilterResults()
                // Carries the matches, which publishResults shows as list.
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(charSquence: CharSequence?, filterResults: FilterResults?) {
                // Runs on the main thread after performFiltering. It swaps in the matches as the
                // visible list and redraws every row.
                @Suppress("UNCHECKED_CAST")
                list = filterResults!!.values as List<CountryCodeModel>
                notifyDataSetChanged()
            }
        }
    }

    inner class CountryCodeViewHolder(val binding: ItemCountryCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds the model at this position in the visible, filtered list.
         */
        fun bind(position: Int) {
            binding.item = list[position]
        }
    }
}
