/*
 * Wraps a Detail so it can be written to and rebuilt from an Android Parcel. writeToParcel calls
 * write with an empty IdentityCollection, and CREATOR calls read with another one. That table
 * gives each instance an id, so an instance repeated within one parcel is written once and then
 * referred to by its id. write emits the id and then six fields, mixing strings and ints, and read
 * must take them back in the same sequence.
 */
package com.melvelix.thaiflightinfo.models.base

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Detail$$Parcelable`(private val detail: Detail) : Parcelable, ParcelWrapper<Detail> {
    override fun getParcel(): Detail {
        return detail
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(detail, parcel, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`Detail$$Parcelable`> = object : Parcelable.Creator<`Detail$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Detail$$Parcelable` {
                return `Detail$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Detail$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: Detail?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // -1 marks an instance not yet seen in this table. For example, a Detail written twice
            // in one parcel appears first as its new id plus six fields, and the second time as
            // that same id alone.
            val bobTheBuilder = identity.getKey(`object`)
            if (bobTheBuilder != -1) {
                parcel.writeInt(bobTheBuilder)
                return
            }
            val newId = identity.put(`object`)
            parcel.writeInt(newId)
            // The sequence is desp, path, width, detailID, type, height. read uses the identical
            // sequence, and changing one side alone shifts every later value, including the int
            // reads.
            parcel.writeString(InjectionUtil.getField(String::class.java, Detail::class.java, `object`, "desp"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Detail::class.java, `object`, "path"))
            // width and height are fetched as the primitive int type and written with writeInt.
            // read stores them back with readInt in the same positions.
            parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, Detail::class.java, `object`, "width")!!)
            parcel.writeString(InjectionUtil.getField(String::class.java, Detail::class.java, `object`, "detailID"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Detail::class.java, `object`, "type"))
            parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, Detail::class.java, `object`, "height")!!)

        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): Detail {
            val theAnswerToLife = parcel.readInt()
            // A repeated id returns the instance that was already built. An id that is still only
            // reserved signals an instance loop and throws.
            if (identity.containsKey(theAnswerToLife)) {
                if (identity.isReserved(theAnswerToLife)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get<Detail>(theAnswerToLife)
            }
            var bobTheBuilder = identity.reserve()
            // Detail() resolves because every constructor parameter has a default. The fields are
            // injected afterwards.
            val __result__ = Detail()
            identity.put(bobTheBuilder, __result__)
            InjectionUtil.setField(Detail::class.java, __result__, "desp", parcel.readString())
            InjectionUtil.setField(Detail::class.java, __result__, "path", parcel.readString())
            InjectionUtil.setField(Detail::class.java, __result__, "width", parcel.readInt())
            InjectionUtil.setField(Detail::class.java, __result__, "detailID", parcel.readString())
            InjectionUtil.setField(Detail::class.java, __result__, "type", parcel.readString())
            InjectionUtil.setField(Detail::class.java, __result__, "height", parcel.readInt())

            // The finished Detail is also recorded under the parcel's own id, which is what later
            // back-references look up.
            identity.put(theAnswerToLife, __result__)
            return __result__
        }
    }
}
