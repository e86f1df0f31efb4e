/*
 * Contract for the history screen: it only shows and hides its refresh indicator.
 */
package com.melvelix.thaiflightinfo.scence.profile.history

import com.melvelix.thaiflightinfo.scence.base.BaseView

interface History : BaseView {
    fun showRefreshing()
    fun hideRefreshing()
}
