/*
 * Mutable holder for the plane's current position, where the LatLng stays null until
 * setCurrentLatLng stores one.
 */
package com.melvelix.thaiflightinfo.events;

import com.google.android.gms.maps.model.LatLng;

/**
 * Position where the plane is now.
 */
public class CurrentJourneyEvent {

    private LatLng currentLatLng;

    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    public void setCurrentLatLng(LatLng currentLatLng) {
        this.currentLatLng = currentLatLng;
    }
}
