/*
 * Lets AirportPointData travel through Android Parcels by wrapping one instance and writing its
 * fields one by one. Fields are read and set reflectively through Parceler's InjectionUtil. An
 * IdentityCollection shared across one write or read gives each instance an integer id. An
 * instance seen again is stored as that id alone, and on reading it resolves to the same object.
 * write and read must handle the same fields in the same order, because a Parcel is read back
 * strictly in sequence.
 */
package com.melvelix.thaiflightinfo.models.response.airportpoint

import android.os.Parcel
import android.os.Parcelable
import com.melvelix.thaiflightinfo.models.map.MapMarker
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AirportPointData$$Parcelable`(private var mData: AirportPointData) : ParcelWrapper<AirportPointData>,
    Parcelable {
    override fun getParcel(): AirportPointData {
        return mData
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh IdentityCollection per top-level write matches the fresh one that
        // createFromParcel passes to read.
        mData.let { write(it, parcel, flags, IdentityCollection()) }
    }

    companion object {
        @JvmStatic
        fun write(`object`: AirportPointData, parcel: Parcel, parcelFlags: Int, __nestedObjects: IdentityCollection) {
            // If put gave id 0 to the first write of an instance, a second write of that same
            // instance in this collection emits only 0 and no fields.
            val objectId = __nestedObjects!!.getKey(`object`)
            if (objectId != -1) {
                parcel.writeInt(objectId)
                return
            }
            val __newId = __nestedObjects!!.put(`object`)
            parcel.writeInt(__newId)
            // The order is regionTh, flightMarker, airportEn, prefix, regionEn, icao, lon, lat,
            // airportTh. Adding or moving a field means changing read identically.
            parcel.writeString(InjectionUtil.getField<String>(String::class.java, AirportPointData::class.java, `object`, "regionTh"))
            // writeSerializable uses Java serialization, so every MapMarker in the list must be
            // Serializable for this to succeed.
            parcel.writeSerializable(InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<MapMarker>>(), AirportPointData::class.java, `object`, "flightMarker"))
            parcel.writeString(InjectionUtil.getField<String>(String::class.java, AirportPointData::class.java, `object`, "airportEn"))
            parcel.writeString(InjectionUtil.getField<String>(String::class.java, AirportPointData::class.java, `object`, "prefix"))
            parcel.writeString(InjectionUtil.getField<String>(String::class.java, AirportPointData::class.java, `object`, "regionEn"))
            parcel.writeString(InjectionUtil.getField<String>(String::class.java, AirportPointData::class.java, `object`, "icao"))
            parcel.writeDouble(InjectionUtil.getField<Double>(Double::class.java, AirportPointData::class.java, `object`, "lon")!!)
            parcel.writeDouble(InjectionUtil.getField<Double>(Double::class.java, AirportPointData::class.java, `object`, "lat")!!)
            parcel.writeString(InjectionUtil.getField<String>(String::class.java, AirportPointData::class.java, `object`, "airportTh"))
        }

        @JvmStatic
        fun read(parcel: Parcel, __nestedObjects: IdentityCollection): AirportPointData {
            val __entryId = parcel.readInt()
            // A known id either refers back to an object already rebuilt, which is returned as is,
            // or to one still being built, which is the reserved case that throws.
            if (__nestedObjects!!.containsKey(__entryId)) {
                if (__nestedObjects!!.isReserved(__entryId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return __nestedObjects!!.get(__entryId) as AirportPointData
            }
            val `object`: AirportPointData
            // The slot is reserved and filled before the fields are read, so a nested reference to
            // this same instance finds it instead of recursing.
            val __reservedId = __nestedObjects!!.reserve()
            // This is the no-argument constructor made possible by the all-default parameters, so
            // unset fields start at those defaults.
            `object` = AirportPointData()
            __nestedObjects!!.put(__reservedId, `object`)

            InjectionUtil.setField(AirportPointData::class.java, `object`, "regionTh", parcel.readString())
            InjectionUtil.setField(AirportPointData::class.java, `object`, "flightMarker", parcel.readSerializable() as ArrayList<MapMarker>?)
            InjectionUtil.setField(AirportPointData::class.java, `object`, "airportEn", parcel.readString())
            InjectionUtil.setField(AirportPointData::class.java, `object`, "prefix", parcel.readString())
            InjectionUtil.setField(AirportPointData::class.java, `object`, "regionEn", parcel.readString())
            InjectionUtil.setField(AirportPointData::class.java, `object`, "icao", parcel.readString())
            InjectionUtil.setField(AirportPointData::class.java, `object`, "lon", parcel.readDouble())
            InjectionUtil.setField(AirportPointData::class.java, `object`, "lat", parcel.readDouble())
            InjectionUtil.setField(AirportPointData::class.java, `object`, "airportTh", parcel.readString())
            // Registers the object under the id read from the parcel, so later references with
            // that id return this instance.
            __nestedObjects!!.put(__entryId, `object`)
            return `object`
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`AirportPointData$$Parcelable`> = object : Parcelable.Creator<`AirportPointData$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `AirportPointData$$Parcelable` {
                return `AirportPointData$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`AirportPointData$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
    }
}
