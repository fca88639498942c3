/*
 * Carries a card's video URL and cover image URL, both nullable, as a Parcelable data object. The
 * private Parcel constructor reads the two strings in the same order that writeToParcel writes
 * them.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class CardVideo(
    val videoUrl: String? = null,
    val videoCoverImgUrl: String? = null
) : BaseData(), Parcelable {
    /**
     * Swapping the read order here without changing writeToParcel would put the cover URL into
     * videoUrl.
     */
    private constructor(parcel: Parcel) : this(
        videoUrl = parcel.readString(),
        videoCoverImgUrl = parcel.readString()
    )
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoUrl)
        dest.writeString(videoCoverImgUrl)
    }

    companion object {
        @JvmField
        @Suppress("MemberVisibilityCanBePrivate", "RedundantVisibilityModifier")
        public val CREATOR: Parcelable.Creator<CardVideo> = object : Parcelable.Creator<CardVideo> {
            override fun createFromParcel(parcel: Parcel) = CardVideo(parcel)
            override fun newArray(size: Int): Array<CardVideo?> = arrayOfNulls(size)
        }
    }
}
