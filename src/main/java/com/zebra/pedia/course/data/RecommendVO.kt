/*
 * Carries one recommended course card and makes it Parcelable so it can pass between Android
 * components. writeToParcel flattens the fields in a fixed order, and the nested Creator rebuilds
 * an instance by reading them back in that same order. The companion exposes that Creator as
 * CREATOR, the field the Parcelable contract looks up. Any field that is added or moved must
 * change both methods together, or later reads pick up the wrong values.
 */
package com.zebra.pedia.course.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class RecommendVO(
    val recommendId: String? = null,
    val cardSubTitle:String? = null,
    val cardTitle:String? = null,
    val courseId: Long,
    val trial:Boolean = false,
    val openingAnimationImageUrl: String? = null,
    val openingAnimationUrl: String? = null,
    val packId: Long,
    val packImageUrl: String? = null,
    val supportEnglish:Boolean = false,
    val title: String? = null,
    val vipGuideInfo: VipGuideInfoVO? = null,
    val keyfrom: String? = null,
    val trialFrom: String? = null,
    val iconBeforeSubTitle: String? = null,
    val hitdefault: Boolean = false,
    val sliceIndex: Int = 0,
    val packDetailRecommendVideo: String? = null
) : BaseData(), Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 ints, and the reader treats any non-zero int as true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(recommendId)
        out.writeString(cardSubTitle)
        out.writeString(cardTitle)
        out.writeLong(courseId)
        out.writeInt(if (trial) 1 else 0)
        out.writeString(openingAnimationImageUrl)
        out.writeString(openingAnimationUrl)
        out.writeLong(packId)
        out.writeString(packImageUrl)
        out.writeInt(if (supportEnglish) 1 else 0)
        out.writeString(title)
        // A 0/1 presence flag comes before the nested object so the reader knows whether its
        // fields follow; without it, a null could not be told apart from data.
        if (vipGuideInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            vipGuideInfo.writeToParcel(out, flags)
        }
        out.writeString(keyfrom)
        out.writeString(trialFrom)
        out.writeString(iconBeforeSubTitle)
        out.writeInt(if (hitdefault) 1 else 0)
        out.writeInt(sliceIndex)
        out.writeString(packDetailRecommendVideo)

    }

    class Creator : Parcelable.Creator<RecommendVO> {
        override fun createFromParcel(parcel: Parcel): RecommendVO {
            // Reads in exactly the write order; for example, the fifth value read is the trial
            // int, so 1 gives trial = true.
            return RecommendVO(
                recommendId = parcel.readString(),
                cardSubTitle = parcel.readString(),
                cardTitle = parcel.readString(),
                courseId = parcel.readLong(),
                trial = parcel.readInt() != 0,
                openingAnimationImageUrl = parcel.readString(),
                openingAnimationUrl = parcel.readString(),
                packId = parcel.readLong(),
                packImageUrl = parcel.readString(),
                supportEnglish = parcel.readInt() != 0,
                title = parcel.readString(),
                vipGuideInfo = if (parcel.readInt() == 0) null else VipGuideInfoVO.CREATOR.createFromParcel(parcel),
                keyfrom = parcel.readString(),
                trialFrom = parcel.readString(),
                iconBeforeSubTitle = parcel.readString(),
                hitdefault = parcel.readInt() != 0,
                sliceIndex = parcel.readInt(),
                packDetailRecommendVideo = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RecommendVO?>
        {
            // Returns a null-filled array of the requested size.
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendVO> = Creator()
    }
}
