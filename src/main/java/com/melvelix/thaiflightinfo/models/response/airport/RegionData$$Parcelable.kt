/*
 * Parcels a RegionData as its two names followed by its airport list. Each airport is written
 * through AirportData$$Parcelable with the same identity collection as the region, so an airport
 * repeated in the list is stored once and restored as one shared instance. A record opens with an
 * int identity key, and a region already written in the pass is emitted as that key alone.
 */
package com.melvelix.thaiflightinfo.models.response.airport

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `RegionData$$Parcelable`(private val regionData: RegionData?) : Parcelable, ParcelWrapper<RegionData> {

    companion object {

        // Field order must match read(); a null list is written as size -1
        @JvmStatic
        fun write(data: com.melvelix.thaiflightinfo.models.response.airport.RegionData?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // -1 marks a region not yet seen in this pass.
            val key = identity.getKey(data)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            parcel.writeInt(identity.put(data))
            // regionTH is written before regionEN, and read must follow the same order.
            parcel.writeString(InjectionUtil.getField(String::class.java, com.melvelix.thaiflightinfo.models.response.airport.RegionData::class.java, data, "regionTH"))
            parcel.writeString(InjectionUtil.getField(String::class.java, com.melvelix.thaiflightinfo.models.response.airport.RegionData::class.java, data, "regionEN"))
            val airportList = InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<com.melvelix.thaiflightinfo.models.response.airport.AirportData>?>(), com.melvelix.thaiflightinfo.models.response.airport.RegionData::class.java, data, "airportList")
            if (airportList == null) {
                parcel.writeInt(-1);
            } else {
                // For example, three airports write 3 and then three AirportData records. An empty
                // list writes 0 and reads back as an empty list, not null.
                parcel.writeInt(airportList.size);
                for (i in airportList.indices) {
                    com.melvelix.thaiflightinfo.models.response.airport.`AirportData$$Parcelable`.write(airportList.get(i), parcel, flags, identity)
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): com.melvelix.thaiflightinfo.models.response.airport.RegionData? {
            val id = parcel.readInt()
            if (identityMap.containsKey(id)) {
                // A reserved id means this region is still being built higher up the call stack,
                // so the read stops rather than return a half-built instance.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as com.melvelix.thaiflightinfo.models.response.airport.RegionData?
            } else {
                // The instance is stored under the reservation before its fields are read.
                val reservation = identityMap.reserve()
                val instance = com.melvelix.thaiflightinfo.models.response.airport.RegionData()
                identityMap.put(reservation, instance)
                InjectionUtil.setField(com.melvelix.thaiflightinfo.models.response.airport.RegionData::class.java, instance, "regionTH", parcel.readString())
                InjectionUtil.setField(com.melvelix.thaiflightinfo.models.response.airport.RegionData::class.java, instance, "regionEN", parcel.readString())
                var size = parcel.readInt();
                // Any negative size restores null. Otherwise exactly size airport records are
                // read, and each may be a back-reference to an earlier airport.
                var airportList: kotlin.collections.ArrayList<com.melvelix.thaiflightinfo.models.response.airport.AirportData?>? = if (size < 0) null else kotlin.collections.ArrayList<com.melvelix.thaiflightinfo.models.response.airport.AirportData?>(size).apply { for (i in 0..size - 1){ add(com.melvelix.thaiflightinfo.models.response.airport.`AirportData$$Parcelable`.read(parcel, identityMap)) } }
                InjectionUtil.setField(com.melvelix.thaiflightinfo.models.response.airport.RegionData::class.java, instance, "airportList", airportList)
                // Stores the region under the parcel's id so later references to it resolve here.
                identityMap.put(id, instance);
                return instance;
            }
        }

        @JvmField
        final val CREATOR =  object : Parcelable.Creator<`RegionData$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel?): `RegionData$$Parcelable` {
                // Each top-level read gets a fresh identity map, and a null parcel fails the
                // non-null assertion.
                return `RegionData$$Parcelable`(read(parcel!!, IdentityCollection()));
            }

            override fun newArray(size: Int): Array<`RegionData$$Parcelable`?> {
                var output = arrayOfNulls<`RegionData$$Parcelable`>(size)
                return output
            }

        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh identity collection means sharing is tracked only within this region and its
        // airports.
        write(regionData, dest, flags, IdentityCollection());
    }

    override fun describeContents(): Int {
        // No file descriptors in the parcel.
        return 0;
    }

    override fun getParcel(): RegionData? {
        return regionData;
    }


}
