/*
 * Hosts a flight list screen with an arrivals tab and a departures tab, a search bar, a date
 * picker and swipe-to-refresh. Only one list fragment is shown at a time, and it is tracked in
 * flightList. Search text, refresh swipes and date changes are forwarded to that list through
 * BaseFlightView. Each tab switch first records the flight type on the current airport through
 * updateTypeCurrentAirport. The list is then swapped through changeFragment. Each list fragment
 * receives this instance through newInStance, so it can call back through the Flight interface.
 */
package com.melvelix.thaiflightinfo.scence.home.flight

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.DatePicker

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentFlightBinding
import com.melvelix.thaiflightinfo.extension.currentAirport
import com.melvelix.thaiflightinfo.extension.toTextFormat
import com.melvelix.thaiflightinfo.extension.toTextShow
import com.melvelix.thaiflightinfo.extension.updateDateCurrentAirport
import com.melvelix.thaiflightinfo.extension.updateTypeCurrentAirport
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.home.flight.arrival.FlightArrivalFragment
import com.melvelix.thaiflightinfo.scence.home.flight.base.BaseFlightView
import com.melvelix.thaiflightinfo.scence.home.flight.departure.FlightDepartureFragment

import java.util.Calendar
import java.util.Date

class FlightFragment : BaseFragment(), Flight, SwipeRefreshLayout.OnRefreshListener, TextWatcher {

    companion object {
        /**
         * The tag is set before the fragment is returned, so callers can find or replace it by
         * that tag.
         */
        fun newInStance(): FlightFragment {
            val fragment = FlightFragment()
            fragment.fragmentTag = "FRAGMENT_FLIGHT"
            return fragment
        }
    }

    /**
     * The value is 0 before any tab is chosen, 1 for arrivals and 2 for departures; the tab
     * handlers skip work when the tab is already selected.
     */
    private var currentTab = 0
    /**
     * Starts at the current time and keeps the last picked date, so the picker reopens on that
     * date.
     */
    private val selectedDate = Calendar.getInstance()
    private lateinit var binding: FragmentFlightBinding
    /**
     * This stays null until the first changeFragment call, which is why every forward to it uses a
     * safe call.
     */
    private var flightList: BaseFlightView? = null

