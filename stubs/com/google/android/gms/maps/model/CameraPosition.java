// Stand-in for the Google Maps SDK's CameraPosition (com.google.android.gms.maps.model): the SDK needs a
// device renderer and Play services, which these machines lack. Where the stand-in map's camera is.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
    }
}
