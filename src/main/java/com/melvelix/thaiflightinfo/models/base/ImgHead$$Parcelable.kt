/*
 * Wraps an ImgHead for Android Parcel transport. Both writeToParcel and CREATOR start with an
 * empty IdentityCollection, so ids are unique only within one parcel. write emits the instance id,
 * then path, then imgID, and read takes the same three values back in that order.
 */
package com.melvelix.thaiflightinfo.models.base

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ImgHead$$Parcelable`(private val imgHead: ImgHead) : Parcelable, ParcelWrapper<ImgHead> {
    override fun getParcel(): ImgHead {
        return imgHead
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(imgHead, parcel, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`ImgHead$$Parcelable`> = object : Parcelable.Creator<`ImgHead$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ImgHead$$Parcelable` {
                return `ImgHead$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ImgHead$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: ImgHead?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // A key other than -1 means the instance was already written, so only its id goes out.
            val bobTheBuilder = identity.getKey(`object`)
            if (bobTheBuilder != -1) {
                parcel.writeInt(bobTheBuilder)
                return
            }
            val newId = identity.put(`object`)
            parcel.writeInt(newId)
            // The sequence path then imgID must match read. imgID travels as a primitive int.
            parcel.writeString(InjectionUtil.getField(String::class.java, ImgHead::class.java, `object`, "path"))
            parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, ImgHead::class.java, `object`, "imgID")!!)

        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): ImgHead {
            val theAnswerToLife = parcel.readInt()
            // A repeated id reuses the rebuilt instance, while a still-reserved id throws because
            // it signals a loop.
            if (identity.containsKey(theAnswerToLife)) {
                if (identity.isReserved(theAnswerToLife)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get<ImgHead>(theAnswerToLife)
            }
            var bobTheBuilder = identity.reserve()
            val __result__ = ImgHead()
            identity.put(bobTheBuilder, __result__)
            InjectionUtil.setField(ImgHead::class.java, __result__, "path", parcel.readString())
            InjectionUtil.setField(ImgHead::class.java, __result__, "imgID", parcel.readInt())

            // The model is registered under the id read from the parcel, so later references
            // resolve to this instance.
            identity.put(theAnswerToLife, __result__)
            return __result__
        }
    }
}
