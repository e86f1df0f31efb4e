/*
 * Lets an EstimateTimedRequest travel inside an Android Parcel by wrapping it and copying its
 * three string fields by reflection through InjectionUtil. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and hand off to the companion's write and read. Those two must keep the
 * same field order: p, then s, then fn. The collection gives each instance an integer id. An
 * instance met twice is therefore written in full once, and read back as the same object.
 */
package com.melvelix.thaiflightinfo.models.request.socket

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler finds this wrapper by its class name
class `EstimateTimedRequest$$Parcelable`
(private var estimateTimedRequest: EstimateTimedRequest?) : Parcelable,
        ParcelWrapper<EstimateTimedRequest> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `EstimateTimedRequest$$Parcelable`.write(estimateTimedRequest, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags are reported.
        return 0
    }

    override fun getParcel(): EstimateTimedRequest? {
        return estimateTimedRequest
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`EstimateTimedRequest$$Parcelable`> = object : Parcelable.Creator<`EstimateTimedRequest$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `EstimateTimedRequest$$Parcelable` {
                return `EstimateTimedRequest$$Parcelable`(`EstimateTimedRequest$$Parcelable`.read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`EstimateTimedRequest$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(estimateTimedRequest: EstimateTimedRequest?, dest: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // The code treats -1 from getKey as meaning this instance is not yet in the
            // collection. Any other id means it was already written, so only that id goes out. For
            // example, the same request written twice emits id plus fields, then id alone.
            val cacheId = identityCollection.getKey(estimateTimedRequest)
            if (cacheId != -1) {
                dest.writeInt(cacheId)
                return
            }


            // The id goes first because read consumes it before anything else. The order p, s, fn
            // here must match the order of the reads below.
            dest.writeInt(identityCollection.put(estimateTimedRequest))
            dest.writeString(InjectionUtil.getField(String::class.java, EstimateTimedRequest::class.java, estimateTimedRequest, "p"))
            dest.writeString(InjectionUtil.getField(String::class.java, EstimateTimedRequest::class.java, estimateTimedRequest, "s"))
            dest.writeString(InjectionUtil.getField(String::class.java, EstimateTimedRequest::class.java, estimateTimedRequest, "fn"))

        }

        @JvmStatic
        fun read(source: Parcel, identityCollection: IdentityCollection): EstimateTimedRequest {
            val id = source.readInt()
            // A known id refers to an instance read earlier in this parcel. If it is still
            // reserved, that instance is unfinished, so read stops with an error instead of
            // returning it.
            if (identityCollection.containsKey(id)) {
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return identityCollection.get<Any>(id) as EstimateTimedRequest
            }

            val estimateTimedRequest: EstimateTimedRequest
            // The empty object is stored under a reserved slot before any field is read, which
            // marks it as under construction during the reads.
            val reservation = identityCollection.reserve()
            estimateTimedRequest = EstimateTimedRequest()
            identityCollection.put(reservation, estimateTimedRequest)

            InjectionUtil.setField(EstimateTimedRequest::class.java, estimateTimedRequest, "p", source.readString())
            InjectionUtil.setField(EstimateTimedRequest::class.java, estimateTimedRequest, "s", source.readString())
            InjectionUtil.setField(EstimateTimedRequest::class.java, estimateTimedRequest, "fn", source.readString())
            identityCollection.put(id, estimateTimedRequest)

            return estimateTimedRequest
        }
    }
}
