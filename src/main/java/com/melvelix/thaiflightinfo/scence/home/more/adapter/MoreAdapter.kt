/*
 * Shows a list of MoreModel rows in a RecyclerView, binding each row's item, position and icon and
 * sizing its height from the screen height read once at construction. Every row binding also
 * receives the adapter itself, so the row layout can reach onItemsClick, which passes the click to
 * whichever OnItemClickedListener is set.
 */
package com.melvelix.thaiflightinfo.scence.home.more.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.melvelix.thaiflightinfo.ThaiFlightInfoApplication
import com.melvelix.thaiflightinfo.databinding.ItemMoreBinding
import com.melvelix.thaiflightinfo.scence.home.more.model.MoreModel

class MoreAdapter(var list: ArrayList<MoreModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClickedListener: OnItemClickedListener? = null
    private var screenHeight: Int = 0

    init {
        // Uses the application context, so the adapter needs no Context argument; the height is
        // read only here, so a later change in display size is not reflected.
        val windowManager = ThaiFlightInfoApplication.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        screenHeight = display.height
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder creates only this holder type, whatever the
        // viewType.
        val holder = viewHolder as NearByStoreViewHolder
        holder.bind(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMoreBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        binding.adapter = this
        return NearByStoreViewHolder(binding)
    }

    fun onItemsClick(more: MoreModel, position: Int) {
        // With no listener set, the click is silently dropped.
        onItemClickedListener?.onItemsClick(more, position)
    }

    inner class NearByStoreViewHolder(private val binding: ItemMoreBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The list is read at bind time, so a replaced or mutated list appears only after the
            // adapter is notified.
            binding.item = list[position]
            binding.position = position
            // For example, a 1920-pixel-high display gives 1920 / 13 = 147 pixels per row, since
            // integer division drops the remainder.
            binding.item?.apply {
                binding.icon.setImageResource(resId)
                // Each row takes a thirteenth of the screen height
                binding.layoutContent.layoutParams.height = screenHeight / 13
            }
        }
    }

    interface OnItemClickedListener {
        fun onItemsClick(more: MoreModel, position: Int)
    }
}
