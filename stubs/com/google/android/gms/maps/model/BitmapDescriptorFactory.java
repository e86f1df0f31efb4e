// Stand-in for the Google Maps SDK's BitmapDescriptorFactory (com.google.android.gms.maps.model): the SDK
// needs a device renderer and Play services, which these machines lack. The descriptors keep their
// resource id / bitmap.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(0, image);
    }
}
