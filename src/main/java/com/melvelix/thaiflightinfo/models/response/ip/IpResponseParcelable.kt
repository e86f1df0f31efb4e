/*
 * Wraps an IpResponse as an Android Parcelable, writing an identity int and then the single ip
 * string through Parceler's InjectionUtil. write and read each start from the identity, so an
 * instance seen earlier in the same IdentityCollection pass is stored or restored by reference
 * alone. read must consume exactly what write produced.
 */
package com.melvelix.thaiflightinfo.models.response.ip

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `IpResponse$$Parcelable`(private val ipResponse: IpResponse) : Parcelable, ParcelWrapper<IpResponse> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(ipResponse, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): IpResponse {
        return ipResponse
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`IpResponse$$Parcelable`> = object : Parcelable.Creator<`IpResponse$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel?): `IpResponse$$Parcelable` {
                return `IpResponse$$Parcelable`(read(`in`, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`IpResponse$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(ipResponse: IpResponse, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means not yet written in this pass; a repeat writes just its identity.
            val identity = identityMap.getKey(ipResponse)
            if (identity != -1) {
                dest.writeInt(identity)
            } else {
                val thisIdentity = identityMap.put(ipResponse)
                dest.writeInt(thisIdentity)
                dest.writeString(InjectionUtil.getField(String::class.java, IpResponse::class.java, ipResponse, "ip"))
            }
        }

        @JvmStatic
        fun read(`in`: Parcel?, identityMap: IdentityCollection): IpResponse {
            // A null parcel fails here with a NullPointerException.
            val identity = `in`!!.readInt()
            var wrapped: IpResponse? = null

            if (identityMap.containsKey(identity)) {
                // A reserved identity is still being built, so it throws rather than return a
                // half-read object.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                wrapped = identityMap.get(identity) as IpResponse
            } else {
                // The empty instance is reserved and registered before its field is read.
                val key = identityMap.reserve()
                val _wrapped = IpResponse()
                identityMap.put(key, _wrapped)
                InjectionUtil.setField(IpResponse::class.java, _wrapped, "ip", `in`.readString())
                wrapped = _wrapped
                // Registering it under the parcel's identity lets later references reuse it.
                identityMap.put(identity, wrapped)
            }

            return wrapped!!
        }

    }

}
