// Stand-in for the Google Maps SDK's BitmapDescriptor (com.google.android.gms.maps.model): the SDK needs
// a device renderer and Play services, which these machines lack. Keeps the resource id or bitmap a
// marker icon was made from, so it can be read back.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The drawable resource id, or 0 when made from a bitmap. */
    public int getResourceId() {
        return resourceId;
    }

    /** The bitmap, or null when made from a resource. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
