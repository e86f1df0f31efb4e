/*
 * Writes a FacilityData and its nested FacilityList entries into an Android Parcel and rebuilds it
 * later. writeToParcel and CREATOR each start a fresh IdentityCollection and hand it to the static
 * write and read, which pass it on to the FacilityList wrapper, so an instance met twice is stored
 * once and then referenced by id. Fields are reached by their string names through InjectionUtil,
 * so these names must match the properties of FacilityData.
 */
package com.melvelix.thaiflightinfo.models.response.facility

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a possibly null FacilityData so it can go where a Parcelable is required; getParcel
 * returns the same instance.
 */
class `FacilityData$$Parcelable`(private val facilityData: FacilityData?) : Parcelable, ParcelWrapper<FacilityData> {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        write(facilityData, parcel, i, IdentityCollection())
    }

    override fun getParcel(): FacilityData? {
        return facilityData
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`FacilityData$$Parcelable`> = object : Parcelable.Creator<`FacilityData$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `FacilityData$$Parcelable` {
                return `FacilityData$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(i: Int): Array<`FacilityData$$Parcelable`?> {
                return arrayOfNulls(i)
            }
        }

        /**
         * If this instance was already written in the same pass, only its existing id is written.
         * Otherwise a new id goes out, then faGroupID, the list, icon, English name and Thai name,
         * and read must consume them in exactly this order.
         */
        @JvmStatic
        fun write(facilityData: FacilityData?, parcel: Parcel, i: Int, identityCollection: IdentityCollection) {
            val nextId = identityCollection.getKey(facilityData)
            if (nextId != -1) {
                parcel.writeInt(nextId)
            } else {
                val newId = identityCollection.put(facilityData)
                parcel.writeInt(newId)
                parcel.writeInt(InjectionUtil.getField(Int::class.java, FacilityData::class.java, facilityData, "faGroupID"))
                // A null list is written as the count -1 and an empty one as 0, so null and empty
                // come back distinct; two entries write 2 and then two FacilityList records.
                if (InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<FacilityList>>(), FacilityData::class.java, facilityData, "facilityList") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<FacilityList>>(), FacilityData::class.java, facilityData, "facilityList").size)
                    for (facilityList in InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<FacilityList>>(), FacilityData::class.java, facilityData, "facilityList"))
                        // Sharing identityCollection means a FacilityList that appears under
                        // several groups is written once and afterwards only by id.
                        `FacilityList$$Parcelable`.write(facilityList, parcel, i, identityCollection)
                }
                parcel.writeString(InjectionUtil.getField(String::class.java, FacilityData::class.java, facilityData, "icon"))
                parcel.writeString(InjectionUtil.getField(String::class.java, FacilityData::class.java, facilityData, "facilityGroupEN"))
                parcel.writeString(InjectionUtil.getField(String::class.java, FacilityData::class.java, facilityData, "facilityGroupTH"))
            }
        }

        /**
         * For an id that is already known and finished, this returns the instance rebuilt earlier.
         * A known id that is still only reserved means the object is needed before it exists, so
         * reading throws.
         */
        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): FacilityData {
            val id = parcel.readInt()
            return if (identityCollection.containsKey(id)) {
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    identityCollection.get(id)
                }
            } else {
                // The empty instance is registered before its fields are read, so nested records
                // that point back to this group get this same object.
                val reservedId = identityCollection.reserve()
                val facilityData = FacilityData()
                identityCollection.put(reservedId, facilityData)
                InjectionUtil.setField(FacilityData::class.java, facilityData, "faGroupID", parcel.readInt())
                var tmpFacilityList: ArrayList<FacilityList>? = null
                val currentCount = parcel.readInt()
                // Any negative count, as written for a null list, leaves facilityList null.
                if (currentCount >= 0) {
                    tmpFacilityList = ArrayList(currentCount)
                    for (i in 0 until currentCount)
                        tmpFacilityList.add(`FacilityList$$Parcelable`.read(parcel, identityCollection))
                }
                InjectionUtil.setField(FacilityData::class.java, facilityData, "facilityList", tmpFacilityList)
                InjectionUtil.setField(FacilityData::class.java, facilityData, "icon", parcel.readString())
                InjectionUtil.setField(FacilityData::class.java, facilityData, "facilityGroupEN", parcel.readString())
                InjectionUtil.setField(FacilityData::class.java, facilityData, "facilityGroupTH", parcel.readString())
                // Stores the finished object under the id read from the parcel, so later records
                // repeating that id return it.
                identityCollection.put(id, facilityData)
                facilityData
            }
        }
    }
}
