/*
 * Writes a FacilityList with its Detail and ImgHead lists into an Android Parcel and rebuilds it
 * later. writeToParcel and CREATOR each open a fresh IdentityCollection and pass it to the static
 * write and read, and on through the Detail and ImgHead wrappers, so repeated instances are stored
 * once. The field order is nameTH, detailTH, facilityID, lastUpdate, nameEN, imgHead, detailEN.
 * Read must consume the fields in exactly that order, or every later value is misread.
 */
package com.melvelix.thaiflightinfo.models.response.facility

import android.os.Parcel
import android.os.Parcelable

import com.melvelix.thaiflightinfo.models.base.Detail
import com.melvelix.thaiflightinfo.models.base.`Detail$$Parcelable`
import com.melvelix.thaiflightinfo.models.base.ImgHead
import com.melvelix.thaiflightinfo.models.base.`ImgHead$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a possibly null FacilityList for places that need a Parcelable; getParcel hands the same
 * instance back.
 */
class `FacilityList$$Parcelable`(private val facilityList: FacilityList?) : Parcelable, ParcelWrapper<FacilityList> {

    /**
     * Because each top-level write gets a new IdentityCollection, ids only have meaning within
     * this one parcel record.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        write(facilityList, parcel, i, IdentityCollection())
    }

    override fun getParcel(): FacilityList? {
        return facilityList
    }

    /**
     * 0 means no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`FacilityList$$Parcelable`> = object : Parcelable.Creator<`FacilityList$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `FacilityList$$Parcelable` {
                return `FacilityList$$Parcelable`(read(parcel, IdentityCollection()))
            }

            // Returns an array of i nulls for the platform to fill.
            override fun newArray(i: Int): Array<`FacilityList$$Parcelable`?> {
                return arrayOfNulls(i)
            }
        }

        /**
         * Writes only the id when this instance was already written in this pass. Otherwise it
         * registers the instance, writes the new id and then the seven fields in the fixed order.
         */
        @JvmStatic
        fun write(facilityList: FacilityList?, parcel: Parcel, i: Int, identityCollection: IdentityCollection) {
            val nextId = identityCollection.getKey(facilityList)
            if (nextId != -1) {
                parcel.writeInt(nextId)
            } else {
                val newId = identityCollection.put(facilityList)
                parcel.writeInt(newId)
                parcel.writeString(InjectionUtil.getField(String::class.java, FacilityList::class.java, facilityList, "nameTH"))
                // Each list is prefixed by its size, or -1 when it is null. A detailTH of three
                // entries writes 3 and then three Detail records, while an empty list writes just
                // 0.
                if (InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<Detail>>(), FacilityList::class.java, facilityList, "detailTH") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<Detail>>(), FacilityList::class.java, facilityList, "detailTH").size)
                    for (detail in InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<Detail>>(), FacilityList::class.java, facilityList, "detailTH"))
                        // Because the nested writers share identityCollection, a Detail found in
                        // both detailTH and detailEN is written in full once and then only by id.
                        `Detail$$Parcelable`.write(detail, parcel, i, identityCollection)
                }
                // facilityID is an Int, written with writeInt to match the readInt at the same
                // position in read.
                parcel.writeInt(InjectionUtil.getField(Int::class.java, FacilityList::class.java, facilityList, "facilityID"))
                parcel.writeString(InjectionUtil.getField(String::class.java, FacilityList::class.java, facilityList, "lastUpdate"))
                parcel.writeString(InjectionUtil.getField(String::class.java, FacilityList::class.java, facilityList, "nameEN"))
                if (InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<ImgHead>>(), FacilityList::class.java, facilityList, "imgHead") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<ImgHead>>(), FacilityList::class.java, facilityList, "imgHead").size)
                    for (imgHead in InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<ImgHead>>(), FacilityList::class.java, facilityList, "imgHead"))
                        `ImgHead$$Parcelable`.write(imgHead, parcel, i, identityCollection)
                }
                if (InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<Detail>>(), FacilityList::class.java, facilityList, "detailEN") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<Detail>>(), FacilityList::class.java, facilityList, "detailEN").size)
                    for (detail in InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<Detail>>(), FacilityList::class.java, facilityList, "detailEN"))
                        `Detail$$Parcelable`.write(detail, parcel, i, identityCollection)
                }
            }
        }

        /**
         * Returns the instance rebuilt earlier when the id is known and finished. It throws when
         * the id is known but only reserved, because the object would be needed before it exists.
         */
        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): FacilityList {
            val id = parcel.readInt()
            return if (identityCollection.containsKey(id)) {
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    identityCollection.get(id)
                }
            } else {
                // The empty FacilityList is registered before its fields are read, so nested
                // records that refer back to it get this same object.
                val reservedId = identityCollection.reserve()
                val facilityList = FacilityList()
                identityCollection.put(reservedId, facilityList)
                InjectionUtil.setField(FacilityList::class.java, facilityList, "nameTH", parcel.readString())
                var tmpDetailTH: ArrayList<Detail>? = null
                // currentCount is reused for all three lists; a negative value leaves that list
                // null, and zero gives an empty list.
                var currentCount = parcel.readInt()
                if (currentCount >= 0) {
                    tmpDetailTH = ArrayList(currentCount)
                    for (i in 0 until currentCount)
                        tmpDetailTH.add(`Detail$$Parcelable`.read(parcel, identityCollection))
                }
                InjectionUtil.setField(FacilityList::class.java, facilityList, "detailTH", tmpDetailTH)
                InjectionUtil.setField(FacilityList::class.java, facilityList, "facilityID", parcel.readInt())
                InjectionUtil.setField(FacilityList::class.java, facilityList, "lastUpdate", parcel.readString())
                InjectionUtil.setField(FacilityList::class.java, facilityList, "nameEN", parcel.readString())
                var tmpImgHead: ArrayList<ImgHead>? = null
                // This must come after nameEN, mirroring write, since Parcel reads are purely
                // positional.
                currentCount = parcel.readInt()
                if (currentCount >= 0) {
                    tmpImgHead = ArrayList(currentCount)
                    for (i in 0 until currentCount)
                        tmpImgHead.add(`ImgHead$$Parcelable`.read(parcel, identityCollection))
                }
                InjectionUtil.setField(FacilityList::class.java, facilityList, "imgHead", tmpImgHead)
                var tmpDetailEN: ArrayList<Detail>? = null
                currentCount = parcel.readInt()
                if (currentCount >= 0) {
                    tmpDetailEN = ArrayList(currentCount)
                    for (i in 0 until currentCount)
                        tmpDetailEN.add(`Detail$$Parcelable`.read(parcel, identityCollection))
                }
                InjectionUtil.setField(FacilityList::class.java, facilityList, "detailEN", tmpDetailEN)
                // The object is also filed under the id from the parcel, so later records that
                // repeat this id return the finished object.
                identityCollection.put(id, facilityList)
                facilityList
            }
        }
    }
}
