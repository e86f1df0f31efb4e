/*
 * Wraps a FilterRadarRequest so it can pass through a Parcel. Its single airport string is copied
 * by reflection through InjectionUtil. writeToParcel and CREATOR each begin a new
 * IdentityCollection and delegate to write and read. The collection assigns an id per instance, so
 * a repeated instance is stored once and restored as the same object.
 */
package com.melvelix.thaiflightinfo.models.request.socket

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler finds this wrapper by its class name
class `FilterRadarRequest$$Parcelable`
(private var filterRadarRequest: FilterRadarRequest?) : Parcelable,
        ParcelWrapper<FilterRadarRequest> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `FilterRadarRequest$$Parcelable`.write(filterRadarRequest, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): FilterRadarRequest? {
        return filterRadarRequest
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`FilterRadarRequest$$Parcelable`> = object : Parcelable.Creator<`FilterRadarRequest$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `FilterRadarRequest$$Parcelable` {
                return `FilterRadarRequest$$Parcelable`(`FilterRadarRequest$$Parcelable`.read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`FilterRadarRequest$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(filterRadarRequest: FilterRadarRequest?, dest: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // When getKey gives anything other than -1, this instance was already written in this
            // pass. Only its id is emitted and read resolves it.
            val cacheId = identityCollection.getKey(filterRadarRequest)
            if (cacheId != -1) {
                dest.writeInt(cacheId)
                return
            }


            // The id is written before airport. read takes the int first and then one string, so
            // both sides must stay in step.
            dest.writeInt(identityCollection.put(filterRadarRequest))
            dest.writeString(InjectionUtil.getField(String::class.java, FilterRadarRequest::class.java, filterRadarRequest, "airport"))

        }

        @JvmStatic
        fun read(source: Parcel, identityCollection: IdentityCollection): FilterRadarRequest {
            val id = source.readInt()
            // An id already present returns the earlier instance. A reserved id means that
            // instance is still being built, so reading fails rather than returning it.
            if (identityCollection.containsKey(id)) {
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return identityCollection.get<Any>(id) as FilterRadarRequest
            }

            val filterRadarRequest: FilterRadarRequest
            // Storing the empty object under a reservation before airport is read flags it as
            // incomplete until the final put.
            val reservation = identityCollection.reserve()
            filterRadarRequest = FilterRadarRequest()
            identityCollection.put(reservation, filterRadarRequest)

            InjectionUtil.setField(FilterRadarRequest::class.java, filterRadarRequest, "airport", source.readString())
            identityCollection.put(id, filterRadarRequest)

            return filterRadarRequest
        }
    }
}
