/*
 * Carries three interaction resource URLs (before, during and after) and makes them Parcelable by
 * hand: writeToParcel writes them in declaration order, and CREATOR reads them back by position
 * into the constructor.
 */
package com.vallenix.android.zebramath.episode.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

/**
 * 打卡资源包:
 *
 * 课程开始前打卡
 * 打卡中素材
 * 打卡反馈
 *
 */
data class KiddoHighFiveResource(
    val beforeInteractionUrl: String? = null,
    val duringInteractionUrl: String? = null,
    val afterInteractionUrl: String? = null
) : BaseData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // These three writes must stay in the same order as the three reads in createFromParcel,
        // because a parcel stores no field names.
        out.writeString(beforeInteractionUrl)
        out.writeString(duringInteractionUrl)
        out.writeString(afterInteractionUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KiddoHighFiveResource> =
            object : Parcelable.Creator<KiddoHighFiveResource> {
                override fun createFromParcel(parcel: Parcel): KiddoHighFiveResource {
                    return KiddoHighFiveResource(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<KiddoHighFiveResource?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
