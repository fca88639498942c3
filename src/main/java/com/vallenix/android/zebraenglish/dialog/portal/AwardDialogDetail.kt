/*
 * Carries the details of one award popup, including ids, subject and type codes, image, audio and
 * jump URLs and an optional lesson name. The class is parcelled field by field without a field
 * count or tag, so writeToParcel and createFromParcel must keep the same field order and types.
 * Both nullable and non-null values are handled: strings written as null read back as null.
 * AwardDialogInfoVo writes a list of these records one after another and reads them back with
 * CREATOR, so the order and layout set here also fix the layout of that list.
 */
package com.vallenix.android.zebraenglish.dialog.portal

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class AwardDialogDetail(
        val uniqueKey: String?,
        val awardMetaId: String?,
        val subject: Int,
        val awardType: Int,
        val activityImageUrl: String?,
        val upperLightImageUrl: String?,
        val audioUrl: String?, //音频url
        val detailJumpUrl: String?, //详情跳转链接
        val lessonName: String? = null
) : BaseData(), Parcelable{

    /**
     * The write order here is uniqueKey, awardMetaId, subject, awardType, the four URLs and then
     * lessonName. Adding or reordering a field means changing createFromParcel in the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniqueKey)
        parcel.writeString(awardMetaId)
        parcel.writeInt(subject)
        parcel.writeInt(awardType)
        parcel.writeString(activityImageUrl)
        parcel.writeString(upperLightImageUrl)
        parcel.writeString(audioUrl)
        parcel.writeString(detailJumpUrl)
        // lessonName is always written, even when it is the default null, so every record has
        // exactly nine values.
        parcel.writeString(lessonName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AwardDialogDetail> {
        override fun createFromParcel(parcel: Parcel): AwardDialogDetail {
            // The constructor arguments are positional and mirror the write order: two strings,
            // two ints, then five strings.
            return AwardDialogDetail(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AwardDialogDetail?> {
            return arrayOfNulls(size)
        }
    }

}
