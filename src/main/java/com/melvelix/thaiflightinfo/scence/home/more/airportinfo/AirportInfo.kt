/*
 * Contract for the airport information screen: loading, empty, offline, content and refresh
 * states, and filling the page from a response that may be null.
 */
package com.melvelix.thaiflightinfo.scence.home.more.airportinfo

import com.melvelix.thaiflightinfo.models.response.airportinfo.AirportInfoResponse
import com.melvelix.thaiflightinfo.scence.base.BaseView

interface AirportInfo : BaseView {
    fun showProgressBar()
    fun hideProgressBar()
    fun showNoContentData()
    fun showNoInternet()
    fun showContent()
    fun hideContent()
    fun showRefreshing()
    fun hideRefreshing()
    fun setContentView(airportInfoData: AirportInfoResponse?)
}
