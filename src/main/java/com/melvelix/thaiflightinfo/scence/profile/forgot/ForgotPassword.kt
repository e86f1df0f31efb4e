/*
 * Contract for the forgot-password screen: loading state, form validation and sending the request.
 */
package com.melvelix.thaiflightinfo.scence.profile.forgot

import com.melvelix.thaiflightinfo.scence.base.BaseView

interface ForgotPassword : BaseView {
    fun showLoading()
    fun hideLoading()
    fun validate(): Boolean
    fun send()
}
