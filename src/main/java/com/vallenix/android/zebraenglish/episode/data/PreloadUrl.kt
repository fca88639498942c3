/*
 * Carries up to four nullable video URLs and lets them travel inside a Parcel. writeToParcel
 * writes the four strings in declaration order, and Creator.createFromParcel reads them back
 * positionally in that same order, so both must change together.
 */
package com.vallenix.android.zebraenglish.episode.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

/**
 * 需要预先加载的url集合。
 */
data class PreloadUrl(
        // 视频播放
        val videoUrl: String? = null,
        val sdVideoUrl: String? = null,
        val hdVideoUrl: String? = null,
        val udVideoUrl: String? = null,
) : BaseData(), Parcelable {
    override fun describeContents() = 0

    /**
     * The order of writes must match the order of reads in createFromParcel; adding a field means
     * updating both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(videoUrl)
        out.writeString(sdVideoUrl)
        out.writeString(hdVideoUrl)
        out.writeString(udVideoUrl)
    }

    class Creator : Parcelable.Creator<PreloadUrl> {
        override fun createFromParcel(parcel: Parcel) = PreloadUrl(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<PreloadUrl?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreloadUrl> = Creator()
    }
}
