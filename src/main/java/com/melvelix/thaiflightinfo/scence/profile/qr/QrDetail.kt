/*
 * Callbacks for a QR detail view: a menu popup and a refresh indicator.
 */
package com.melvelix.thaiflightinfo.scence.profile.qr

import com.melvelix.thaiflightinfo.scence.base.BaseView

interface QrDetail : BaseView {
    fun menuPopup()
    fun showRefreshing()
    fun hideRefreshing()
}
