/*
 * Turns a Location passed in an intent into an AddressModel and returns it through the
 * ResultReceiver carried in the same intent. onHandleIntent runs on the IntentService worker
 * thread and stores the receiver in a field. It looks up at most one address and then calls
 * sendResultsToReceiver, which reads that field. A missing receiver, a missing location, a
 * geocoder exception or an empty result ends the request without sending anything, so the caller
 * gets no reply in those cases.
 */
package com.melvelix.thaiflightinfo.services.location

import android.app.IntentService
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log

import com.melvelix.thaiflightinfo.models.base.AddressModel

import java.util.Locale

import org.parceler.Parcels

class FetchAddressIntentService : IntentService("GetAddressIntentService") {
    private var addressResultReceiver: ResultReceiver? = null

    override fun onHandleIntent(intent: Intent?) {

        // The receiver is read first because without it there is nowhere to send a result.
        addressResultReceiver = intent?.getParcelableExtra(KEY_ADD_RECEIVER) as ResultReceiver?

        if (addressResultReceiver == null) {
            return
        }

        val location = intent?.getParcelableExtra(KEY_ADD_LOCATION) as Location?

        if (location == null) {
            Log.e("Location", "No location, can't go further without location")
            return
        }

        val geocoder = Geocoder(this, Locale.getDefault())

        var addressList: List<Address>? = null

        try {
            // This asks for at most one address, and any exception is logged and then handled the
            // same way as an empty list.
            addressList = geocoder.getFromLocation(location.latitude, location.longitude, 1)
        } catch (ioException: Exception) {
            Log.e("ioException", "Error in getting address for the location")
        }

        if (addressList.isNullOrEmpty()) {
            Log.e("Location", "No address found for the location")
            return
        }

        val addressObject = addressList?.get(0)

        // Get full address as parcelable and send back to receiver
        sendResultsToReceiver(AddressModel(
                addressObject?.featureName.orEmpty(),
                addressObject?.thoroughfare.orEmpty(),
                addressObject?.countryName.orEmpty(),
                addressObject?.adminArea.orEmpty(),
                addressObject?.postalCode.orEmpty()
        ))
    }

    companion object {
        const val KEY_ADDRESS_RESULT = "KEY_ADDRESS_RESULT"
        const val KEY_ADD_RECEIVER = "KEY_ADD_RECEIVER"
        const val KEY_ADD_LOCATION = "KEY_ADD_LOCATION"
    }

    // Send Address Object to result receiver
    private fun sendResultsToReceiver(addressModel: AddressModel) {

        val msgBundle = Bundle()
        msgBundle.putParcelable(KEY_ADDRESS_RESULT, Parcels.wrap(addressModel))
        // Result code 0 is sent in every case, and the receiver in this package does not inspect
        // it.
        addressResultReceiver?.send(0, msgBundle)

    }

}
