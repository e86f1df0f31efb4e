/*
 * Contract for the profile screen: going back and setting up its toolbar.
 */
package com.melvelix.thaiflightinfo.scence.profile

import com.melvelix.thaiflightinfo.scence.base.BaseView

interface Profile : BaseView {
    fun back()
    fun setToolbar()
}
