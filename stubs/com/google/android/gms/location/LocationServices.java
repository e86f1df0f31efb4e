// Stand-in for Google Play services' fused location (com.google.android.gms.location): the fused
// provider lives in Play services on a device, which these machines lack. Hands out the stand-in client.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
