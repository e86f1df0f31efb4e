/*
 * A map fragment that lays a transparent, full-size frame over the map view and reports touch down
 * and up events to an optional listener. The events are then passed on to the map. The inner
 * wrapper reads the fragment's listener field on every event, so a listener set at any time takes
 * effect on the next touch.
 */
package com.melvelix.thaiflightinfo.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.SupportMapFragment

class CustomMap : SupportMapFragment() {

    interface OnTouchableWrapperListener {
        fun onTouch()
    }

    /**
     * While this is null, touches are not reported.
     */
    var onTouchableWrapperListener: OnTouchableWrapperListener? = null

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstance: Bundle?): View? {
        val view: View? = super.onCreateView(layoutInflater, viewGroup, savedInstance)
        // Transparent overlay that reports touches on the map
        val mapContainer = TouchableWrapper(activity!!)
        mapContainer.setBackgroundColor(ContextCompat.getColor(activity!!, android.R.color.transparent))
        (view as ViewGroup).addView(mapContainer, ViewGroup.LayoutParams(-1, -1))
        return view
    }

    inner class TouchableWrapper(context: Context) : FrameLayout(context) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            // A single tap gives two onTouch calls, one on down and one on up. Move and cancel
            // events are not reported.
            when (event.action) { MotionEvent.ACTION_DOWN -> onTouchableWrapperListener?.onTouch()
                                  MotionEvent.ACTION_UP -> onTouchableWrapperListener?.onTouch()
            }
            // The wrapper does not consume the event, so map gestures such as panning still work.
            return super.dispatchTouchEvent(event)

        }
    }
}
