/*
 * Contract through which the flight screen's controller and view model drive tab switching,
 * search, date picking, back navigation and the swipe-refresh indicator.
 */
package com.melvelix.thaiflightinfo.scence.home.flight

import com.melvelix.thaiflightinfo.scence.base.BaseView
import com.melvelix.thaiflightinfo.scence.home.flight.base.BaseFlightView

interface Flight: BaseView {
    fun onUserClicked()
    fun onSearchClicked()
    fun onArrivalTabClicked()
    fun onDepartureTabClicked()
    fun <T: BaseFlightView> changeFragment(fragment: T )
    fun onDateClicked()
    fun back()
    fun showRefreshing()
    fun hideRefreshing()
    fun getLayoutSearchVisibility() : Int
}
