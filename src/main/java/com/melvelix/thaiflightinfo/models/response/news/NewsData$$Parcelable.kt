/*
 * Copies a NewsData into an Android Parcel and rebuilds it, so a news item can travel between
 * components. writeToParcel and CREATOR each start a fresh IdentityCollection and hand it to the
 * companion write and read. That collection gives each object an integer id, so an instance seen
 * twice is sent once and later referenced by id. Nested Detail and ImgHead lists go through their
 * own wrappers with the same collection. read must consume fields in exactly the order write emits
 * them, or every later value is misread.
 */
package com.melvelix.thaiflightinfo.models.response.news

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
import java.util.ArrayList

/**
 * Wraps one NewsData, which may be null, and serves it back through getParcel after the object is
 * rebuilt from a parcel.
 */
class `NewsData$$Parcelable`(private val news: NewsData?) :Parcelable, ParcelWrapper<NewsData> {
        /**
         * Returns 0 because no field of the wrapped object writes a file descriptor.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * A new IdentityCollection here means ids only repeat within this one parcel write.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                write(news, dest, flags, IdentityCollection())
        }

        override fun getParcel(): NewsData? {
                return this.news
        }

        companion object {

                /**
                 * Rebuilds a NewsData in the same field order as write. The layout is id, nameTH,
                 * detailTH, newsId, lastPost, lastUpdate, nameEN, imgHead, detailEN.
                 */
                @JvmStatic
                fun read(parcel: Parcel, repo: IdentityCollection): NewsData {

                        // The leading int is either a new id followed by field data, or the id of
                        // an object already read earlier in this parcel.
                        val id = parcel.readInt()

                        // An id that is reserved but not yet filled means the object refers back
                        // to itself while still being built, so reading stops.
                        if (repo.containsKey(id)) {
                                if (repo.isReserved(id)) {
                                        throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                                }
                                return repo.get(id) as NewsData
                        }
                        // The new object is registered under the reserved id before its fields are
                        // read, so nested reads that hit this id see it as in progress.
                        val reservedId = repo.reserve()

                        val news = NewsData()
                        repo.put(reservedId, news)

                        // Fields are set by name as strings, so these names must match the
                        // NewsData property names exactly.
                        InjectionUtil.setField(NewsData::class.java, news, "nameTH", parcel.readString())

                        val detailTHCount = parcel.readInt()
                        var detailTHTmpInner: ArrayList<Detail>? = null

                        // A count of -1 restores a null list, while 0 restores an empty list. For
                        // example, write emits -1 for a null detailTH and 2 followed by two Detail
                        // records for a two-item list.
                        if (detailTHCount >= 0) {
                                detailTHTmpInner = ArrayList(detailTHCount)
                                for (i in 0 until detailTHCount) {
                                        detailTHTmpInner.add(`Detail$$Parcelable`.read(parcel, repo))
                                }
                        }

                        InjectionUtil.setField(NewsData::class.java, news, "detailTH", detailTHTmpInner)

                        InjectionUtil.setField(NewsData::class.java, news, "newsId", parcel.readInt())

                        InjectionUtil.setField(NewsData::class.java, news, "lastPost", parcel.readString())

                        InjectionUtil.setField(NewsData::class.java, news, "lastUpdate", parcel.readString())

                        InjectionUtil.setField(NewsData::class.java, news, "nameEN", parcel.readString())

                        val imgHeadCount = parcel.readInt()
                        var imgHeadTmpInner: ArrayList<ImgHead>? = null

                        if (imgHeadCount >= 0) {
                                imgHeadTmpInner = ArrayList(imgHeadCount)
                                for (i in 0 until imgHeadCount) {
                                        imgHeadTmpInner.add(`ImgHead$$Parcelable`.read(parcel, repo))
                                }
                        }

                        InjectionUtil.setField(NewsData::class.java, news, "imgHead", imgHeadTmpInner)

                        val detailENCount = parcel.readInt()
                        var detailENTmpInner: ArrayList<Detail>? = null

                        if (detailENCount >= 0) {
                                detailENTmpInner = ArrayList(detailENCount)
                                for (i in 0 until detailENCount) {
                                        detailENTmpInner.add(`Detail$$Parcelable`.read(parcel, repo))
                                }
                        }

                        InjectionUtil.setField(NewsData::class.java, news, "detailEN", detailENTmpInner)



                        // Stores the finished object under the id read from the parcel, so later
                        // references to that id return this same instance.
                        repo.put(id, news)

                        return news
                }

