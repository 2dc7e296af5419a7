/*
 * Holds a set of filter values (a title, paging, a start and end time, and a read status) and
 * flattens it into an Android Parcel. The CREATOR companion rebuilds it on the other side.
 */
package com.evsadex.obvefen.database

import android.os.Parcel
import android.os.Parcelable

data class ObveFenFootprintSelectModel(
    var title: String = "",
    var page: Int = 0,
    var size: Int = -1,
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var readStatus: Int = -1
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel reads back one for one. Reordering
     * either side would silently swap the Int or Long fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(page)
        parcel.writeInt(size)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeInt(readStatus)
    }

    companion object CREATOR : Parcelable.Creator<ObveFenFootprintSelectModel> {
        override fun createFromParcel(parcel: Parcel): ObveFenFootprintSelectModel {
            // The title was written from a non-null String, so the non-null assertion holds for
            // parcels produced by writeToParcel.
            return ObveFenFootprintSelectModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ObveFenFootprintSelectModel?> {
            return arrayOfNulls(size)
        }

    }

}
