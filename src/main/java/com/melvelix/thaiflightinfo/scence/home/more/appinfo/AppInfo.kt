/*
 * Contract for the app information screen: loading, empty, offline, content and refresh states,
 * and filling the page from a response that may be null.
 */
package com.melvelix.thaiflightinfo.scence.home.more.appinfo

import com.melvelix.thaiflightinfo.models.response.appinfo.AppInfoResponse
import com.melvelix.thaiflightinfo.scence.base.BaseView

interface AppInfo : BaseView {
    fun showProgressBar()
    fun hideProgressBar()
    fun showNoContentData()
    fun showNoInternet()
    fun showContent()
    fun hideContent()
    fun showRefreshing()
    fun hideRefreshing()
    fun setContentView(appInfoData: AppInfoResponse?)
}
