/*
 * Binds a list of travel items to fixed-width image cards in a RecyclerView and forwards item
 * clicks to an optional listener. Each view holder reads the screen width once when it is created,
 * then sizes and fills its image on every bind. Each binding gets a reference to this adapter, so
 * the layout can reach onItemsClick.
 */
package com.melvelix.thaiflightinfo.scence.home.travel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.ItemTravelBinding
import com.melvelix.thaiflightinfo.models.response.travel.TravelData
import com.squareup.picasso.Picasso

import java.util.ArrayList

/**
 * Reads its items straight from the mutable list, so any change made to that list from outside
 * shows up only after the adapter is notified.
 */
class TravelAdapter(var list: ArrayList<TravelData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickedListener: OnItemClickedListener? = null

    interface OnItemClickedListener {
        fun onItemsClick(travel: TravelData)
    }

    override fun getItemCount(): Int = list.size

    /**
     * The cast holds because onCreateViewHolder only ever makes NearByStoreViewHolder, whatever
     * the view type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as NearByStoreViewHolder).bind(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTravelBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        val viewHolder =
            NearByStoreViewHolder(
                binding
            )
        // Gives the item layout a way to call back into onItemsClick.
        binding.adapter = this
        return viewHolder
    }

    inner class NearByStoreViewHolder(private val binding: ItemTravelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        //screen
        private var screenHeight: Int
        private var screenWidth: Int

        /**
         * Runs once per view holder, not once per bind, so recycled holders keep the size they
         * first read.
         */
        init {
            val wm = binding.root.context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
            screenHeight = wm.defaultDisplay.height
            screenWidth = wm.defaultDisplay.width
        }

        fun bind(position: Int) {
            binding.item = list[position]
            // Makes each card a little under half the screen wide: a width of 1080 gives 1080 /
            // 2.2 = 490.9, which is truncated to 490.
            val width = (screenWidth / 2.2).toInt()
            val layoutParams = LinearLayout.LayoutParams(
                width,
                LinearLayout.LayoutParams.MATCH_PARENT
            )

            binding.layoutImg.layoutParams = layoutParams

            // When the item or its display URL is missing or empty, the holder shows the
            // placeholder and returns before Picasso is called.
            if (binding.item == null) {
                binding.layoutImg.setImageResource(R.mipmap.placeholder)
                return
            }

            val img: String? = binding.item!!.display
            if (img == null) {
                binding.layoutImg.setImageResource(R.mipmap.placeholder)
                return
            } else if (img.isEmpty()) {
                binding.layoutImg.setImageResource(R.mipmap.placeholder)
                return
            } else {
                // Picasso shows the same placeholder while loading and on failure, so a broken URL
                // looks the same as a missing one.
                Picasso.get()
                    .load(img)
                    .placeholder(R.mipmap.placeholder)
                    .error(R.mipmap.placeholder)
                    .into(binding.layoutImg)
            }
        }
    }

    /**
     * Does nothing when no listener has been set.
     */
    fun onItemsClick(travel: TravelData) {
        onItemClickedListener?.onItemsClick(travel)
    }
}
