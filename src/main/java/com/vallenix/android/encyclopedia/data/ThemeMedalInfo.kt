/*
 * Carries a medal's icon URL, jump URL, immediate-show flag, id, name and type, and flattens them
 * into an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the six fields in
 * the same order and format, because a Parcel stores no field names. The two nullable non-string
 * fields each add an int marker before their value.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class ThemeMedalInfo(
    val packDetailPageIconUrl: String?=null,
    val jumpUrl: String?=null,
    val showImmediately: Boolean?=null,
    val medalId: Long?=null,
    val medalName: String?=null,
    val medalType: String?=null,
) : BaseData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packDetailPageIconUrl)
        dest.writeString(jumpUrl)
        // Nullable values are preceded by a presence marker (0 = null, 1 = present)
        if (showImmediately == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // false is written as 0, so showImmediately = false produces the ints 1, 0, while null
            // produces only 0.
            dest.writeInt(if (showImmediately) 1 else 0)
        }
        if (medalId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(medalId)
        }
        dest.writeString(medalName)
        dest.writeString(medalType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeMedalInfo> = object : Parcelable.Creator<ThemeMedalInfo> {
            override fun createFromParcel(parcel: Parcel): ThemeMedalInfo {
                // Arguments follow the write order. In each run block the first readInt is the
                // marker, and the value is read only when the marker is nonzero; for example, the
                // ints 1, 0 give false.
                return ThemeMedalInfo(
                    parcel.readString(),
                    parcel.readString(),
                    kotlin.run { if (parcel.readInt() == 0) null else parcel.readInt() != 0 },
                    kotlin.run { if (parcel.readInt() == 0) null else parcel.readLong() },
                    parcel.readString(),
                    parcel.readString(),
                )
            }
            
            override fun newArray(size: Int): Array<ThemeMedalInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
