/*
 * Wraps an Airport as a Parcelable. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read, which other parcelables can call
 * with a shared collection. write emits an int key and, for an instance not yet seen, its fields
 * in a fixed order. read must consume that same order, and it reuses an instance already rebuilt
 * under the same key. Fields are reached by name through InjectionUtil, so renaming an Airport
 * property breaks both directions.
 */
package com.melvelix.thaiflightinfo.models.response.socket

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Airport$$Parcelable`(private var airport: Airport?) : Parcelable, ParcelWrapper<Airport> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(airport, dest, flags, IdentityCollection())
    }

    override fun getParcel(): Airport? {
        return airport
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`Airport$$Parcelable`> = object : Parcelable.Creator<`Airport$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Airport$$Parcelable` {
                // A new IdentityCollection per top-level parcel means keys only refer to instances
                // inside this one parcel.
                return `Airport$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Airport$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Writes the identity key, then airport_th, a distance marker (-1 for null, 1 for present)
         * followed by the value, then airport_en, prefix, airportID, icao, lat and long.
         */
        @JvmStatic
        fun write(airport: Airport?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey gives -1 for an instance not yet written. A known instance is written as its
            // key alone, so the reader can share the copy it already rebuilt.
            val identityKey = identity.getKey(airport)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                val key = identity.put(airport)

                parcel.writeInt(key)

                parcel.writeString(InjectionUtil.getField<String>(String::class.java, Airport::class.java, airport, "airport_th"))

                if (InjectionUtil.getField<Double>(Double::class.javaObjectType, Airport::class.java, airport, "distance") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    // The field is fetched again here rather than reused from the null check, and
                    // is unboxed to a primitive double.
                    parcel.writeDouble(InjectionUtil.getField<Double>(Double::class.javaObjectType, Airport::class.java, airport, "distance").toDouble())
                }

                parcel.writeString(InjectionUtil.getField<String>(String::class.java, Airport::class.java, airport, "airport_en"))

                parcel.writeString(InjectionUtil.getField<String>(String::class.java, Airport::class.java, airport, "prefix"))

                parcel.writeString(InjectionUtil.getField<String>(String::class.java, Airport::class.java, airport, "airportID"))

                parcel.writeString(InjectionUtil.getField<String>(String::class.java, Airport::class.java, airport, "icao"))

                // lat and long are primitive doubles, so java.lang.Double.TYPE is passed and no
                // null marker is written for them.
                parcel.writeDouble(InjectionUtil.getField<Double>(java.lang.Double.TYPE, Airport::class.java, airport, "lat").toDouble())

                parcel.writeDouble(InjectionUtil.getField<Double>(java.lang.Double.TYPE, Airport::class.java, airport, "long").toDouble())
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): Airport? {
            // The first int is always the identity key, whether it heads a full record or stands
            // alone as a back-reference.
            val identityKey = parcel.readInt()
            if (identity.containsKey(identityKey)) {
                // A key held by the collection but only reserved has no finished object yet, and
                // that case throws instead of returning.
                if (identity.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(identityKey) as Airport?
            } else {
                // The slot is reserved and filled with an empty Airport before any field is read,
                // so the key already resolves to this object.
                val key = identity.reserve()

                val airport = Airport()
                identity.put(key, airport)

                InjectionUtil.setField(Airport::class.java, airport, "airport_th", parcel.readString())

                var isNotNull = parcel.readInt()
                var __distance__: Double? = null
                // Any marker of 0 or above counts as present. The 1 from write leads to reading
                // the double, while -1 leaves distance null.
                if (isNotNull >= 0) {
                    __distance__ =  parcel.readDouble()
                }
                InjectionUtil.setField(Airport::class.java, airport, "distance", __distance__)

                InjectionUtil.setField(Airport::class.java, airport, "airport_en", parcel.readString())

                InjectionUtil.setField(Airport::class.java, airport, "prefix", parcel.readString())

                InjectionUtil.setField(Airport::class.java, airport, "airportID", parcel.readString())

                InjectionUtil.setField(Airport::class.java, airport, "icao", parcel.readString())

                // lat is read before long, matching the write order. Swapping either side would
                // exchange the two values without any error.
                InjectionUtil.setField(Airport::class.java,airport, "lat", parcel.readDouble())

                InjectionUtil.setField(Airport::class.java, airport, "long", parcel.readDouble())

                // The object is also stored under the key read from the parcel, which is the key
                // later back-references look up.
                identity.put(identityKey, airport)

                return airport
            }
        }
    }
}
