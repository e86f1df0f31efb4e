/*
 * Contract for the home screen: setting its news icon and handling taps on its five sections.
 */
package com.melvelix.thaiflightinfo.scence.home

import com.melvelix.thaiflightinfo.scence.base.BaseView

interface Home : BaseView {
    fun setNewsIcon()
    fun onFlightClicked()
    fun onNewsClicked()
    fun onTravelClicked()
    fun onFacilityClicked()
    fun onMoreClicked()
}
