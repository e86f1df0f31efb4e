// Stand-in for the Google Maps SDK's GoogleMap (com.google.android.gms.maps): the SDK needs a device
// renderer and Play services, which these machines lack. The map is its state: the markers and lines
// on it, the camera, the UI switches, the padding and the listeners. Nothing is drawn. A touch on the
// renderer is what clickMarker / clickInfoWindow / clickMap stand for: they reach the app's listeners
// as a tap would.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    /** The deepest zoom the camera goes to when fitting bounds. */
    private static final float MAX_ZOOM = 21f;
    /** Width of the whole world, in dp, at zoom 0. */
    private static final double WORLD_DP = 256.0;

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2f);
    private final int[] padding = new int[4];
    private int nextMarker;
    private int nextPolyline;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + nextMarker++, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline("pl" + nextPolyline++, options);
        polylines.add(polyline);
        return polyline;
    }

    /** The markers on the map (those not removed), in the order they were added. */
    public List<Marker> getMarkers() {
        List<Marker> result = new ArrayList<>();
        for (Marker marker : markers) if (!marker.isRemoved()) result.add(marker);
        return result;
    }

    /** The lines on the map (those not removed), in the order they were added. */
    public List<Polyline> getPolylines() {
        List<Polyline> result = new ArrayList<>();
        for (Polyline polyline : polylines) if (!polyline.isRemoved()) result.add(polyline);
        return result;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = apply(update);
    }

    /** Nothing is drawn, so the animation ends at once at its final position. */
    public void animateCamera(CameraUpdate update) {
        cameraPosition = apply(update);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /** left, top, right, bottom in pixels. */
    public int[] getPadding() {
        return padding.clone();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    /**
     * A tap on a marker. The listener is asked first; unless it returns true (handled), the map
     * does its default: the camera centres on the marker and the marker's info window opens.
     */
    public void clickMarker(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) return;
        cameraPosition = new CameraPosition(marker.getPosition(), cameraPosition.zoom);
        for (Marker other : markers) if (other != marker) other.hideInfoWindow();
        marker.showInfoWindow();
    }

    /** A tap on a marker's open info window. */
    public void clickInfoWindow(Marker marker) {
        if (onInfoWindowClickListener != null) onInfoWindowClickListener.onInfoWindowClick(marker);
    }

    /** A tap on the map away from any marker: open info windows close, then the listener hears it. */
    public void clickMap(LatLng latLng) {
        for (Marker marker : markers) marker.hideInfoWindow();
        if (onMapClickListener != null) onMapClickListener.onMapClick(latLng);
    }

    private CameraPosition apply(CameraUpdate update) {
        if (update.bounds == null) return new CameraPosition(update.target, update.zoom);
        LatLngBounds bounds = update.bounds;
        return new CameraPosition(bounds.getCenter(), fitZoom(bounds, update.padding));
    }

    /**
     * The deepest zoom (Web Mercator) at which the bounds fit the map view less its padding; the
     * current zoom while the view has no size yet.
     */
    private float fitZoom(LatLngBounds bounds, int boundsPadding) {
        float density = view.getResources().getDisplayMetrics().density;
        double widthDp = (view.getWidth() - padding[0] - padding[2] - 2.0 * boundsPadding) / density;
        double heightDp = (view.getHeight() - padding[1] - padding[3] - 2.0 * boundsPadding) / density;
        if (widthDp <= 0 || heightDp <= 0) return cameraPosition.zoom;
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) lngSpan += 360.0;
        double lngFraction = lngSpan / 360.0;
        double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        double zoom = MAX_ZOOM;
        if (lngFraction > 0) zoom = Math.min(zoom, log2(widthDp / WORLD_DP / lngFraction));
        if (latFraction > 0) zoom = Math.min(zoom, log2(heightDp / WORLD_DP / latFraction));
        return (float) Math.max(0.0, zoom);
    }

    private static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + lat / 2));
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }
}
