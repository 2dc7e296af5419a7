/*
 * Parcelable theme record with an id, a name, a code and an optional ThemeConfig. The config
 * follows an int flag, 0 for null and 1 for present, and then uses ThemeConfig's own parcel data.
 */
package com.torderix.metro.skinlib.entity

import android.os.Parcel
import android.os.Parcelable

data class Theme(
    var id: String? = null,
    var theme_name: String? = null,
    var theme_code: String? = null,
    var theme_config: ThemeConfig? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(theme_name)
            writeString(theme_code)
            // A local copy lets the compiler smart-cast the mutable property to non-null.
            val theme_config = theme_config
            if (theme_config == null) {
                writeInt(0)
            } else {
                writeInt(1)
                theme_config.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Theme> = object : Parcelable.Creator<Theme> {
            override fun createFromParcel(source: Parcel): Theme = Theme(
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else ThemeConfig.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<Theme?> = arrayOfNulls(size)
        }
    }
}
