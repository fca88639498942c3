/*
 * Carries the URLs of a wrong-question transition animation and audio, and lets Android pass them
 * through a Parcel.
 */
package com.vallenix.android.zebraenglish.episode.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class WrongQuestionConfig(
    var wrongQuestionTransitionAnimationUrl: String = "",
    var wrongQuestionTransitionAudioUrl: String = "",
) : BaseData(),
    Parcelable {

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in that same
     * order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wrongQuestionTransitionAnimationUrl)
        parcel.writeString(wrongQuestionTransitionAudioUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WrongQuestionConfig> {
            override fun createFromParcel(parcel: Parcel): WrongQuestionConfig {
                return WrongQuestionConfig(
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<WrongQuestionConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

}
