/*
 * Starts FetchAddressIntentService for a location and passes itself along as the reply channel. It
 * then unwraps the AddressModel it receives and forwards it to the OnAddressReceived listener.
 * Replies are delivered through the Handler given to the constructor. The listener must be set
 * before a reply arrives, because a reply with no listener is dropped.
 */
package com.melvelix.thaiflightinfo.services.location

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

import com.melvelix.thaiflightinfo.ThaiFlightInfoApplication
import com.melvelix.thaiflightinfo.models.base.AddressModel

import org.parceler.Parcels

class LocationAddressResultReceiver(handler: Handler) : ResultReceiver(handler) {
    var onAddressReceived: OnAddressReceived? = null

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Recreate addressModel object from parcelable
        val addressModel = Parcels.unwrap<AddressModel>(resultData?.getParcelable(FetchAddressIntentService.KEY_ADDRESS_RESULT))

        onAddressReceived?.onAddressReceived(addressModel)

    }

    fun getAddress(location: Location?) {
        // start address service with the location and this receiver in the intent
        val intent = Intent(
                ThaiFlightInfoApplication.context,
                FetchAddressIntentService::class.java)

        // Passing this receiver as a Parcelable extra lets the service send its result back to
        // this object.
        intent.putExtra(FetchAddressIntentService.KEY_ADD_RECEIVER, this)
        intent.putExtra(FetchAddressIntentService.KEY_ADD_LOCATION, location)

        ThaiFlightInfoApplication.context.startService(intent)
    }

    // Callback for the resolved address
    interface OnAddressReceived {
        fun onAddressReceived(addressModel: AddressModel)
    }

}
