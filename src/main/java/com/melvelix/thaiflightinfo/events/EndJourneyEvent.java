/*
 * Mutable holder for the point where the plane's journey ends, where the LatLng stays null until
 * setEndJourneyLatLng stores it.
 */
package com.melvelix.thaiflightinfo.events;

import com.google.android.gms.maps.model.LatLng;

/**
 * Position where the plane ends its journey.
 */
public class EndJourneyEvent {

    private LatLng endJourneyLatLng;

    public LatLng getEndJourneyLatLng() {
        return endJourneyLatLng;
    }

    public void setEndJourneyLatLng(LatLng endJourneyLatLng) {
        this.endJourneyLatLng = endJourneyLatLng;
    }
}
