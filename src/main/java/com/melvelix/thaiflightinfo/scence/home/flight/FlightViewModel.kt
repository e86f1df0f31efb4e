/*
 * View model for the flight screen; it only inherits BaseViewModel's subscription cleanup.
 */
package com.melvelix.thaiflightinfo.scence.home.flight

import com.melvelix.thaiflightinfo.scence.base.BaseViewModel

class FlightViewModel(private val view: Flight) : BaseViewModel()
