/*
 * An airport list screen that can also refresh and set its language text.
 */
package com.melvelix.thaiflightinfo.scence.main.airport

import com.melvelix.thaiflightinfo.scence.base.BaseListView

interface Airport : BaseListView {
    fun refreshView()
    fun setLanguageText(checked: Boolean)
}
