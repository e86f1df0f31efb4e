/*
 * Shows a list of news items in a RecyclerView, one data-bound row per entry taken from list by
 * position. onCreateViewHolder gives each row binding a reference to this adapter, whose
 * onItemsClick forwards a news item to onItemClickedListener when one is set.
 */
package com.melvelix.thaiflightinfo.scence.home.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.ItemNewsBinding
import com.melvelix.thaiflightinfo.extension.toUpdateTextFormatDate
import com.melvelix.thaiflightinfo.models.response.news.NewsData

/**
 * list is read on every count and bind, so after changing or replacing it the adapter must be
 * notified before rows match it again.
 */
class NewsAdapter(var list: ArrayList<NewsData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = list.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates NearByStoreViewHolder,
        // whatever the viewType.
        val holder = viewHolder as NearByStoreViewHolder
        holder.bind(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = ItemNewsBinding.inflate(inflater, viewGroup, false)
        binding.adapter = this
        return NearByStoreViewHolder(binding)
    }

    inner class NearByStoreViewHolder(private val binding: ItemNewsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.item = list[position]
            // Builds text such as "<Update string> : <formatted date>", reading lastUpdate through
            // the item just assigned.
            binding.textLastUpdate.text = binding.root.context.resources.getString(R.string.Update) + " : " + binding.item?.lastUpdate.toUpdateTextFormatDate()
        }

    }

    fun onItemsClick(news: NewsData) {
        onItemClickedListener?.onItemsClick(news)
    }

    interface OnItemClickedListener {
        fun onItemsClick(news:NewsData)
    }

    /**
     * Null by default, so onItemsClick does nothing until a listener is set.
     */
    var onItemClickedListener: OnItemClickedListener? = null
}
