// Stand-in for the Google Maps SDK's LatLngBounds (com.google.android.gms.maps.model): the SDK needs a
// device renderer and Play services, which these machines lack. Bounds built from the points the app
// includes; the camera fits them.
package com.google.android.gms.maps.model;

public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /** The middle of the bounds; longitude measured eastwards from the west edge. */
    public LatLng getCenter() {
        double lngSpan = northeast.longitude - southwest.longitude;
        if (lngSpan < 0) lngSpan += 360.0;
        return new LatLng((southwest.latitude + northeast.latitude) / 2.0, southwest.longitude + lngSpan / 2.0);
    }

    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.NaN;
        private double east = Double.NaN;

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            double lng = point.longitude;
            if (Double.isNaN(west)) {
                west = lng;
                east = lng;
            } else if (!contains(lng)) {
                // widen towards the side that needs the smaller step
                double westStep = (west - lng + 360.0) % 360.0;
                double eastStep = (lng - east + 360.0) % 360.0;
                if (westStep < eastStep) west = lng; else east = lng;
            }
            return this;
        }

        private boolean contains(double lng) {
            return west <= east ? (west <= lng && lng <= east) : (west <= lng || lng <= east);
        }

        /** Throws IllegalStateException when no point was included. */
        public LatLngBounds build() {
            if (Double.isNaN(west)) throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
