/*
 * Wraps a MoreModel so it can travel in an Android Parcel, using Parceler's IdentityCollection to
 * keep object identity. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * delegate to the static write and read. Both must agree on field order: an id, then name, then
 * resId. An instance already seen is written as its id alone and read back as the same object.
 */
package com.melvelix.thaiflightinfo.scence.home.more.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

@Suppress("unused")
class `MoreModel$$Parcelable`(private val moreModel: MoreModel?) : Parcelable, ParcelWrapper<MoreModel> {

    override fun getParcel(): MoreModel? {
        return moreModel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(moreModel, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`MoreModel$$Parcelable`> = object : Parcelable.Creator<`MoreModel$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `MoreModel$$Parcelable` {
                return `MoreModel$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`MoreModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(moreModel: MoreModel?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            val moreModelId = identity.getKey(moreModel)
            // getKey returns -1 for an unseen instance, so any other value means only its key
            // needs writing.
            if (moreModelId != -1) {
                parcel.writeInt(moreModelId)
            } else {
                val `_moreModelId` = identity.put(moreModel)
                parcel.writeInt(`_moreModelId`)
                // Name is written before resId, and read must take them in that same order.
                parcel.writeString(InjectionUtil.getField(String::class.java, MoreModel::class.java, moreModel, "name"))
                // getField returns a boxed value, so it is cast to Int for writeInt.
                parcel.writeInt(InjectionUtil.getField(Integer.TYPE, MoreModel::class.java, moreModel, "resId") as Int)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): MoreModel? {
            val moreModelId = parcel.readInt()
            if (identity.containsKey(moreModelId)) {
                // A reserved id whose object is still being built means an instance refers back to
                // itself, which cannot be read.
                if (identity.isReserved(moreModelId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identity.get(moreModelId) as MoreModel?
                }
            } else {
                val id = identity.reserve()
                val moreModel = MoreModel()
                identity.put(id, moreModel)
                InjectionUtil.setField(MoreModel::class.java, moreModel, "name", parcel.readString())
                InjectionUtil.setField(MoreModel::class.java, moreModel, "resId", parcel.readInt())
                identity.put(moreModelId, moreModel)
                return moreModel
            }
        }
    }
}
