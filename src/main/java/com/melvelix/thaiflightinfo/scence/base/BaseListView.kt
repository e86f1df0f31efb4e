package com.melvelix.thaiflightinfo.scence.base

/**
 * A screen that shows a list loaded by its view model, with loading, refresh, empty and offline
 * states.
 */
interface BaseListView : BaseView {
    fun <T> showItem(lists: ArrayList<T>?)
    fun showRecycleView()
    fun hideRecycleView()
    fun getItems(isRefreshing: Boolean = false)
    fun showProgressBar()
    fun hideProgressBar()
    fun showRefreshing()
    fun hideRefreshing()
    fun showNoContentData()
    fun showNoInternet()
    fun back()
}
