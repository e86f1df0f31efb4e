/*
 * Wraps a TravelData so it can travel through an Android Parcel, flattening it field by field and
 * reaching its fields by name through InjectionUtil reflection. write and read must walk the
 * fields in exactly the same order (nameTH, detailTH, lng and on through detailEN). Any difference
 * shifts values into the wrong fields or misreads the stream. An IdentityCollection is shared with
 * the nested Detail and ImgHead writers, so an object already written is emitted again only as its
 * handle. On reading, that shared or cyclic reference comes back as the same instance. Each list
 * is prefixed by its size, with -1 marking a null list.
 */
package com.melvelix.thaiflightinfo.models.response.travel

import android.os.Parcel
import android.os.Parcelable

import com.melvelix.thaiflightinfo.models.base.Detail
import com.melvelix.thaiflightinfo.models.base.`Detail$$Parcelable`
import com.melvelix.thaiflightinfo.models.base.ImgHead
import com.melvelix.thaiflightinfo.models.base.`ImgHead$$Parcelable`

import java.util.ArrayList

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `TravelData$$Parcelable`(private var travelData: TravelData?) : Parcelable, ParcelWrapper<TravelData> {

    /**
     * Returns the wrapped instance as given to the constructor or produced by CREATOR, which may
     * be null.
     */
    override fun getParcel(): TravelData? {
        return travelData
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a fresh IdentityCollection, so handles are only meaningful
        // within this one parcel; createFromParcel mirrors this with its own fresh collection.
        write(travelData, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`TravelData$$Parcelable`> = object : Parcelable.Creator<`TravelData$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `TravelData$$Parcelable` {
                return `TravelData$$Parcelable`(read(source, IdentityCollection()))
            }
            override fun newArray(size: Int): Array<`TravelData$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(travelData: TravelData?, dest: Parcel, parcelFlags: Int, identitycollection: IdentityCollection) {
            // getKey gives -1 for an instance not yet written. For one already written, only its
            // handle goes out, and read resolves that handle to the earlier object.
            val existingHandle = identitycollection.getKey(travelData)
            if (existingHandle != -1) {
                dest.writeInt(existingHandle)
                return
            }
            // The new handle is written before any field, so read can register the instance under
            // it before it reads the fields.
            val mapHandle = identitycollection.put(travelData)
            dest.writeInt(mapHandle)
            dest.writeString(InjectionUtil.getField<String>(String::class.java, TravelData::class.java, travelData, "nameTH"))
            // A null list is written as -1. Otherwise the size comes first, then each element, so
            // two details give 2 followed by two Detail records; imgHead and detailEN below use
            // the same layout.
            if (InjectionUtil.getField<ArrayList<Detail>>(InjectionUtil.GenericType<ArrayList<Detail>>(), TravelData::class.java, travelData, "detailTH") == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(InjectionUtil.getField<ArrayList<Detail>>(InjectionUtil.GenericType<ArrayList<Detail>>(), TravelData::class.java, travelData, "detailTH").size)
                for (item0 in InjectionUtil.getField<ArrayList<Detail>>(InjectionUtil.GenericType<ArrayList<Detail>>(), TravelData::class.java, travelData, "detailTH")) {
                    `Detail$$Parcelable`.write(item0, dest, parcelFlags, identitycollection)
                }
            }
            // The doubles and the int go in as raw primitives. From here the order must match
            // read's setField sequence exactly: lng, display, shtDesTH and so on.
            dest.writeDouble(InjectionUtil.getField<Double>(Double::class.java, TravelData::class.java, travelData, "lng"))
            dest.writeString(InjectionUtil.getField<String>(String::class.java, TravelData::class.java, travelData, "display"))
            dest.writeString(InjectionUtil.getField<String>(String::class.java, TravelData::class.java, travelData, "shtDesTH"))
            dest.writeString(InjectionUtil.getField<String>(String::class.java, TravelData::class.java, travelData, "nameEN"))
            dest.writeString(InjectionUtil.getField<String>(String::class.java, TravelData::class.java, travelData, "locationTH"))
            dest.writeString(InjectionUtil.getField<String>(String::class.java, TravelData::class.java, travelData, "shtDesEN"))
            dest.writeInt(InjectionUtil.getField<Int>(Int::class.java, TravelData::class.java, travelData, "travelID"))
            dest.writeString(InjectionUtil.getField<String>(String::class.java, TravelData::class.java, travelData, "lastUpdate"))
            dest.writeString(InjectionUtil.getField<String>(String::class.java, TravelData::class.java, travelData, "locationEN"))
            dest.writeDouble(InjectionUtil.getField<Double>(Double::class.java, TravelData::class.java, travelData, "lat"))
            if (InjectionUtil.getField<ArrayList<ImgHead>>(InjectionUtil.GenericType<ArrayList<ImgHead>>(), TravelData::class.java, travelData, "imgHead") == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(InjectionUtil.getField<ArrayList<ImgHead>>(InjectionUtil.GenericType<ArrayList<ImgHead>>(), TravelData::class.java, travelData, "imgHead").size)
                for (item0 in InjectionUtil.getField<ArrayList<ImgHead>>(InjectionUtil.GenericType<ArrayList<ImgHead>>(), TravelData::class.java, travelData, "imgHead")) {
                    `ImgHead$$Parcelable`.write(item0, dest, parcelFlags, identitycollection)
                }
            }
            if (InjectionUtil.getField<ArrayList<Detail>>(InjectionUtil.GenericType<ArrayList<Detail>>(), TravelData::class.java, travelData, "detailEN") == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(InjectionUtil.getField<ArrayList<Detail>>(InjectionUtil.GenericType<ArrayList<Detail>>(), TravelData::class.java, travelData, "detailEN").size)
                for (item0 in InjectionUtil.getField<ArrayList<Detail>>(InjectionUtil.GenericType<ArrayList<Detail>>(), TravelData::class.java, travelData, "detailEN")) {
                    `Detail$$Parcelable`.write(item0, dest, parcelFlags, identitycollection)
                }
            }
        }

        @JvmStatic
        fun read(source: Parcel, identitycollection: IdentityCollection): TravelData? {
            // The handle comes first. A handle already in the collection means the writer sent
            // only a back-reference, so the existing instance is returned without reading any
            // fields.
            val handle = source.readInt()
            if (identitycollection.containsKey(handle)) {
                // A handle that is reserved but not yet filled belongs to an object still being
                // built, so the reference cannot be resolved and deserialization stops with an
                // exception.
                if (identitycollection.isReserved(handle))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return identitycollection.get(handle) as TravelData?
            }
            val reservedHandle = identitycollection.reserve()
            // The empty instance is stored under the reserved handle before its fields are read,
            // so nested Detail or ImgHead records that point back to it get this same object.
            val generatedInstance11 = TravelData()
            identitycollection.put(reservedHandle, generatedInstance11)
            InjectionUtil.setField(TravelData::class.java, generatedInstance11, "nameTH", source.readString())
            var item0: ArrayList<Detail>? = null
            // Size -1 leaves the list null. Size 0 gives an empty list, because 0..-1 is an empty
            // range. Size n reads n Detail records in the order they were written.
            val size1 = source.readInt()
            if (size1 >= 0) {
                item0 = ArrayList(size1)
                for (i in 0..size1 - 1) {
                    item0!!.add(`Detail$$Parcelable`.read(source, identitycollection))
                }
            }
            InjectionUtil.setField(TravelData::class.java, generatedInstance11, "detailTH", item0)
            // These reads follow the write order exactly; reading lat here instead of lng would
            // silently swap the coordinates.
            InjectionUtil.setField(TravelData::class.java, generatedInstance11, "lng", source.readDouble())
            InjectionUtil.setField(TravelData::class.java, generatedInstance11, "display", source.readString())
            InjectionUtil.setField(TravelData::class.java, generatedInstance11, "shtDesTH", source.readString())
            InjectionUtil.setField(TravelData::class.java, generatedInstance11, "nameEN", source.readString())
            InjectionUtil.setField(TravelData::class.java, generatedInstance11, "locationTH", source.readString())
            InjectionUtil.setField(TravelData::class.java, generatedInstance11, "shtDesEN", source.readString())
            InjectionUtil.setField(TravelData::class.java, generatedInstance11, "travelID", source.readInt())
            InjectionUtil.setField(TravelData::class.java, generatedInstance11, "lastUpdate", source.readString())
            InjectionUtil.setField(TravelData::class.java, generatedInstance11, "locationEN", source.readString())
            InjectionUtil.setField(TravelData::class.java, generatedInstance11, "lat", source.readDouble())
            var item1: ArrayList<ImgHead>? = null
            // The same size rule applies as for detailTH: -1 leaves imgHead null, and otherwise
            // that many ImgHead records are read.
            val size2 = source.readInt()
            if (size2 >= 0) {
                item1 = ArrayList(size2)
                for (i in 0..size2 - 1) {
                    item1!!.add(`ImgHead$$Parcelable`.read(source, identitycollection))
                }
            }
            InjectionUtil.setField(TravelData::class.java, generatedInstance11, "imgHead", item1)
            var item2: ArrayList<Detail>? = null
            val size3 = source.readInt()
            if (size3 >= 0) {
                item2 = ArrayList(size3)
                for (i in 0..size3 - 1) {
                    item2!!.add(`Detail$$Parcelable`.read(source, identitycollection))
                }
            }
            InjectionUtil.setField(TravelData::class.java, generatedInstance11, "detailEN", item2)
            // The instance is also registered under the handle taken from the parcel, which is the
            // writer's handle, so later back-references using that number return this object.
            identitycollection.put(handle, generatedInstance11)
            return generatedInstance11
        }
    }

}
