/*
 * Carries an audio URL and name as nullable strings and flattens them into a Parcel. CREATOR
 * rebuilds the object by reading the two strings back in the same order.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class EncyEntryAudioVO(
    val audioUrl: String? = null,
    val audioName: String? = null,
) : BaseData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(audioUrl)
        out.writeString(audioName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EncyEntryAudioVO> = object : Parcelable.Creator<EncyEntryAudioVO> {
            override fun createFromParcel(parcel: Parcel): EncyEntryAudioVO {
                // The URL is read first and the name second, matching writeToParcel; swapping the
                // order on either side would silently exchange the two fields.
                return EncyEntryAudioVO(
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<EncyEntryAudioVO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