    override fun initialBaseActivity(): Activity = activity as Activity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_flight, container, false) as FragmentFlightBinding
        initialView()
        return binding.root
    }

    override fun initialView() {
        binding.viewController= this
        binding.lifecycleOwner = this
        binding.search.addTextChangedListener(this)
        binding.swipeRefresh.setOnRefreshListener(this)
        // The factory ignores the requested class and always builds a FlightViewModel, passing
        // this fragment as its view.
        binding.viewModel = FlightViewModelFactory(this).create(FlightViewModel::class.java)
        binding.textTitle.text = currentAirport.nameByLanguage
        binding.textDate.text = Date().toTextShow()
        observeData()
        // Because currentTab is still 0 here, the arrival check passes, so the arrivals list is
        // always the first one shown.
        onArrivalTabClicked()
    }

    inner class FlightViewModelFactory constructor(private val view: Flight) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return FlightViewModel(view) as T
        }
    }

    override fun observeData() {
    }

    override fun getLayoutSearchVisibility(): Int = binding.layoutSearch.visibility

    override fun onUserClicked() {
        // The result names this fragment's tag, so the activity being returned to can tell which
        // screen closed.
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("TAG", "FRAGMENT_FLIGHT"))
        activity?.onBackPressed()
    }

    override fun onSearchClicked() {
        // Any visibility other than GONE counts as open, so this branch closes the search bar.
        if (getLayoutSearchVisibility() != View.GONE) {
            binding.layoutSearch.visibility = View.GONE
            if (binding.search.text.trim().isNotEmpty()) {
                // Clearing the text fires onTextChanged, so the list receives an empty query and
                // its filter is reset; when the text is already blank this step is skipped.
                binding.search.setText("")
            }

            // The tabs are locked while search is open, so the list cannot be swapped in the
            // middle of a search; here they are unlocked again.
            binding.layoutTab1.isClickable = true
            binding.layoutTab2.isClickable = true
        } else {
            // The search bar fades in over 500 ms, starting fast and slowing down.
            val fadeInAnimation = AlphaAnimation(0.0f, 1.0f).apply {
                interpolator = DecelerateInterpolator()
                duration = 500
            }
            val animationSet = AnimationSet(false).apply {
                addAnimation(fadeInAnimation)
            }
            binding.layoutSearch.animation = animationSet
            binding.layoutSearch.visibility = View.VISIBLE

            binding.layoutTab1.isClickable = false
            binding.layoutTab2.isClickable = false
        }
    }

    override fun onArrivalTabClicked() {
        if (currentTab != 1) {
            currentTab = 1

            activity?.let {
                binding.layoutTab1.setBackgroundColor(ContextCompat.getColor(it, R.color.colorPrimary))
                binding.layoutTab2.setBackgroundColor(ContextCompat.getColor(it, R.color.White))
                binding.textTab1.setTextColor(ContextCompat.getColor(it, R.color.White))
                binding.textTab2.setTextColor(ContextCompat.getColor(it, R.color.BackPre))
                binding.textTab1.text = getText(R.string.ArrivalsActive)
                binding.textTab2.text = getText(R.string.Departure)
            }

            changeFragment(FlightArrivalFragment.newInStance(this))
        }
    }

    override fun onDepartureTabClicked() {
        if (currentTab != 2) {
            currentTab = 2
            activity?.let {
                binding.layoutTab1.setBackgroundColor(ContextCompat.getColor(it, R.color.White))
                binding.layoutTab2.setBackgroundColor(ContextCompat.getColor(it, R.color.Orange))
                binding.textTab1.setTextColor(ContextCompat.getColor(it, R.color.BackPre))
                binding.textTab2.setTextColor(ContextCompat.getColor(it, R.color.White))
                binding.textTab1.text = getText(R.string.Arrivals)
                binding.textTab2.text = getText(R.string.DepartureActive)
            }

            changeFragment(FlightDepartureFragment.newInStance(this))
        }
    }

    /**
     * Both tab handlers route through here, so flightList, the airport flight type and the
     * displayed fragment always change together.
     */
    override fun <T: BaseFlightView> changeFragment(fragment: T) {
        flightList = fragment
        // The type is "D" only for the departure list; any other list is recorded as "A".
        updateTypeCurrentAirport(if (fragment is FlightDepartureFragment)"D" else "A")
        // This cast throws ClassCastException unless the given BaseFlightView is also a
        // BaseFragment.
        replaceFragment(fragment as BaseFragment)
    }

    override fun onDateClicked() {
        // If the fragment is detached, context is null and no dialog is shown.
        context?.let {
            DatePickerDialog(it, object: DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                    // Calendar and DatePicker both use zero-based months, so the month value
                    // passes through unchanged.
                    selectedDate.set(year, month, dayOfMonth)
                    binding.textDate.text = selectedDate.time.toTextShow()
                    // The shared airport state stores the date in toTextFormat form, while the
                    // label shows the toTextShow form; the current list then reloads with the
                    // default getItems call.
                    updateDateCurrentAirport(selectedDate.time.toTextFormat())
                    flightList?.getItems()
                }
            }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE)).show()
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The trimmed field text is read rather than s, so leading and trailing spaces never reach
        // the list. The list receives a query on every keystroke.
        flightList?.onTextSearchChange(binding.search.text.trim().toString())
    }

    override fun onRefresh() {
        // Unlike a date change, a swipe calls getItems with true.
        flightList?.getItems(true)
    }

    override fun showRefreshing() {
        binding.swipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun back() {
        // Unlike onUserClicked, this sets no activity result before going back.
        activity?.onBackPressed()
    }
}
