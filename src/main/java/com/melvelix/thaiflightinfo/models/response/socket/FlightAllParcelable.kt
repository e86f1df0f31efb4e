/*
 * Parcels a FlightAll by writing its identity key and then its flights list: a count, followed by
 * each Radar through Radar$$Parcelable. The same IdentityCollection is passed down, so keys stay
 * consistent across the whole parcel. read mirrors this layout and turns a count of -1 back into a
 * null list.
 */
package com.melvelix.thaiflightinfo.models.response.socket

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `FlightAll$$Parcelable`(private var flightAll: FlightAll?) : Parcelable, ParcelWrapper<FlightAll> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(flightAll, dest, flags, IdentityCollection())
    }

    override fun getParcel(): FlightAll? {
        return flightAll
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`FlightAll$$Parcelable`> = object : Parcelable.Creator<`FlightAll$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `FlightAll$$Parcelable` {
                return `FlightAll$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`FlightAll$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(flightAll: FlightAll?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            val identityKey = identity.getKey(flightAll)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                val key = identity.put(flightAll)

                parcel.writeInt(key)

                // A null list is written as -1 and an empty list as 0 with no elements, so the two
                // stay distinct after reading.
                if (InjectionUtil.getField<Collection<Radar>>(InjectionUtil.GenericType<Collection<Radar>>(), FlightAll::class.java, flightAll, "flights") == null) {
                    parcel.writeInt(-1)
                } else {
                    // The field is read separately for the size and for the loop, so the count and
                    // the elements come from the list as it is at each call.
                    parcel.writeInt(InjectionUtil.getField<Collection<Radar>>(InjectionUtil.GenericType<Collection<Radar>>(), FlightAll::class.java, flightAll, "flights").size)
                    for (flightsValue in InjectionUtil.getField<Collection<Radar>>(InjectionUtil.GenericType<Collection<Radar>>(), FlightAll::class.java, flightAll, "flights")) {
                        `Radar$$Parcelable`.write(flightsValue, parcel, flags, identity)
                    }
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): FlightAll? {
            val identityKey = parcel.readInt()
            if (identity.containsKey(identityKey)) {
                if (identity.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(identityKey) as FlightAll?
            } else {
                // The slot is reserved and filled before the list is read, so nested reads sharing
                // this collection can find this FlightAll.
                val key = identity.reserve()

                val flightAll = FlightAll()
                identity.put(key, flightAll)

                // A count of -1 leaves flights null, and 0 gives an empty list. For example, a
                // three-element list writes 3 and then three Radar records, and this loop reads
                // exactly three.
                val inCount = parcel.readInt()
                var __flights__: ArrayList<Radar>? = null
                if (inCount >= 0) {
                    __flights__ = ArrayList<Radar>(inCount)
                    for (i in 0 until inCount) {
                        // The !! throws a NullPointerException whenever Radar$$Parcelable.read
                        // yields null for an element.
                        __flights__.add(`Radar$$Parcelable`.read(parcel, identity)!!)
                    }
                }
                InjectionUtil.setField(FlightAll::class.java, flightAll, "flights", __flights__)

                // The object is also recorded under the key taken from the parcel, the one that
                // later back-references use.
                identity.put(identityKey, flightAll)

                return flightAll
            }
        }
    }

}
