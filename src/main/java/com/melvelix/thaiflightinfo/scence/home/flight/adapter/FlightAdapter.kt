/*
 * Shows a list of flights as rows that alternate every five seconds between a schedule panel and a
 * status panel. The constructor starts a 5000 ms CountDownTimer, and when it finishes,
 * flipAnimation animates every binding collected in onBindViewHolder and then restarts the timer,
 * so the flip repeats. The shared flag schGone holds the current phase: false shows the schedule
 * and true shows the status. bind reads schGone so that rows bound between flips match the panels
 * already on screen. Row clicks reach the registered listener through onItemsClick.
 */
package com.melvelix.thaiflightinfo.scence.home.flight.adapter

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.ThaiFlightInfoApplication
import com.melvelix.thaiflightinfo.databinding.ItemFlightBinding
import com.melvelix.thaiflightinfo.extension.currentAirport
import com.melvelix.thaiflightinfo.models.response.flight.FlightData
import com.squareup.picasso.Picasso

class FlightAdapter(var list: ArrayList<FlightData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClickedListener: OnItemClickedListener? = null
    var flip: CountDownTimer? = null
    /**
     * Holds the binding of every row seen by onBindViewHolder, so flipAnimation can reach rows
     * without going through the RecyclerView; a binding is appended on each bind, including a
     * rebind of the same holder.
     */
    private val itemFlightBindings = ArrayList<ItemFlightBinding>()
    var schGone = false
    /**
     * Full display size in pixels, read once at construction and used only to size each row's
     * logo.
     */
    private var screenHeight = 0
    private var screenWidth = 0

    init {
        val windowManager = ThaiFlightInfoApplication.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        screenHeight = windowManager.defaultDisplay.height
        screenWidth = windowManager.defaultDisplay.width
        initial()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFlightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Gives the row layout's adapter variable this instance, presumably so its views can call
        // back into methods such as onItemsClick.
        binding.adapter = this
        return NearByStoreViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    private fun initial() {
        // Waits 5000 ms and does nothing on each 1000 ms tick; only onFinish matters, and it
        // triggers the flip.
        flip = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                flipAnimation()
            }
        }

        // Cancels before starting and resets schGone, so the cycle begins in the schedule phase
        // with a single running countdown.
        flip!!.cancel()
        schGone = false
        if (flip != null) flip!!.start()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as NearByStoreViewHolder
        itemFlightBindings.add(holder.binding)
        holder.bind(position)
    }

    inner class NearByStoreViewHolder(val binding: ItemFlightBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.item = list[position]
            if (binding.item?.currentTime.isNullOrBlank()) {
                // Both branches apply the same rule: status is visible only in the flipped phase
                // and schedule only in the unflipped one.
                binding.llStatus.visibility = if (schGone) View.VISIBLE else View.GONE
                binding.llSchedule.visibility = if (schGone) View.GONE else View.VISIBLE
            } else {
                binding.llStatus.visibility = if (schGone) View.VISIBLE else View.GONE
                binding.llSchedule.visibility = if (schGone) View.GONE else View.VISIBLE
            }

            // Sizes the logo from the screen rather than the parent; on a 1080x1920 display this
            // gives 1920/23.0 = 83 px high and 1080/4.5 = 240 px wide.
            binding.iconLogo.layoutParams.height = (screenHeight / 23.0).toInt()
            binding.iconLogo.layoutParams.width = (screenWidth / 4.5).toInt()

            binding.textTime2.visibility =
                if (binding.item?.currentTime.isNullOrBlank()) View.GONE else View.VISIBLE
            var color: Int
            // An airport whose type is "A" gets the arrivals label, icon and dark-blue tint; any
            // other type, including null-like values, falls to departures and orange.
            if (currentAirport.type == "A") {
                binding.textFrom.text = binding.root.context.resources.getString(R.string.From)
                binding.iconFlight.setImageResource(R.mipmap.ic_arrivals)
                color = Color.parseColor("#0F4571")
            } else {
                binding.textFrom.text = binding.root.context.resources.getString(R.string.To)
                binding.iconFlight.setImageResource(R.mipmap.ic_departures)
                color = Color.parseColor("#F77B22")
            }

            binding.textFrom.setTextColor(color)
            binding.iconFlight.setColorFilter(color)

            if (binding.item?.shareCode.isNullOrBlank()) {
                binding.shareCode.visibility = View.GONE
            } else {
                binding.shareCode.visibility = View.VISIBLE
                binding.shareCode.text =
                    Html.fromHtml("<font color='#35A8DB'>Share Flight : </font> ${binding.item?.shareCode}")
            }

            // A blank statusColor falls back to the BackPre resource; any other value must be a
            // string that Color.parseColor accepts, such as "#RRGGBB".
            if (binding.item?.statusColor.isNullOrBlank()) {
                binding.textPlane.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.BackPre
                    )
                )
            } else {
                binding.textPlane.setTextColor(Color.parseColor(binding.item?.statusColor!!))
            }

            // A null or failed logo load shows the placeholder image.
            Picasso.get()
                .load(binding.item?.logo)
                .placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder)
                .into(binding.iconLogo)

            binding.shareCode.isSelected = true
            binding.textCity.isSelected = true
            binding.textPlane.isSelected = true
            binding.textId.isSelected = true
        }
    }

    // Swaps every bound row between its schedule and status views, then restarts the timer
    private fun flipAnimation() {
        val aniFadeInDown = AnimationUtils.loadAnimation(ThaiFlightInfoApplication.context, R.anim.down)
        aniFadeInDown.duration = 800
        aniFadeInDown.fillAfter = true

        val aniFadeInUp = AnimationUtils.loadAnimation(ThaiFlightInfoApplication.context, R.anim.up)
        aniFadeInUp.duration = 800
        aniFadeInUp.fillAfter = true

        try {
            if (itemFlightBindings.size > 0) {
                for (i in itemFlightBindings.indices) {
                    // In the unflipped phase the schedule slides away with the down animation and
                    // the status enters with up; the next call reverses both.
                    itemFlightBindings[i].llSchedule.startAnimation(
                        if (!schGone) aniFadeInDown else aniFadeInUp
                    )
                    itemFlightBindings[i].llSchedule.visibility =
                        if (!schGone) View.GONE else View.VISIBLE

                    itemFlightBindings[i].llStatus.startAnimation(
                        if (!schGone) aniFadeInUp else aniFadeInDown
                    )
                    itemFlightBindings[i].llStatus.visibility =
                        if (!schGone) View.VISIBLE else View.GONE

                    // Sets schedule visibility from status visibility, so exactly one of the two
                    // panels is showing after each flip.
                    if (itemFlightBindings[i].llStatus.visibility == View.VISIBLE){
                        itemFlightBindings[i].llSchedule.visibility = View.GONE
                    }else{
                        itemFlightBindings[i].llSchedule.visibility = View.VISIBLE
                    }
                }
            }
            // Toggles the phase only after every row is updated, then restarts the one-shot timer
            // to schedule the next flip.
            schGone = !schGone
            if (flip != null) flip!!.start()
        } catch (exception: IndexOutOfBoundsException) {

        } catch (exception: NullPointerException) {

        }
    }

    interface OnItemClickedListener {
        fun onItemsClick(flightData: FlightData)
    }

    /**
     * Forwards the clicked flight to the listener, and does nothing when no listener is set.
     */
    fun onItemsClick(flightData: FlightData) {
        if (onItemClickedListener != null) {
            onItemClickedListener!!.onItemsClick(flightData)
        }
    }

}
