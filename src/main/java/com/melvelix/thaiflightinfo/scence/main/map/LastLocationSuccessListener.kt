/*
 * On a last-location result, centres the fragment's map at zoom 11, asks the view model for
 * airports near that point, and registers the fragment as the map's click listener.
 */
package com.melvelix.thaiflightinfo.scence.main.map

import android.location.Location

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.OnSuccessListener
import com.melvelix.thaiflightinfo.extension.moveCameraOnMap

internal class LastLocationSuccessListener(private val listener:FlightRadarPermissionListener):OnSuccessListener<Location>{
    override fun onSuccess(location: Location?) {
        listener.fragment.mMap.moveCameraOnMap(location?.latitude,location?.longitude,11f)
        // A null location gives coordinates 0.0, 0.0 for the airport lookup.
        listener.fragment.binding.viewModel?.getAirPort(location?.latitude ?: 0.0,location?.longitude ?: 0.0)
        // Marker, map and info-window clicks reach the fragment only after a location success.
        listener.fragment.mMap?.setOnMarkerClickListener(listener.fragment)
        listener.fragment.mMap?.setOnMapClickListener(listener.fragment)
        listener.fragment.mMap?.setOnInfoWindowClickListener(listener.fragment)
    }
}
