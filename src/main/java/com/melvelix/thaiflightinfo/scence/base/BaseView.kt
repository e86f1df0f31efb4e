package com.melvelix.thaiflightinfo.scence.base

/**
 * What every screen does once its binding exists: set up its views, then observe its data.
 */
interface BaseView {
    fun initialView()
    fun observeData()
}
