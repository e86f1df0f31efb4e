/*
 * Contract for the flight detail screen: date, share and bottom-flight taps, plus a progress
 * dialog.
 */
package com.melvelix.thaiflightinfo.scence.home.flight.detail

import com.melvelix.thaiflightinfo.scence.base.BaseView

interface FlightDetail : BaseView {
    fun onDateClicked()
    fun onShareClicked()
    fun onBottomFlightClicked()
    fun showProgressDialog()
    fun hideProgressDialog()
}
