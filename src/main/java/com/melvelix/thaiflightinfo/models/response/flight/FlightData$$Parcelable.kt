/*
 * Lets a FlightData travel through an Android Parcel by copying its fields one at a time by
 * reflection through InjectionUtil. write() puts the fields into the parcel, and read() takes them
 * out in the same order into a new FlightData. CREATOR runs read() to rebuild the wrapper. An
 * IdentityCollection tracks each instance, so an object already seen is sent only as its integer
 * key. When read() meets that key again, it returns the instance it built earlier. The parcel
 * holds no field names, so the write sequence and the read sequence must match exactly.
 */
package com.melvelix.thaiflightinfo.models.response.flight

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds one FlightData and hands it back through getParcel. Android parcels the wrapper, not the
 * FlightData itself.
 */
class `FlightData$$Parcelable` : Parcelable, ParcelWrapper<FlightData> {
    /**
     * Set only by the single constructor, so it is initialized before any method can read it.
     */
    private lateinit var flightData: FlightData

    constructor(flightData: FlightData) {
        this.flightData = flightData
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a new IdentityCollection, so instance keys apply only within
        // this one parceling.
        write(flightData, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        // Returns 0 because the parcel carries only strings and ints, with no file descriptors.
        return 0
    }

    override fun getParcel(): FlightData? {
        return flightData
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`FlightData$$Parcelable`> = object : Parcelable.Creator<`FlightData$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `FlightData$$Parcelable` {
                // A new IdentityCollection here matches the new one that writeToParcel uses, so
                // the keys read back line up with the keys written.
                return `FlightData$$Parcelable`(
                        read(
                                source,
                                IdentityCollection()
                        )
                )
            }

            override fun newArray(size: Int): Array<`FlightData$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: FlightData, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey returns -1 for an instance this collection has not seen. Otherwise only the
            // existing key is written, and read() resolves it to the instance it already built.
            val parcelKey = identity.getKey(`object`)
            if (parcelKey != -1) {
                parcel.writeInt(parcelKey)
                return
            }

            // put registers the object under a new key. The key goes into the parcel ahead of the
            // fields so the reader can connect the rebuilt instance to it.
            val key = identity.put(`object`)
            parcel.writeInt(key)
            // The fields are written in this fixed sequence, which is not their declaration order
            // in FlightData. read() consumes them in the same sequence, so reordering or adding a
            // write without the matching read would silently move values into the wrong fields.
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "shareCode")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "statusEN")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "beltTH")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "depart_to_city")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "statusColor")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "beltEN")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "actTime")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "scheduleOhter")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "terminalTH")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "schDate")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "logo")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "terminalEN")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "airlineTH")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "gateEN")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "flightID")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "icaoDestAirport")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "arrival_from_city")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "fltSchID")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "icaoID")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "gateTH")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "currentTime")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "airlineEN")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "airportEN")
            )
            // The nullable Boolean becomes a marker int plus an optional value. Null writes only
            // -1. False writes 1 then 0. True writes 1 then 1.
            if (InjectionUtil.getField<Boolean?>(
                            Boolean::class.javaObjectType,
                            FlightData::class.java,
                            `object`,
                            "setCurrentTime"
                    ) == null
            ) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(
                        if (InjectionUtil.getField<Boolean?>(
                                        Boolean::class.javaObjectType,
                                        FlightData::class.java,
                                        `object`,
                                        "setCurrentTime"
                                ) as Boolean
                        ) 1 else 0
                )
            }
            // The remaining string fields come after the Boolean's ints, in the same order read()
            // expects.
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "schTime")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "xxx")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "statusTH")
            )
            parcel.writeString(
                    InjectionUtil.getField<String?>(String::class.java, FlightData::class.java, `object`, "airportTH")
            )
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): FlightData {
            // The key written first by write() identifies the instance. Fields follow only if this
            // is its first appearance.
            val key = parcel.readInt()
            // A known key that is still reserved means this instance is being read inside its own
            // construction, which is reported as a loop. A known, filled key returns the instance
            // already built, so shared references stay shared.
            if (identity.containsKey(key)) {
                if (identity.isReserved(key)) {
                    throw ParcelerRuntimeException(
                            "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                            "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                } else {
                    return identity.get(key) as FlightData
                }
            }

            // The slot is reserved and then filled with the empty instance before any field is
            // read, so the identity collection already holds this object while its fields are
            // being filled.
            val reservation = identity.reserve()
            // The no-argument constructor exists because every FlightData constructor parameter
            // has a default. All fields start null and are overwritten below.
            val `object` = FlightData()
            identity.put(reservation, `object`)
            // Each readString here consumes the value written at the same position in write(). A
            // null string written there comes back as null.
            InjectionUtil.setField(FlightData::class.java, `object`, "shareCode", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "statusEN", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "beltTH", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "depart_to_city", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "statusColor", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "beltEN", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "actTime", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "scheduleOhter", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "terminalTH", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "schDate", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "logo", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "terminalEN", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "airlineTH", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "gateEN", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "flightID", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "icaoDestAirport", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "arrival_from_city", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "fltSchID", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "icaoID", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "gateTH", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "currentTime", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "airlineEN", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "airportEN", parcel.readString())
            // Reads the marker int first. A negative marker gives null and no second int is read.
            // Otherwise the next int decides: 1 gives true and any other value gives false. For
            // example, the ints 1, 0 give false.
            InjectionUtil.setField(
                    FlightData::class.java,
                    `object`,
                    "setCurrentTime",
                    if (parcel.readInt() < 0) null else parcel.readInt() == 1
            )
            InjectionUtil.setField(FlightData::class.java, `object`, "schTime", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "xxx", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "statusTH", parcel.readString())
            InjectionUtil.setField(FlightData::class.java, `object`, "airportTH", parcel.readString())
            // Records the finished object under the key from the parcel, so a later occurrence of
            // that key returns this same instance.
            identity.put(key, `object`)
            return `object`
        }
    }
}
