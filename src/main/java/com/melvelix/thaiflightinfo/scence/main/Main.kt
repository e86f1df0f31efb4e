/*
 * Contract for the main screen: sign-out, menu visibility, user, map and list taps, and setting up
 * the result launcher.
 */
package com.melvelix.thaiflightinfo.scence.main

import com.melvelix.thaiflightinfo.scence.base.BaseView

interface Main : BaseView {
    fun logout()
    fun unAuthentication()
    fun refreshView()
    fun setLayoutMenu(isHide: Boolean)
    fun onUserClicked()
    fun setupResultLauncher()
    fun onMapClicked()
    fun onListClicked()
}
