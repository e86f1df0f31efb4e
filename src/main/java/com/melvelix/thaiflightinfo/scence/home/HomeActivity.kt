/*
 * Runs the home screen as a container with five tabs: flight, news, travel, facility and more.
 * Data binding gives the layout this activity as its view controller, along with a view model
 * supplied by Koin. On creation the activity sets the news badge from currentAirport's news count.
 * It then opens the news tab if the intent asks for it, and the flight tab otherwise. Each tab
 * handler checks currentTab, so tapping the tab that is already open does nothing; otherwise the
 * handler recolours all five icon and label pairs and swaps in that tab's fragment.
 */
package com.melvelix.thaiflightinfo.scence.home

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.ActivityHomeBinding
import com.melvelix.thaiflightinfo.extension.currentAirport
import com.melvelix.thaiflightinfo.scence.base.BaseActivity
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.home.facility.FacilityFragment
import com.melvelix.thaiflightinfo.scence.home.flight.FlightFragment
import com.melvelix.thaiflightinfo.scence.home.more.MoreFragment
import com.melvelix.thaiflightinfo.scence.home.news.NewsFragment
import com.melvelix.thaiflightinfo.scence.home.travel.TravelFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HomeActivity : BaseActivity(), Home {
    private lateinit var binding: ActivityHomeBinding
    /**
     * Koin resolves the view model on first access and passes this activity through parametersOf
     * as a construction parameter. That first access happens in initialView, after the content
     * view has been set.
     */
    private val viewModel: HomeViewModel by viewModel { parametersOf(this) }
    // Selected tab: 1 flight, 2 news, 3 travel, 4 facility, 5 more
    private var currentTab = 0

    companion object {
        /**
         * Name of a boolean intent extra. When it is true the activity opens on the news tab; when
         * it is absent it reads as false and the flight tab opens.
         */
        const val KEY_NEWS = "KEY_NEWS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initialView runs, because binding is lateinit and
        // reading it earlier throws UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        initialView()
    }

    override fun initialView() {
        with(binding) {
            // Setting the lifecycle owner lets layout expressions that read LiveData refresh while
            // this activity is active.
            lifecycleOwner = this@HomeActivity
            viewController = this@HomeActivity
            viewModel = this@HomeActivity.viewModel
        }
        // The badge is set before the first tab opens, so it is correct no matter which tab the
        // intent selects.
        setNewsIcon()
        if (intent.getBooleanExtra(KEY_NEWS, false)) {
            onNewsClicked()
        } else {
            onFlightClicked()
        }
    }

    override fun observeData() {

    }

    override fun setNewsIcon() {
        // The raw count is written first and replaced with "99+" only above 99. For example, 7
        // shows "7" and 150 shows "99+". A count of zero or below hides the whole frame, even
        // though the text is still written.
        binding.numNews.text = currentAirport.news.toString()
        if (currentAirport.news > 0) {
            binding.frameNews.visibility = View.VISIBLE
            if (currentAirport.news > 99)
                binding.numNews.text = "99+"
        } else
            binding.frameNews.visibility = View.GONE
    }

    override fun onFlightClicked() {
        // currentTab starts at 0, which matches no tab, so the first handler call from initialView
        // always runs. Later taps on the active tab skip the recolour and do not replace the
        // fragment.
        if (currentTab != 1) {
            currentTab = 1
            with(binding) {
                // The selected tab gets its "_b" icon and colorPrimaryDark text. Every other tab
                // gets its "_g" icon and BackPre text. All five pairs are reset so that whichever
                // tab was active before loses its highlight.
                imgFlight.setImageResource(R.mipmap.ic_flight_b)
                airport.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.colorPrimaryDark))

                imgNews.setImageResource(R.mipmap.ic_menunews_g)
                news.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))

                imgTravel.setImageResource(R.mipmap.ic_map_g)
                travel.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))

                imgFacility.setImageResource(R.mipmap.ic_facility_g)
                facility.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))

                imgMore.setImageResource(R.mipmap.ic_menu_g)
                other.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))
            }
            // The fragment swap comes last, after currentTab and the tab bar already show the
            // flight tab. The factory result is cast to BaseFragment to match the parameter type
            // of replaceFragment.
            replaceFragment((FlightFragment.newInStance() as BaseFragment))
        }
    }

    override fun onNewsClicked() {
        if (currentTab != 2) {
            currentTab = 2
            with(binding) {
                imgFlight.setImageResource(R.mipmap.ic_flight_g)
                airport.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))

                imgNews.setImageResource(R.mipmap.ic_menunews_b)
                news.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.colorPrimaryDark))

                imgTravel.setImageResource(R.mipmap.ic_map_g)
                travel.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))

                imgFacility.setImageResource(R.mipmap.ic_facility_g)
                facility.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))

                imgMore.setImageResource(R.mipmap.ic_menu_g)
                other.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))
            }
            // Same swap for the news tab. This path also runs directly from initialView when the
            // intent carries KEY_NEWS as true.
            replaceFragment((NewsFragment.newInStance() as BaseFragment))
        }
    }

    override fun onTravelClicked() {
        if (currentTab != 3) {
            currentTab = 3
            with(binding) {
                imgFlight.setImageResource(R.mipmap.ic_flight_g)
                airport.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))

                imgNews.setImageResource(R.mipmap.ic_menunews_g)
                news.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))

                imgTravel.setImageResource(R.mipmap.ic_map_b)
                travel.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.colorPrimaryDark))

                imgFacility.setImageResource(R.mipmap.ic_facility_g)
                facility.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))

                imgMore.setImageResource(R.mipmap.ic_menu_g)
                other.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))
            }
            // Same pattern as the other tabs: the travel fragment is swapped in only after all
            // five icon and label pairs are updated.
            replaceFragment((TravelFragment.newInStance() as BaseFragment))
        }
    }

    override fun onFacilityClicked() {
        if (currentTab != 4) {
            currentTab = 4
            with(binding) {
                imgFlight.setImageResource(R.mipmap.ic_flight_g)
                airport.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))

                imgNews.setImageResource(R.mipmap.ic_menunews_g)
                news.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))

                imgTravel.setImageResource(R.mipmap.ic_map_g)
                travel.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))

                imgFacility.setImageResource(R.mipmap.ic_facility_b)
                facility.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.colorPrimaryDark))

                imgMore.setImageResource(R.mipmap.ic_menu_g)
                other.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))
            }
            // Same pattern for the facility tab: update state and the tab bar first, then replace
            // the fragment.
            replaceFragment((FacilityFragment.newInStance() as BaseFragment))
        }
    }

    override fun onMoreClicked() {
        if (currentTab != 5) {
            currentTab = 5
            with(binding) {
                imgFlight.setImageResource(R.mipmap.ic_flight_g)
                airport.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))

                imgNews.setImageResource(R.mipmap.ic_menunews_g)
                news.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))

                imgTravel.setImageResource(R.mipmap.ic_map_g)
                travel.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))

                imgFacility.setImageResource(R.mipmap.ic_facility_g)
                facility.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.BackPre))

                imgMore.setImageResource(R.mipmap.ic_menu_b)
                other.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.colorPrimaryDark))
            }
            // Same pattern for the more tab. Its label view is named other, which the tab bar
            // update above colours as selected.
            replaceFragment((MoreFragment.newInStance() as BaseFragment))
        }
    }
}
