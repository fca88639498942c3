/*
 * Holds five nullable mix parameters and moves them through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, or every later field
 * reads the wrong bytes.
 */
package com.vallenix.android.zebraenglish.moment.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class MixAudioParam(
    var musicId: Long? = null,
    var inputAudioPath: String? = null,
    var inputAudioVolume: Float? = null,
    var inputVideoVolume: Float? = null,
    var mixTime: Long? = null
) : BaseData(), Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable number is written as an int flag: 1 followed by the value, or 0 on its
        // own, so that null survives the trip. apply returns its non-null receiver, so the elvis
        // branch runs only when the field is null.
        musicId?.apply {
            out.writeInt(1)
            out.writeLong(this)
        } ?: out.writeInt(0)

        // No flag is written here because Parcel.writeString records null itself.
        out.writeString(inputAudioPath)

        inputAudioVolume?.apply {
            out.writeInt(1)
            out.writeFloat(this)
        } ?: out.writeInt(0)

        inputVideoVolume?.apply {
            out.writeInt(1)
            out.writeFloat(this)
        } ?: out.writeInt(0)

        mixTime?.apply {
            out.writeInt(1)
            out.writeLong(this)
        } ?: out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MixAudioParam> = object :
            Parcelable.Creator<MixAudioParam> {
            override fun createFromParcel(`in`: Parcel): MixAudioParam {
                // Constructor arguments are evaluated left to right, which matches the write
                // order. A flag of 0 skips the value read, so a null musicId moves straight on to
                // the path string.
                return MixAudioParam(
                    if (`in`.readInt() == 0) null else `in`.readLong(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readFloat(),
                    if (`in`.readInt() == 0) null else `in`.readFloat(),
                    if (`in`.readInt() == 0) null else `in`.readLong()
                )
            }

            override fun newArray(size: Int): Array<MixAudioParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
