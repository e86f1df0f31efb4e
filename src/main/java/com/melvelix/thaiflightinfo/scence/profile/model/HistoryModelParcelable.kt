/*
 * Turns a HistoryModel into Android Parcel data and back, using Parceler's reflection helpers and
 * an IdentityCollection that tracks instances already handled. The write step records an identity
 * key, then historyId as a flag followed by its value when present, then historyDetail. The read
 * step takes the same values in the same order and rebuilds the model. CREATOR and writeToParcel
 * each start a fresh IdentityCollection, so one top-level Parcel holds exactly one model.
 */
package com.melvelix.thaiflightinfo.scence.profile.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one HistoryModel so Android can parcel it, and returns that same instance through
 * getParcel.
 */
@Suppress("UNCHECKED_CAST")
class `HistoryModel$$Parcelable`(private val historyModel: HistoryModel) : Parcelable, ParcelWrapper<HistoryModel?> {

    override fun getParcel(): HistoryModel = historyModel

    companion object {
        @JvmStatic
        fun write(historyModel: HistoryModel, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey gives -1 when this instance has not been written yet under this identity
            // collection; otherwise only the earlier key is written, so the reader can resolve it
            // to the same object.
            val identityKey = identity.getKey(historyModel)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                // On a first write, put registers the instance, and the key it returns goes in
                // front of the fields so read can tell first occurrences from repeats.
                parcel.writeInt(identity.put(historyModel))
                // -1 marks a null Integer, 1 is followed by its value
                if (InjectionUtil.getField(Int::class.javaObjectType, HistoryModel::class.java, historyModel, "historyId") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, HistoryModel::class.java, historyModel, "historyId")!!.toInt())
                }
                // historyDetail goes last, so read must take the string after the historyId
                // values.
                parcel.writeString(InjectionUtil.getField(String::class.java, HistoryModel::class.java, historyModel, "historyDetail"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): HistoryModel? {
            var theHistoryModel: HistoryModel?
            val identityKey = parcel.readInt()
            // A known key means the instance was already built under this identity collection, or
            // is still being built.
            if (identity.containsKey(identityKey)) {
                if (identity.isReserved(identityKey)) {
                    // A key still reserved means the object being read refers back to one whose
                    // construction has not finished.
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    theHistoryModel = identity.get(identityKey) as HistoryModel?
                }
            } else {
                // The new instance is stored under a reserved slot before its fields are read, so
                // the identity collection knows about it while reading is in progress.
                val tempReservation: Int = identity.reserve()
                theHistoryModel = HistoryModel()
                identity.put(tempReservation, theHistoryModel)
                // The first readInt is the flag. Only when it is 0 or more is a second int read as
                // the value, which mirrors the -1 or 1-plus-value layout from write.
                val historyId: Int? = if (parcel.readInt() < 0) null else parcel.readInt()
                InjectionUtil.setField(HistoryModel::class.java, theHistoryModel!!, "historyId", historyId)
                InjectionUtil.setField(HistoryModel::class.java, theHistoryModel, "historyDetail", parcel.readString())
                // Storing the instance under the key read from the Parcel lets later references to
                // that key in the same stream return this object.
                identity.put(identityKey, theHistoryModel)

            }
            return theHistoryModel
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`HistoryModel$$Parcelable`> = object : Parcelable.Creator<`HistoryModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `HistoryModel$$Parcelable` {
                // Each Parcel read starts with an empty identity collection, so the first key in
                // the stream is always treated as new.
                return `HistoryModel$$Parcelable`(read(parcel, IdentityCollection()) as HistoryModel)
            }

            override fun newArray(size: Int): Array<`HistoryModel$$Parcelable`?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh identity collection per call means the model is written in full, never as a
        // back-reference.
        write(historyModel, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

}