                /**
                 * Writes the fields in the order read expects. A NewsData already present in repo
                 * is written as its id alone.
                 */
                @JvmStatic
                fun write(news: NewsData?, parcel: Parcel, flags: Int, repo: IdentityCollection) {

                        // getKey gives -1 for an object not yet written in this pass.
                        val id = repo.getKey(news)

                        if (id != -1) {
                                parcel.writeInt(id)
                                return
                        }

                        // repo.put assigns the new id, which is written first so read can register
                        // the object before its fields.
                        parcel.writeInt(repo.put(news))

                        parcel.writeString(InjectionUtil.getField(String::class.java, NewsData::class.java, news, "nameTH"))

                        // A null list is encoded as size -1, so read can tell it apart from an
                        // empty list.
                        if (InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<Detail>>(), NewsData::class.java, news, "detailTH") == null) {
                                parcel.writeInt(-1)
                        } else {
                                parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<Detail>>(), NewsData::class.java, news, "detailTH").size)
                                for (arrayitemTH in InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<Detail>>(), NewsData::class.java, news, "detailTH")) {
                                        `Detail$$Parcelable`.write(arrayitemTH, parcel, flags, repo)
                                }
                        }

                        // newsId is a non-null Int and is always written as a plain int, with no
                        // null marker.
                        parcel.writeInt(InjectionUtil.getField(Int::class.java, NewsData::class.java, news, "newsId"))

                        parcel.writeString(InjectionUtil.getField(String::class.java, NewsData::class.java, news, "lastPost"))

                        parcel.writeString(InjectionUtil.getField(String::class.java, NewsData::class.java, news, "lastUpdate"))

                        parcel.writeString(InjectionUtil.getField(String::class.java, NewsData::class.java, news, "nameEN"))

                        if (InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<ImgHead>>(), NewsData::class.java, news, "imgHead") == null) {
                                parcel.writeInt(-1)
                        } else {
                                parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<ImgHead>>(), NewsData::class.java, news, "imgHead").size)
                                for (arrayitemImgHead in InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<ImgHead>>(), NewsData::class.java, news, "imgHead")) {
                                        `ImgHead$$Parcelable`.write(arrayitemImgHead, parcel, flags, repo)
                                }
                        }

                        // detailEN comes last, matching the final list read in read.
                        if (InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<Detail>>(), NewsData::class.java, news, "detailEN") == null) {
                                parcel.writeInt(-1)
                        } else {
                                parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<Detail>>(), NewsData::class.java, news, "detailEN").size)
                                for (arrayitemEN in InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<Detail>>(), NewsData::class.java, news, "detailEN")) {
                                        `Detail$$Parcelable`.write(arrayitemEN, parcel, flags, repo)
                                }
                        }

                }

                /**
                 * Android finds this field by reflection to rebuild the wrapper. Each parcel gets
                 * its own IdentityCollection, so ids from different parcels never mix.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<`NewsData$$Parcelable`> = object : Parcelable.Creator<`NewsData$$Parcelable`> {
                        override fun createFromParcel(parcel: Parcel): `NewsData$$Parcelable` {
                                return `NewsData$$Parcelable`(read(parcel, IdentityCollection()))
                        }

                        // Makes an array of empty slots for the platform to fill.
                        override fun newArray(size: Int): Array<`NewsData$$Parcelable`?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
