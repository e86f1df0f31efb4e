/*
 * View actions: sign in by Google, Facebook or email, and switch register/login modes.
 */
package com.melvelix.thaiflightinfo.scence.profile.register.main

import com.melvelix.thaiflightinfo.scence.base.BaseView

interface RegisterMain : BaseView {
    fun loginGoogle()
    fun loginFacebook()
    fun loginEmail()
    fun switchMode()
    fun setRegisterMode()
    fun setLoginMode()
}
