/*
 * Contract for the travel detail screen: its refresh indicator and page content from TravelData
 * that may be null.
 */
package com.melvelix.thaiflightinfo.scence.home.travel.traveldetail

import com.melvelix.thaiflightinfo.models.response.travel.TravelData
import com.melvelix.thaiflightinfo.scence.base.BaseView

interface TravelDetail : BaseView {
    fun showRefreshing()
    fun hideRefreshing()
    fun setContentView(travelData: TravelData?)
}
