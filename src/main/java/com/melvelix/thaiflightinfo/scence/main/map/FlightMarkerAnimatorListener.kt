/*
 * Moves one flight marker each animation frame by interpolating linearly from the flight's stored
 * start point to a fixed end point, writing the result back into the flight's lat and lng. Each
 * new position is published on the journey event bus, applied to the plane marker and its pin, and
 * used as the first point of the active and mock lines. If this flight is the fragment's selected
 * one, the position is also appended to the fragment's real route line.
 */
package com.melvelix.thaiflightinfo.scence.main.map

import android.animation.ValueAnimator

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.melvelix.thaiflightinfo.events.CurrentJourneyEvent
import com.melvelix.thaiflightinfo.events.JourneyEventBus
import com.melvelix.thaiflightinfo.models.map.MapMarker

internal class FlightMarkerAnimatorListener(private val mapMarker: MapMarker,
                                            private val endPosition: LatLng,
                                            private val fragment: FlightRadarFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        var flight = mapMarker.flight!!
        // The animator's fraction, from 0 to 1, is stored as the interpolation weight v.
        flight.v = animator.animatedFraction
        // Example: v = 0.25, start longitude 100, end 104 gives 0.25*104 + 0.75*100 = 101.
        mapMarker.flight!!.lng = mapMarker.flight!!.v * endPosition.longitude + (1 - mapMarker.flight!!.v) * mapMarker.flight!!.startLongitude
        mapMarker.flight!!.lat = mapMarker.flight!!.v * endPosition.latitude + (1 - mapMarker.flight!!.v) * mapMarker.flight!!.startLatitude

        val latLng = LatLng(mapMarker.flight!!.lat, mapMarker.flight!!.lng)
        //use event bus
        val currentJourneyEvent = CurrentJourneyEvent()
        currentJourneyEvent.setCurrentLatLng(latLng)
        // Listeners on the journey bus get every frame's position, not just the final one.
        JourneyEventBus.instance.setOnJourneyUpdate(currentJourneyEvent)
        mapMarker.marker?.setPosition(latLng)
        // Anchor 0.5, 0.5 centres the icon so the heading rotation turns it about its middle.
        mapMarker.marker?.setAnchor(0.5f, 0.5f)
        mapMarker.marker?.setRotation(mapMarker.flight!!.heading.toFloat())
        mapMarker.pinIData?.marker?.setPosition(latLng)
        // A vertical anchor of 1.5 places the pin above the plane marker.
        mapMarker.pinIData?.marker?.setAnchor(0.5f, 1.5f)
        var points = mapMarker.activeLine?.points
        // The line's first point is always the plane's current spot; this line assumes the list is
        // non-empty.
        points?.removeAt(0)
        points?.add(0, latLng)
        // The edited list is assigned back to update the drawn polyline.
        mapMarker.activeLine?.points = points
        points = mapMarker.mockLine?.points
        points?.removeAt(0)
        points?.add(0, latLng)
        mapMarker.mockLine?.points = points
        // Trimmed idata values pick out the selected flight.
        if (mapMarker.flight?.idata?.trim() == fragment.selectedMapMarker?.flight?.idata?.trim()) {
            fragment.realLine?.apply {
                val list = this.points
                // Appending each frame makes the real line trace the path already flown.
                list?.add(latLng)
                this.points = list
            }
        }
    }

}
