/*
 * Holds a background's image URL, hd image URL, and start and end color strings, all optional. The
 * class is Parcelable so it can travel in a Bundle or Intent. writeToParcel writes the four
 * strings in a fixed order, and the private Parcel constructor reads them back in that same order,
 * so the two must change together.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class BackgroundResourceVO(
    val bgImageUrl: String? = null,
    val hdBgImageUrl: String? = null,
    val bgStartColor: String? = null,
    val bgEndColor: String? = null
) : BaseData(), Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, and readString restores nulls that
     * writeString stored.
     */
    private constructor(parcel: Parcel) : this(
        bgImageUrl = parcel.readString(),
        hdBgImageUrl = parcel.readString(),
        bgStartColor = parcel.readString(),
        bgEndColor = parcel.readString()
    )
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bgImageUrl)
        dest.writeString(hdBgImageUrl)
        dest.writeString(bgStartColor)
        dest.writeString(bgEndColor)
    }

    companion object {
        @JvmField
        @Suppress("MemberVisibilityCanBePrivate", "RedundantVisibilityModifier")
        public val CREATOR: Parcelable.Creator<BackgroundResourceVO> = object : Parcelable.Creator<BackgroundResourceVO> {
            override fun createFromParcel(parcel: Parcel) = BackgroundResourceVO(parcel)
            override fun newArray(size: Int): Array<BackgroundResourceVO?> = arrayOfNulls(size)
        }
    }
}
