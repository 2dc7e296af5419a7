/*
 * Parcelable page record holding an id, a name, a code and a nullable list of nullable
 * DefaultIdentifier items. writeToParcel and CREATOR must handle fields in the same order: three
 * strings, then the flagged list, whose elements delegate to DefaultIdentifier's own parcel
 * format.
 */
package com.torderix.metro.skinlib.entity

import android.os.Parcel
import android.os.Parcelable

data class DefaultPage(
    var id: String? = null,
    var page_name: String? = null,
    var page_code: String? = null,
    var items: List<DefaultIdentifier?>? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(page_name)
            writeString(page_code)
            // presence flag, then size, then a null flag before each element
            val items = items
            if (items == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(items.size)
                for (identifier in items) {
                    if (identifier == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        identifier.writeToParcel(dest, flags)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultPage> = object : Parcelable.Creator<DefaultPage> {
            // Kotlin evaluates constructor arguments left to right, so the reads happen in the
            // same order as the writes.
            override fun createFromParcel(source: Parcel): DefaultPage = DefaultPage(
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) List(source.readInt()) {
                    if (source.readInt() == 0) null else DefaultIdentifier.CREATOR.createFromParcel(source)
                } else null
            )
            override fun newArray(size: Int): Array<DefaultPage?> = arrayOfNulls(size)
        }
    }
}
