/*
 * Extension functions on a nullable GoogleMap that place markers, draw straight or arced polylines
 * and move or animate the camera. Each one builds its MarkerOptions, PolylineOptions or
 * CameraUpdate first and touches the map only through a safe call, so a null map yields null or no
 * effect. The curved line is sampled into points on a circle before it is drawn.
 */
package com.melvelix.thaiflightinfo.extension

import android.graphics.Bitmap
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil

/**
 * A null latitude or longitude falls back to 0.0 rather than skipping the marker. The anchor is
 * applied only when anchorX is nonzero, so a custom anchorY paired with an anchorX of 0 is
 * ignored.
 */
fun GoogleMap?.addMarkerOnMap(lat: Double?, lng: Double?, icon: Int, title: String? = "", snippet: String? = "", rotation: Float = 0f, anchorX: Float = 0f, anchorY: Float = 0f, flat: Boolean = false): Marker? {
    val markerOption = MarkerOptions().position(LatLng(lat ?: 0.0, lng ?: 0.0)).title(title).rotation(rotation).flat(flat).icon(BitmapDescriptorFactory.fromResource(icon))
    if (anchorX != 0f) {
        markerOption.anchor(anchorX, anchorY)
    }
    if (!snippet.isNullOrEmpty()) markerOption.snippet(snippet)
    return this?.addMarker(markerOption)
}

/**
 * Same as the resource-id overload, but the icon comes from a Bitmap.
 */
fun GoogleMap?.addMarkerOnMap(lat: Double?, lng: Double?, icon: Bitmap?, title: String? = "", snippet: String? = "", rotation: Float = 0f, anchorX: Float = 0f, anchorY: Float = 0f, flat: Boolean = false): Marker? {
    val markerOption = MarkerOptions().position(LatLng(lat ?: 0.0, lng ?: 0.0)).title(title).rotation(rotation).flat(flat).icon(BitmapDescriptorFactory.fromBitmap(icon))
    if (anchorX != 0f) {
        markerOption.anchor(anchorX, anchorY)
    }
    if (!snippet.isNullOrEmpty()) markerOption.snippet(snippet)
    return this?.addMarker(markerOption)
}

/**
 * Unlike the marker helpers, a missing coordinate leaves the camera where it is.
 */
fun GoogleMap?.moveCameraOnMap(lat: Double?, lng: Double?, zoomLevel: Float) {
    if (lat != null && lng != null) {
        this?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), zoomLevel))
    }
}

fun GoogleMap?.showCurvedPolyline(p1: LatLng, p2: LatLng, k: Double, color: Int): Polyline? {
    //Calculate distance and heading between two points
    val d = SphericalUtil.computeDistanceBetween(p1, p2)
    val h = SphericalUtil.computeHeading(p1, p2)

    //Midpoint position
    val p = SphericalUtil.computeOffset(p1, d * 0.5, h)

    //Apply some mathematics to calculate position of the circle center
    val x = (1 - k * k) * d * 0.5 / (2 * k)
    // x and r satisfy x² + (d/2)² = r², so a centre pushed x metres sideways from the midpoint
    // lies on a circle through both ends. For example, k = 1 gives x = 0 and r = d/2, a half
    // circle. k must be nonzero.
    val r = (1 + k * k) * d * 0.5 / (2 * k)

    val c = SphericalUtil.computeOffset(p, x, h + 90.0)

    //Polyline options
    val options = PolylineOptions()

    //Calculate heading between circle center and two points
    val h1 = SphericalUtil.computeHeading(c, p1)
    val h2 = SphericalUtil.computeHeading(c, p2)

    //Calculate positions of points on circle border and add them to polyline options
    val numpoints = 100
    // This is the difference of two headings, wrapped into [-180, 180) so the arc takes the short way.
    val step = ((h2 - h1 + 540.0) % 360.0 - 180.0) / numpoints

    options.add(p1)
    options.color(color)

    for (i in 0 until numpoints) {
        // Samples i = 0..99 from h1, so the last sample stops one step short of h2; that is why p2
        // is appended after the loop.
        val pi = SphericalUtil.computeOffset(c, r, h1 + i * step)
        options.add(pi)
    }

    options.add(p2)

    //Draw polyline
    return this?.addPolyline(options)
}

fun GoogleMap?.addPolyLineToMap(lisOfLtLng: ArrayList<LatLng>, color: Int, forceStart: LatLng? = null, forceLast: LatLng? = null): Polyline? {
    val options = PolylineOptions().color(color).geodesic(true)
    if (forceStart != null && forceStart.latitude != 0.0)
        // Inserts into the caller's own list. A latitude of exactly 0.0 counts as no point.
        lisOfLtLng.add(0, forceStart)

    if (forceLast != null && forceLast.latitude != 0.0) {
        lisOfLtLng.add(forceLast)
    }

    lisOfLtLng.forEach {
        options.add(it)
    }
    return this?.addPolyline(options)
}

fun GoogleMap?.animateCameraOnMap(latLng: LatLng, zoom: Float) {
    val cu = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
    this?.animateCamera(cu)
}

fun GoogleMap?.animateCameraBoundOnMap(lisOfLtLng: ArrayList<LatLng>) {
    val builder = LatLngBounds.Builder()
    lisOfLtLng.forEach {
        builder.include(it)
    }
    // With an empty list, build() throws because the bounds contain no points; boundsOnMap returns
    // early instead.
    val cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 5)
    this?.animateCamera(cu)
}

fun GoogleMap?.boundsOnMap(lisOfLtLng: ArrayList<LatLng>, padding: Int = 100) {
    if (lisOfLtLng.isEmpty()) return
    val builder = LatLngBounds.Builder()
    lisOfLtLng.forEach {
        builder.include(it)
    }
    val cu = CameraUpdateFactory.newLatLngBounds(builder.build(), padding)
    this?.moveCamera(cu)
}
