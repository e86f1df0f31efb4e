package com.melvelix.thaiflightinfo.events;

import com.google.android.gms.maps.model.LatLng;

/**
 * Position where the plane starts to move.
 */
public class BeginJourneyEvent {

    private LatLng beginLatLng;

    public LatLng getBeginLatLng() {
        return beginLatLng;
    }

    public void setBeginLatLng(LatLng beginLatLng) {
        this.beginLatLng = beginLatLng;
    }
}
