/*
 * View model for the home screen; it adds nothing to BaseViewModel's subscription cleanup.
 */
package com.melvelix.thaiflightinfo.scence.home

import com.melvelix.thaiflightinfo.scence.base.BaseViewModel

class HomeViewModel(private val view: Home) : BaseViewModel()
