/*
 * Wraps a SuggestionRequest so it can travel in an Android Parcel, copying its twelve strings by
 * reflection through InjectionUtil. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and delegate to the companion write and read, which tag each instance with an
 * integer id so an instance already seen is written as just that id. read must consume the strings
 * in exactly the order write emitted them, because a Parcel stores values by position, not by
 * name.
 */
package com.melvelix.thaiflightinfo.models.request.suggestion

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler resolves this wrapper by its "$$Parcelable" class name.
class `SuggestionRequest$$Parcelable`(private val suggestionRequest: SuggestionRequest) : Parcelable, ParcelWrapper<SuggestionRequest> {
    override fun getParcel(): SuggestionRequest = suggestionRequest

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A new IdentityCollection per top-level write means id numbering starts over for each
        // parcel.
        write(suggestionRequest, out, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`SuggestionRequest$$Parcelable`> = object: Parcelable.Creator<`SuggestionRequest$$Parcelable`> {


            override fun createFromParcel(parcel: Parcel): `SuggestionRequest$$Parcelable` {
                return `SuggestionRequest$$Parcelable`(
                    read(
                        parcel,
                        IdentityCollection()
                    )
                )
            }

            // Slots start null; the platform fills them as it reads.
            override fun newArray(size: Int): Array<`SuggestionRequest$$Parcelable`?> = arrayOfNulls<`SuggestionRequest$$Parcelable`>(size)

        }

        @JvmStatic
        fun write(value: SuggestionRequest, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey returns -1 when this instance has not been written yet in the current parcel.
            val id = identity.getKey(value)
            if (id != -1) {
                // A repeated instance writes only its id and no fields; the reader resolves it to
                // the object it built earlier.
                parcel.writeInt(id)
            } else {
                val newId = identity.put(value)
                // The id goes first so read can tell a fresh instance from a back reference before
                // reading any strings.
                parcel.writeInt(newId)

                // This sequence is the wire format and differs from declaration order; read must
                // match it line for line, or values land in the wrong fields, for example address
                // in port_name.
                parcel.writeString(InjectionUtil.getField(String::class.java, SuggestionRequest::class.java, value, "port_name"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SuggestionRequest::class.java, value, "address"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SuggestionRequest::class.java, value, "province"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SuggestionRequest::class.java, value, "phone"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SuggestionRequest::class.java, value, "subject"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SuggestionRequest::class.java, value, "latitude"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SuggestionRequest::class.java, value, "name"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SuggestionRequest::class.java, value, "ip_address"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SuggestionRequest::class.java, value, "message"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SuggestionRequest::class.java, value, "device"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SuggestionRequest::class.java, value, "email"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SuggestionRequest::class.java, value, "longitude"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): SuggestionRequest {
            // The leading int is the id that write emitted before any fields.
            val id = parcel.readInt()
            if (identity.containsKey(id)) {
                // A reserved id belongs to an instance still being built, so seeing it again means
                // a reference loop and reading stops with an exception.
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    // An id already decoded yields the same object instead of a copy.
                    return identity.get(id) as SuggestionRequest
                }
            }

            // The slot is reserved before any field is read, so a nested reference back to this
            // object is caught as a loop.
            val reservedId = identity.reserve()
            val value = SuggestionRequest()
            identity.put(reservedId, value)
            InjectionUtil.setField(SuggestionRequest::class.java, value, "port_name", parcel.readString())
            InjectionUtil.setField(SuggestionRequest::class.java, value, "address", parcel.readString())
            InjectionUtil.setField(SuggestionRequest::class.java, value, "province", parcel.readString())
            InjectionUtil.setField(SuggestionRequest::class.java, value, "phone", parcel.readString())
            InjectionUtil.setField(SuggestionRequest::class.java, value, "subject", parcel.readString())
            InjectionUtil.setField(SuggestionRequest::class.java, value, "latitude", parcel.readString())
            InjectionUtil.setField(SuggestionRequest::class.java, value, "name", parcel.readString())
            InjectionUtil.setField(SuggestionRequest::class.java, value, "ip_address", parcel.readString())
            InjectionUtil.setField(SuggestionRequest::class.java, value, "message", parcel.readString())
            InjectionUtil.setField(SuggestionRequest::class.java, value, "device", parcel.readString())
            InjectionUtil.setField(SuggestionRequest::class.java, value, "email", parcel.readString())
            InjectionUtil.setField(SuggestionRequest::class.java, value, "longitude", parcel.readString())
            // Registering under the stream id lets later back references carrying that id resolve
            // to this object.
            identity.put(id, value)
            return value
        }

    }


}
