/*
 * Shows a full-screen, non-cancelable dialog that pages through tutorial strings in a ViewPager,
 * with Next and Back moving one page and a Start button visible only on the last page. While it is
 * shown, it takes over the activity's network-change callback. On dismiss it hands that callback
 * back to the radar fragment and replays the current connectivity state to it. Losing connectivity
 * while visible raises an alert whose OK closes both windows. setTutorial must run before paging
 * does anything, since the buttons check the list first.
 */
package com.melvelix.thaiflightinfo.scence.main.map.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.DialogTutorialBinding
import com.melvelix.thaiflightinfo.scence.base.BaseActivity
import com.melvelix.thaiflightinfo.scence.main.map.FlightRadarFragment
import com.melvelix.thaiflightinfo.scence.main.map.dialog.adapter.TutorialAdapter
import com.melvelix.thaiflightinfo.services.NetworkChangeReceiver

class DialogTutorial(val activity: Activity, flightRadarFragment: FlightRadarFragment) : Dialog(activity), NetworkChangeReceiver.OnNetworkChange {

    private var list: ArrayList<String>? = null
    private lateinit var binding: DialogTutorialBinding
    private var dialog: AlertDialog? = null

    init {
        // Inflated first so that setContentView below can use its root view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_tutorial, null, false)
        window?.let {


            // Window features must be requested before content is set, or the framework throws.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.CENTER)
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        }
        // Exposes this dialog to the layout's data-binding expressions.
        binding.dialog = this
        setCancelable(false)
        // Set on dismiss listener
        setOnDismissListener {

            // Rewinds to the first page so the next show starts from the beginning.
            binding.viewPager.currentItem = 0

            (activity as BaseActivity).networkChangeReceiver?.onNetworkChange = flightRadarFragment
            flightRadarFragment.onNetworkChange((activity as BaseActivity).networkChangeReceiver?.isInternet
                    ?: false)
        }

        setOnShowListener {
            (activity as BaseActivity).networkChangeReceiver?.onNetworkChange = this
            // A missing receiver counts as offline, so showing without one raises the no-network
            // alert at once.
            onNetworkChange((activity as BaseActivity).networkChangeReceiver?.isInternet
                    ?: false)

        }
    }

    override fun onNetworkChange(isInternet: Boolean) {
        if (!isInternet)
            if (isShowing)
                showDialogNoNetwork()
    }

    private fun showDialogNoNetwork() {


        val builder = AlertDialog.Builder(activity)
        builder.setMessage(activity.getString(R.string.NoInternetConnection))
        builder.setPositiveButton(activity.getString(R.string.ok)) { di, _ ->
            di.dismiss()
            // Also closes the tutorial, which runs the dismiss listener and restores the
            // fragment's callback.
            dismiss()
        }
        dialog = builder.create()
        // Skips showing when the activity is closing, so no window is attached to a dying
        // activity.
        if (!activity.isFinishing) dialog?.show()
    }


    @SuppressLint("SetTextI18n")
    fun refresh() {
        binding.textSend.text = activity.getString(R.string.start)

    }

    fun onNextClicked() {
        list?.let {
            // With three pages on index 2, 3 < 3 fails and the pager stays put.
            if (binding.viewPager.currentItem + 1 < it.size)
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }

    }

    fun onBackClicked() {
        list?.let {
            // Stops at the first page and never moves to a negative index.
            if (binding.viewPager.currentItem - 1 >= 0)
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }

    }

    fun onStartClicked() {
        // Stores the flag before dismissing so it is saved even though the dismiss listener runs
        // afterwards.
        Hawk.put("tutorial", true)
        dismiss()
    }

    fun setTutorial(list: ArrayList<String>) {
        this.list = list
        binding.viewPager.adapter = TutorialAdapter(list)
        binding.indicator.setViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // With four pages, Start shows only at position 3 and is hidden elsewhere while
                // keeping its layout space.
                if (position == list.size - 1)
                    binding.startButton.visibility = View.VISIBLE
                else
                    binding.startButton.visibility = View.INVISIBLE
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

}
