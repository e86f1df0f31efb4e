/*
 * Parcels a PointData. writeToParcel and CREATOR start a fresh IdentityCollection and delegate to
 * the static write and read. An instance seen for the first time is written as its key, then lng,
 * icao, airportNameEn, icaoID, lat and airportNameTh. A repeated instance is written as its key
 * only. read must take the fields in exactly that order, and every field is set by name through
 * InjectionUtil, so renaming a PointData property breaks both directions.
 */
package com.melvelix.thaiflightinfo.models.response.socket

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `PointData$$Parcelable`(private var pointData: PointData?) : Parcelable, ParcelWrapper<PointData> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(pointData, dest, flags, IdentityCollection())
    }

    override fun getParcel(): PointData? {
        return pointData
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`PointData$$Parcelable`> = object : Parcelable.Creator<`PointData$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `PointData$$Parcelable` {
                return `PointData$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`PointData$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(pointData: PointData?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey gives -1 for an instance not yet in this parcel. Otherwise only the key is
            // written, and the reader shares its earlier copy.
            val identityKey = identity.getKey(pointData)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                val key = identity.put(pointData)

                parcel.writeInt(key)

                // The order here is not the declaration order. lng comes first and lat comes after
                // three strings, and read depends on exactly this sequence.
                parcel.writeDouble(InjectionUtil.getField<Double>(java.lang.Double.TYPE, PointData::class.java, pointData, "lng").toDouble())

                // Strings carry no separate null marker, because Parcel.writeString accepts null
                // and readString returns it.
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, PointData::class.java, pointData, "icao"))

                parcel.writeString(InjectionUtil.getField<String>(String::class.java, PointData::class.java, pointData, "airportNameEn"))

                parcel.writeString(InjectionUtil.getField<String>(String::class.java, PointData::class.java, pointData, "icaoID"))

                parcel.writeDouble(InjectionUtil.getField<Double>(java.lang.Double.TYPE, PointData::class.java, pointData, "lat").toDouble())

                parcel.writeString(InjectionUtil.getField<String>(String::class.java, PointData::class.java, pointData, "airportNameTh"))

            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): PointData {
            // The leading int is the identity key. Whether it is already known decides between
            // returning a shared instance and reading a full record.
            val identityKey = parcel.readInt()
            if (identity.containsKey(identityKey)) {
                // A key that is only reserved has no finished object behind it, and
                // deserialization stops with an exception.
                if (identity.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(identityKey) as PointData
            } else {
                // The slot is reserved and filled with a blank PointData before the fields are
                // read, so the key already maps to this object.
                val key = identity.reserve()

                val pointData = PointData()
                identity.put(key, pointData)

                // The read order matches write step by step: lng, icao, airportNameEn, icaoID,
                // lat, airportNameTh. Reading in any other order would assign values to the wrong
                // fields.
                InjectionUtil.setField(PointData::class.java, pointData, "lng", parcel.readDouble())

                InjectionUtil.setField(PointData::class.java, pointData, "icao", parcel.readString())

                InjectionUtil.setField(PointData::class.java, pointData, "airportNameEn", parcel.readString())

                InjectionUtil.setField(PointData::class.java, pointData, "icaoID", parcel.readString())

                InjectionUtil.setField(PointData::class.java, pointData, "lat", parcel.readDouble())

                InjectionUtil.setField(PointData::class.java, pointData, "airportNameTh", parcel.readString())

                // The object is also stored under the key read from the parcel, so later
                // back-references with that key return this same object.
                identity.put(identityKey, pointData)

                return pointData
            }
        }
    }

}
