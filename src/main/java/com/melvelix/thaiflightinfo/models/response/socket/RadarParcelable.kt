/*
 * Wraps a Radar so it can be put in an Android Parcel, and rebuilds it on the other side.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand it to write and read.
 * Those two walk the fields in one fixed order, reaching each private field by name through
 * InjectionUtil. The collection maps instances to integer keys, so a repeated instance is sent as
 * its key only and read returns the object already built. The two nested PointData values go
 * through PointData$$Parcelable with the same collection, so their place in the stream is part of
 * the format.
 */
package com.melvelix.thaiflightinfo.models.response.socket

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds the Radar as given, possibly null; getParcel hands back that same reference.
 */
class `Radar$$Parcelable`(private val radar: Radar?) : Parcelable, ParcelWrapper<Radar> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new IdentityCollection per call means repeated-instance tracking only spans this one
        // top-level write.
        write(radar,parcel,flags, IdentityCollection())
    }

    override fun getParcel(): Radar? {
            return radar
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`Radar$$Parcelable`> = object : Parcelable.Creator<`Radar$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `Radar$$Parcelable` {
                val radar: Radar? = read(source, IdentityCollection())
                return `Radar$$Parcelable`(radar)
            }

            override fun newArray(size: Int): Array<`Radar$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        // Field order here must match the order used in read()
        @JvmStatic
        fun write(`object`: Radar?, parcel: Parcel, flags: Int, events: IdentityCollection?) {
            // A key of -1 means this instance has not yet been written during this pass.
            val id: Int = events!!.getKey(`object`)

            // An instance seen before is written as its key alone, so shared references stay
            // shared and a cycle stops here instead of recursing.
            if (id != -1) {
                parcel.writeInt(id)
                return
            }

            // put assigns the new key and registers the instance before any field goes out, so a
            // nested write that meets this same Radar stops at its key.
            parcel.writeInt(events.put(`object`))
            parcel.writeDouble(InjectionUtil.getField(Double::class.javaPrimitiveType, Radar::class.java, `object`, "lng") as Double)
            parcel.writeString(InjectionUtil.getField(String::class.java, Radar::class.java, `object`, "idata"))
            parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, Radar::class.java, `object`, "heading") as Int)
            parcel.writeString(InjectionUtil.getField(String::class.java, Radar::class.java, `object`, "airportID"))
            parcel.writeDouble(InjectionUtil.getField(Double::class.javaPrimitiveType, Radar::class.java, `object`, "latitude") as Double)
            parcel.writeString(InjectionUtil.getField(String::class.java, Radar::class.java, `object`, "origin"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Radar::class.java, `object`, "destination"))
            // started goes into the stream as an int, 1 for true and 0 for false.
            val started: Boolean = InjectionUtil.getField(Boolean::class.javaPrimitiveType, Radar::class.java, `object`, "started") as Boolean
            parcel.writeInt(if (started) 1 else 0)
            parcel.writeString(InjectionUtil.getField(String::class.java, Radar::class.java, `object`, "destinationID"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Radar::class.java, `object`, "type"))
            parcel.writeDouble(InjectionUtil.getField(Double::class.javaPrimitiveType, Radar::class.java, `object`, "startLatitude") as Double)
            // The nested PointData is written inline here, between startLatitude and originID;
            // read must call PointData$$Parcelable.read at the same position.
            `PointData$$Parcelable`.write(InjectionUtil.getField(PointData::class.java, Radar::class.java, `object`, "destinationData"), parcel, flags, events)
            parcel.writeString(InjectionUtil.getField(String::class.java, Radar::class.java, `object`, "originID"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Radar::class.java, `object`, "flightNo"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Radar::class.java, `object`, "airlineNameEn"))
            parcel.writeFloat(InjectionUtil.getField(Float::class.javaPrimitiveType, Radar::class.java, `object`, "v") as Float)
            `PointData$$Parcelable`.write(InjectionUtil.getField(PointData::class.java, Radar::class.java, `object`, "originData"), parcel, flags, events)
            parcel.writeDouble(InjectionUtil.getField(Double::class.javaPrimitiveType, Radar::class.java, `object`, "startLongitude") as Double)
            parcel.writeString(InjectionUtil.getField(String::class.java, Radar::class.java, `object`, "airlineNameTh"))
            parcel.writeDouble(InjectionUtil.getField(Double::class.javaPrimitiveType, Radar::class.java, `object`, "lat") as Double)
            parcel.writeDouble(InjectionUtil.getField(Double::class.javaPrimitiveType, Radar::class.java, `object`, "longitude") as Double)
            parcel.writeString(InjectionUtil.getField(java.lang.String::class.java, Radar::class.java, `object`, "airlineLogo") as String?)
        }

        @JvmStatic
        fun read(parcel: Parcel, events: IdentityCollection): Radar? {
            // This is the key that write emitted, either for a fresh instance followed by its
            // fields or for an instance sent earlier.
            val id: Int = parcel.readInt()

            // A known key means the instance was already read; a reserved key means it is still
            // being filled in further up this same read.
            if (events.containsKey(id)) {
                if (events.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return events.get(id) as Radar?
            }

            // Registers the empty Radar in the collection before any field is read; the put at the
            // end also stores it under the key taken from the stream.
            val reservation: Int = events.reserve()
            val `object` = Radar()

            events.put(reservation,`object`)

            InjectionUtil.setField(Radar::class.java,`object`,"lng",parcel.readDouble())
            InjectionUtil.setField(Radar::class.java,`object`,"idata",parcel.readString())
            InjectionUtil.setField(Radar::class.java,`object`,"heading",parcel.readInt())
            InjectionUtil.setField(Radar::class.java,`object`,"airportID",parcel.readString())
            InjectionUtil.setField(Radar::class.java,`object`,"latitude",parcel.readDouble())
            InjectionUtil.setField(Radar::class.java,`object`,"origin",parcel.readString())
            InjectionUtil.setField(Radar::class.java,`object`,"destination",parcel.readString())
            // Only an int of exactly 1 reads as true; 0 or any other value gives false.
            InjectionUtil.setField(Radar::class.java,`object`,"started",parcel.readInt() == 1)
            InjectionUtil.setField(Radar::class.java,`object`,"destinationID",parcel.readString())
            InjectionUtil.setField(Radar::class.java,`object`,"type",parcel.readString())
            InjectionUtil.setField(Radar::class.java,`object`,"startLatitude",parcel.readDouble())
            // Must sit where the destinationData write sits, because the nested read consumes its
            // own key and fields from the stream at this point.
            InjectionUtil.setField(Radar::class.java,`object`,"destinationData",`PointData$$Parcelable`.read(parcel,events))
            InjectionUtil.setField(Radar::class.java,`object`,"originID",parcel.readString())
            InjectionUtil.setField(Radar::class.java,`object`,"flightNo",parcel.readString())
            InjectionUtil.setField(Radar::class.java,`object`,"airlineNameEn",parcel.readString())
            InjectionUtil.setField(Radar::class.java,`object`,"v",parcel.readFloat())
            InjectionUtil.setField(Radar::class.java,`object`,"originData",`PointData$$Parcelable`.read(parcel,events))
            InjectionUtil.setField(Radar::class.java,`object`,"startLongitude",parcel.readDouble())
            InjectionUtil.setField(Radar::class.java,`object`,"airlineNameTh",parcel.readString())
            InjectionUtil.setField(Radar::class.java,`object`,"lat",parcel.readDouble())
            InjectionUtil.setField(Radar::class.java,`object`,"longitude",parcel.readDouble())
            // airlineLogo is the last value write emits, so after it the parcel is positioned just
            // past this Radar.
            InjectionUtil.setField(Radar::class.java,`object`,"airlineLogo",parcel.readString())

            // Stores the finished object under the stream's key, so a later occurrence of that key
            // returns this same instance.
            events.put(id,`object`)
            return `object`
        }
    }
}
