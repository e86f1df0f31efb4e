/*
 * Wraps an AddressModel so it can travel through an Android Parcel. writeToParcel passes the held
 * model to write, and CREATOR rebuilds a wrapper from read. Each of them starts with an empty
 * IdentityCollection, which gives every model instance an integer id within that one parcel. write
 * emits the id and then the five strings, and read consumes exactly that sequence, so the two
 * field lists must stay in the same order.
 */
package com.melvelix.thaiflightinfo.models.base

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AddressModel$$Parcelable`(private val addressModel: AddressModel) : Parcelable, ParcelWrapper<AddressModel> {
    override fun getParcel(): AddressModel {
        return addressModel
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(addressModel, parcel, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`AddressModel$$Parcelable`> = object : Parcelable.Creator<`AddressModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `AddressModel$$Parcelable` {
                return `AddressModel$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`AddressModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: AddressModel?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // A result of -1 means this instance has not been written yet in this parcel. Any
            // other key means it was, so only that id is written as a back-reference and no fields
            // follow.
            val bobTheBuilder = identity.getKey(`object`)
            if (bobTheBuilder != -1) {
                parcel.writeInt(bobTheBuilder)
                return
            }
            val newId = identity.put(`object`)
            parcel.writeInt(newId)
            // The order is address, locality, county, state, postal. It must match the setField
            // calls in read, or each string lands silently in the wrong field.
            parcel.writeString(InjectionUtil.getField(String::class.java, AddressModel::class.java, `object`, "address"))
            parcel.writeString(InjectionUtil.getField(String::class.java, AddressModel::class.java, `object`, "locality"))
            parcel.writeString(InjectionUtil.getField(String::class.java, AddressModel::class.java, `object`, "county"))
            parcel.writeString(InjectionUtil.getField(String::class.java, AddressModel::class.java, `object`, "state"))
            parcel.writeString(InjectionUtil.getField(String::class.java, AddressModel::class.java, `object`, "postal"))

        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): AddressModel {
            val theAnswerToLife = parcel.readInt()
            // A known id means the instance was already rebuilt in this parcel and is returned as
            // is. An id that is still reserved means the instance is part of a loop that is
            // mid-construction, and read stops with an exception.
            if (identity.containsKey(theAnswerToLife)) {
                if (identity.isReserved(theAnswerToLife)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get<AddressModel>(theAnswerToLife)
            }
            var bobTheBuilder = identity.reserve()
            // The empty AddressModel() call relies on every constructor parameter having a
            // default. The fields are then filled one by one from the parcel.
            val __result__ = AddressModel()
            identity.put(bobTheBuilder, __result__)
            InjectionUtil.setField(AddressModel::class.java, __result__, "address", parcel.readString())
            InjectionUtil.setField(AddressModel::class.java, __result__, "locality", parcel.readString())
            InjectionUtil.setField(AddressModel::class.java, __result__, "county", parcel.readString())
            InjectionUtil.setField(AddressModel::class.java, __result__, "state", parcel.readString())
            InjectionUtil.setField(AddressModel::class.java, __result__, "postal", parcel.readString())

            // The model is also stored under the id read from the parcel. A later back-reference
            // to that id returns this same instance.
            identity.put(theAnswerToLife, __result__)
            return __result__
        }
    }
}
