// Stand-in for the Google Maps SDK's OnMapReadyCallback (com.google.android.gms.maps): the SDK needs a
// device renderer and Play services, which these machines lack.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
