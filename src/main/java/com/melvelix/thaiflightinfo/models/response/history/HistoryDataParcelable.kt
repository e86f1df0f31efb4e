/*
 * Wraps a HistoryData as an Android Parcelable by writing its fields in a fixed order and reading
 * them back into a new instance through Parceler's InjectionUtil field helpers. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to the companion
 * write and read. Both begin with an integer identity, so an instance already handled in the same
 * pass is stored or restored only by that reference. read must take values in exactly the order
 * write emits them: date, Thai detail, English detail, id, isRead marker, Thai title, English
 * title; changing one side means changing the other.
 */
package com.melvelix.thaiflightinfo.models.response.history

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `HistoryData$$Parcelable`(private val historyData: HistoryData) : Parcelable, ParcelWrapper<HistoryData> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(historyData, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): HistoryData {
        return historyData
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`HistoryData$$Parcelable`> = object : Parcelable.Creator<`HistoryData$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel?): `HistoryData$$Parcelable` {
                return `HistoryData$$Parcelable`(read(`in`, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`HistoryData$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(historyData: HistoryData, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an instance not yet written in this pass; a repeat writes only
            // its identity and no fields.
            val identity = identityMap.getKey(historyData)
            if (identity != -1) {
                dest.writeInt(identity)
            } else {
                // The new identity goes first so read can register the instance under it before
                // its fields follow.
                val thisIdentity = identityMap.put(historyData)
                dest.writeInt(thisIdentity)
                dest.writeString(InjectionUtil.getField(String::class.java, HistoryData::class.java, historyData, "historyDate"))
                dest.writeString(InjectionUtil.getField(String::class.java, HistoryData::class.java, historyData, "historyDetailTh"))
                dest.writeString(InjectionUtil.getField(String::class.java, HistoryData::class.java, historyData, "historyDetailEn"))
                dest.writeString(InjectionUtil.getField(String::class.java, HistoryData::class.java, historyData, "historyId"))
                // -1 marks a null isRead, otherwise 1 followed by the value
                if (InjectionUtil.getField(Boolean::class.javaObjectType, HistoryData::class.java, historyData, "isRead") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    // The result is the int pair 1,1 for true or 1,0 for false, against a single
                    // -1 for null.
                    dest.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, HistoryData::class.java, historyData, "isRead")) 1 else 0)
                }
                dest.writeString(InjectionUtil.getField(String::class.java, HistoryData::class.java, historyData, "historyTitleTh"))
                dest.writeString(InjectionUtil.getField(String::class.java, HistoryData::class.java, historyData, "historyTitleEn"))
            }
        }

        @JvmStatic
        fun read(`in`: Parcel?, identityMap: IdentityCollection): HistoryData {
            // A null parcel fails here with a NullPointerException.
            val identity = `in`!!.readInt()
            var wrapped: HistoryData? = null

            // A known identity refers to an instance already rebuilt earlier in this pass, and no
            // field data follows it.
            if (identityMap.containsKey(identity)) {
                // A reserved identity belongs to an instance whose fields are still being read, so
                // returning it would loop.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                wrapped = identityMap.get(identity) as HistoryData
            } else {
                // The empty instance is registered before any field is read, so a reference to it
                // met meanwhile resolves to this key.
                val key = identityMap.reserve()
                val _wrapped = HistoryData()
                identityMap.put(key, _wrapped)
                InjectionUtil.setField(HistoryData::class.java, _wrapped, "historyDate", `in`.readString())
                InjectionUtil.setField(HistoryData::class.java, _wrapped, "historyDetailTh", `in`.readString())
                InjectionUtil.setField(HistoryData::class.java, _wrapped, "historyDetailEn", `in`.readString())
                InjectionUtil.setField(HistoryData::class.java, _wrapped, "historyId", `in`.readString())
                // The marker is read first: a negative marker gives null; otherwise a second int
                // is read, where 1 gives true and any other value false, so 1,0 gives false.
                InjectionUtil.setField(HistoryData::class.java, _wrapped, "isRead", if (`in`.readInt() < 0) null else Integer.valueOf(`in`.readInt()) == 1)
                InjectionUtil.setField(HistoryData::class.java, _wrapped, "historyTitleTh", `in`.readString())
                InjectionUtil.setField(HistoryData::class.java, _wrapped, "historyTitleEn", `in`.readString())
                wrapped = _wrapped
                // Storing it under the parcel's identity lets later references in the same pass
                // return this same object.
                identityMap.put(identity, wrapped)
            }

            return wrapped!!
        }

    }

}
