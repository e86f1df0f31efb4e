/*
 * Converts a ProfileModel to Android Parcel data and back, using Parceler's reflection field
 * access and an IdentityCollection to track instances. Write puts down an identity key, then eight
 * strings (telephoneNumber, firebaseToken, type_user, pathImg, externalToken, fullName,
 * externalId, userId), then countryId, email and prefixId. The two Int fields each take a flag and
 * an optional value. Read consumes values in exactly that order, so any change to one side has to
 * be made to the other. The Parcelable entry points each use a new IdentityCollection.
 */
package com.melvelix.thaiflightinfo.scence.profile.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one ProfileModel so Android can parcel it. getParcel hands back the wrapped instance.
 */
@Suppress("UNCHECKED_CAST")
class `ProfileModel$$Parcelable`(private val profileModel: ProfileModel) : Parcelable, ParcelWrapper<ProfileModel?> {

    override fun getParcel(): ProfileModel = profileModel

    companion object {
        @JvmStatic
        fun write(profileModel: ProfileModel, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // A result other than -1 means the instance was already written under this identity
            // collection, so only its key is emitted and no fields follow.
            val identityKey = identity.getKey(profileModel)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                // The key returned by put precedes the fields and becomes the lookup key on the
                // reading side.
                parcel.writeInt(identity.put(profileModel))
                // String order here defines the wire layout: read assigns the first string to
                // telephoneNumber, the second to firebaseToken, and so on through userId.
                parcel.writeString(InjectionUtil.getField(String::class.java, ProfileModel::class.java, profileModel, "telephoneNumber"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ProfileModel::class.java, profileModel, "firebaseToken"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ProfileModel::class.java, profileModel, "type_user"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ProfileModel::class.java, profileModel, "pathImg"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ProfileModel::class.java, profileModel, "externalToken"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ProfileModel::class.java, profileModel, "fullName"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ProfileModel::class.java, profileModel, "externalId"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ProfileModel::class.java, profileModel, "userId"))

                // -1 marks a null Integer, 1 is followed by its value
                if (InjectionUtil.getField(Int::class.javaObjectType, ProfileModel::class.java, profileModel, "countryId") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, ProfileModel::class.java, profileModel, "countryId")!!.toInt())
                }
                parcel.writeString(InjectionUtil.getField(String::class.java, ProfileModel::class.java, profileModel, "email"))

                // prefixId uses the same encoding as countryId and is the final value. For
                // example, null writes -1 alone, and 5 writes 1 then 5.
                if (InjectionUtil.getField(Int::class.javaObjectType, ProfileModel::class.java, profileModel, "prefixId") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, ProfileModel::class.java, profileModel, "prefixId")!!.toInt())
                }

            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): ProfileModel? {
            var theProfileModel: ProfileModel?
            val identityKey = parcel.readInt()
            // A key already in the collection is either a finished instance, which is reused, or
            // one still under construction, which is rejected.
            if (identity.containsKey(identityKey)) {
                if (identity.isReserved(identityKey)) {
                    // Reaching here means the stream refers back to a ProfileModel whose fields
                    // are still being read.
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    theProfileModel = identity.get(identityKey) as ProfileModel?
                }
            } else {
                // Reserving a slot and putting the empty instance there before reading fields
                // marks it as being built while reading is in progress.
                val tempReservation: Int = identity.reserve()
                theProfileModel = ProfileModel()
                identity.put(tempReservation, theProfileModel)
                // These eight reads must match the eight writeString calls in write one for one. A
                // shift would put, say, a token into telephoneNumber.
                InjectionUtil.setField(ProfileModel::class.java, theProfileModel!!, "telephoneNumber", parcel.readString())
                InjectionUtil.setField(ProfileModel::class.java, theProfileModel, "firebaseToken", parcel.readString())
                InjectionUtil.setField(ProfileModel::class.java, theProfileModel, "type_user", parcel.readString())
                InjectionUtil.setField(ProfileModel::class.java, theProfileModel, "pathImg", parcel.readString())
                InjectionUtil.setField(ProfileModel::class.java, theProfileModel, "externalToken", parcel.readString())
                InjectionUtil.setField(ProfileModel::class.java, theProfileModel, "fullName", parcel.readString())
                InjectionUtil.setField(ProfileModel::class.java, theProfileModel, "externalId", parcel.readString())
                InjectionUtil.setField(ProfileModel::class.java, theProfileModel, "userId", parcel.readString())

                // A flag below 0 means null with no value following. Otherwise the next int is
                // countryId, so a null written by write gives null here rather than the default 0.
                val countryId: Int? = if (parcel.readInt() < 0) null else parcel.readInt()
                InjectionUtil.setField(ProfileModel::class.java, theProfileModel, "countryId", countryId)
                InjectionUtil.setField(ProfileModel::class.java, theProfileModel, "email", parcel.readString())

                // prefixId is read after email, matching its position at the end of write.
                val prefixId: Int? = if (parcel.readInt() < 0) null else parcel.readInt()
                InjectionUtil.setField(ProfileModel::class.java, theProfileModel, "prefixId", prefixId)

                // The instance is registered under the key from the Parcel, so later references to
                // that key resolve to this object.
                identity.put(identityKey, theProfileModel)

            }
            return theProfileModel
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ProfileModel$$Parcelable`> = object : Parcelable.Creator<`ProfileModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ProfileModel$$Parcelable` {
                // Each Parcel read starts a new identity collection, so the first key is always
                // new and the model is rebuilt in full.
                return `ProfileModel$$Parcelable`(read(parcel, IdentityCollection()) as ProfileModel)
            }

            override fun newArray(size: Int): Array<`ProfileModel$$Parcelable`?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh identity collection means getKey returns -1 and the full field set is always
        // written.
        write(profileModel, parcel, flags, IdentityCollection())
    }

    /**
     * 0 flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

}
