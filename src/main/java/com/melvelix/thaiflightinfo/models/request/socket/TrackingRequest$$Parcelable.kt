/*
 * Moves a TrackingRequest through an Android Parcel by wrapping it and copying its four string
 * fields by reflection through InjectionUtil. writeToParcel and CREATOR create a new
 * IdentityCollection each time and delegate to write and read. The collection gives each instance
 * an integer id: the first encounter writes the id and all fields, and later ones write only that
 * id. write and read must use the same order, p, s, d, fn.
 */
package com.melvelix.thaiflightinfo.models.request.socket

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler finds this wrapper by its class name
class `TrackingRequest$$Parcelable`
(private var trackingRequest: TrackingRequest?) : Parcelable,
        ParcelWrapper<TrackingRequest> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `TrackingRequest$$Parcelable`.write(trackingRequest, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): TrackingRequest? {
        return trackingRequest
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`TrackingRequest$$Parcelable`> = object : Parcelable.Creator<`TrackingRequest$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `TrackingRequest$$Parcelable` {
                return `TrackingRequest$$Parcelable`(`TrackingRequest$$Parcelable`.read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`TrackingRequest$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(trackingRequest: TrackingRequest?, dest: Parcel, flags: Int, identityCollection: IdentityCollection) {
            val cacheId = identityCollection.getKey(trackingRequest)
            // A result other than -1 means this instance already has an id in this collection, so
            // only the id is written.
            if (cacheId != -1) {
                dest.writeInt(cacheId)
                return
            }


            // The id precedes the four strings, and read consumes them in this order. Adding or
            // moving a field needs the same change in read.
            dest.writeInt(identityCollection.put(trackingRequest))
            dest.writeString(InjectionUtil.getField(String::class.java, TrackingRequest::class.java, trackingRequest, "p"))
            dest.writeString(InjectionUtil.getField(String::class.java, TrackingRequest::class.java, trackingRequest, "s"))
            dest.writeString(InjectionUtil.getField(String::class.java, TrackingRequest::class.java, trackingRequest, "d"))
            dest.writeString(InjectionUtil.getField(String::class.java, TrackingRequest::class.java, trackingRequest, "fn"))

        }

        @JvmStatic
        fun read(source: Parcel, identityCollection: IdentityCollection): TrackingRequest {
            val id = source.readInt()
            // An id seen before returns the stored instance. If that id is still reserved, the
            // object is mid-construction, and read throws instead.
            if (identityCollection.containsKey(id)) {
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return identityCollection.get<Any>(id) as TrackingRequest
            }

            val trackingRequest: TrackingRequest
            // The reservation holds the new empty object while p, s, d and fn are read in. The put
            // after the reads registers it under the parcel's id.
            val reservation = identityCollection.reserve()
            trackingRequest = TrackingRequest()
            identityCollection.put(reservation, trackingRequest)

            InjectionUtil.setField(TrackingRequest::class.java, trackingRequest, "p", source.readString())
            InjectionUtil.setField(TrackingRequest::class.java, trackingRequest, "s", source.readString())
            InjectionUtil.setField(TrackingRequest::class.java, trackingRequest, "d", source.readString())
            InjectionUtil.setField(TrackingRequest::class.java, trackingRequest, "fn", source.readString())
            identityCollection.put(id, trackingRequest)

            return trackingRequest
        }
    }
}
