/*
 * A flight list screen that also reacts to each change of its search text.
 */
package com.melvelix.thaiflightinfo.scence.home.flight.base

import com.melvelix.thaiflightinfo.scence.base.BaseListView

interface BaseFlightView : BaseListView {
    fun onTextSearchChange(text: String)
}
