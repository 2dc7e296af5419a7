/*
 * A Parcelable with no state: writeToParcel writes nothing, and CREATOR builds a fresh instance
 * without reading, so both sides move zero bytes.
 */
package com.torderix.metro.skinlib.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One item of a DefaultPage. It carries no fields of its own yet, so it writes nothing.
 */
class DefaultIdentifier() : Parcelable {

    override fun describeContents() = 0

    /**
     * Any field added later must be written here and read back in the same order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultIdentifier> = object : Parcelable.Creator<DefaultIdentifier> {
            override fun createFromParcel(source: Parcel): DefaultIdentifier = DefaultIdentifier()
            override fun newArray(size: Int): Array<DefaultIdentifier?> = arrayOfNulls(size)
        }
    }
}
