/*
 * Contract for the facility detail screen: its refresh indicator, and filling the page from a
 * FacilityList that may be null.
 */
package com.melvelix.thaiflightinfo.scence.home.facility.facilitydetail

import com.melvelix.thaiflightinfo.models.response.facility.FacilityList
import com.melvelix.thaiflightinfo.scence.base.BaseView

interface FacilityDetail : BaseView {
    fun showRefreshing()
    fun hideRefreshing()
    fun setContentView(facility: FacilityList?)
}
