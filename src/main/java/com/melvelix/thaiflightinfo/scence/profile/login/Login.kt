/*
 * Contract for the login screen: loading state, form validation, logging in and opening
 * forgot-password.
 */
package com.melvelix.thaiflightinfo.scence.profile.login

import com.melvelix.thaiflightinfo.scence.base.BaseView

interface Login : BaseView {
    fun showLoading()
    fun hideLoading()
    fun validate(): Boolean
    fun login()
    fun forgotPassword()
}
