/*
 * Wraps an AirportData so it can be written to an Android Parcel, copying its seven fields by name
 * through Parceler's InjectionUtil. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read, and RegionData's wrapper also calls
 * these with its own shared collection. Each record opens with an int identity key. An object
 * already written in the same pass is stored as that key alone and read back as the same instance.
 */
package com.melvelix.thaiflightinfo.models.response.airport

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `AirportData$$Parcelable`(private val airportData: AirportData?) : Parcelable, ParcelWrapper<AirportData> {

    companion object {

        // Field order must match read()
        @JvmStatic
        fun write(data: com.melvelix.thaiflightinfo.models.response.airport.AirportData?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey returns -1 for an object not yet written in this pass. Otherwise only the key
            // is emitted, so the same AirportData listed twice costs a single int the second time.
            val key = identity.getKey(data)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            parcel.writeInt(identity.put(data))
            // Fields are looked up by their declared names, so renaming a property in AirportData
            // breaks this lookup.
            parcel.writeString(InjectionUtil.getField(String::class.java, com.melvelix.thaiflightinfo.models.response.airport.AirportData::class.java, data, "date"))
            parcel.writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, com.melvelix.thaiflightinfo.models.response.airport.AirportData::class.java, data, "news"))
            parcel.writeString(InjectionUtil.getField(String::class.java, com.melvelix.thaiflightinfo.models.response.airport.AirportData::class.java, data, "airportEN"))
            parcel.writeString(InjectionUtil.getField(String::class.java, com.melvelix.thaiflightinfo.models.response.airport.AirportData::class.java, data, "prefix"))
            parcel.writeString(InjectionUtil.getField(String::class.java, com.melvelix.thaiflightinfo.models.response.airport.AirportData::class.java, data, "icao"))
            parcel.writeString(InjectionUtil.getField(String::class.java, com.melvelix.thaiflightinfo.models.response.airport.AirportData::class.java, data, "type"))
            parcel.writeString(InjectionUtil.getField(String::class.java, com.melvelix.thaiflightinfo.models.response.airport.AirportData::class.java, data, "airportTH"))
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): com.melvelix.thaiflightinfo.models.response.airport.AirportData? {
            val id = parcel.readInt()
            if (identityMap.containsKey(id)) {
                // A reserved id means the instance is still being built further up the stack and
                // is not complete, so the read stops with an exception.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as com.melvelix.thaiflightinfo.models.response.airport.AirportData?
            } else {
                // The new instance is stored under the reservation before any of its fields are
                // read.
                val reservation = identityMap.reserve()
                // Needs AirportData's no-argument constructor, which exists because every
                // parameter has a default.
                val instance = com.melvelix.thaiflightinfo.models.response.airport.AirportData()
                identityMap.put(reservation, instance)
                // Reads follow the exact write order: date, news, airportEN, prefix, icao, type,
                // airportTH. Any mismatch puts values in the wrong fields.
                InjectionUtil.setField(com.melvelix.thaiflightinfo.models.response.airport.AirportData::class.java, instance, "date", parcel.readString())
                InjectionUtil.setField(com.melvelix.thaiflightinfo.models.response.airport.AirportData::class.java, instance, "news", parcel.readInt())
                InjectionUtil.setField(com.melvelix.thaiflightinfo.models.response.airport.AirportData::class.java, instance, "airportEN", parcel.readString())
                InjectionUtil.setField(com.melvelix.thaiflightinfo.models.response.airport.AirportData::class.java, instance, "prefix", parcel.readString())
                InjectionUtil.setField(com.melvelix.thaiflightinfo.models.response.airport.AirportData::class.java, instance, "icao", parcel.readString())
                InjectionUtil.setField(com.melvelix.thaiflightinfo.models.response.airport.AirportData::class.java, instance, "type", parcel.readString())
                InjectionUtil.setField(com.melvelix.thaiflightinfo.models.response.airport.AirportData::class.java, instance, "airportTH", parcel.readString())
                // Stores the instance under the id taken from the parcel, so later back-references
                // resolve to it.
                identityMap.put(id, instance)
                return instance

            }
        }

        @JvmField
        final val CREATOR =  object : Parcelable.Creator<`AirportData$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel?): `AirportData$$Parcelable` {
                // Each top-level unparcel gets its own identity map, and a null parcel fails the
                // non-null assertion.
                return `AirportData$$Parcelable`(read(parcel!!, IdentityCollection()));
            }

            override fun newArray(size: Int): Array<`AirportData$$Parcelable`?> {
                var output = arrayOfNulls<`AirportData$$Parcelable`>(size)
                return output
            }

        }
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh collection for each top-level write means shared references are tracked only
        // inside this one object graph.
        write(airportData, dest, flags, IdentityCollection())

    }

    override fun describeContents(): Int {
        // 0 means the parcel carries no file descriptors.
        return 0
    }

    override fun getParcel(): AirportData? {
        return airportData;
    }

}
