/*
 * Holds pop fields and writes them to an Android Parcel by hand, and createFromParcel reads them
 * back in the same order. The nullable popType and medalPopInfo each come after a presence flag
 * int. A present medalPopInfo writes its own fields inline and is rebuilt through
 * parcelableCreator.
 */
package com.zebra.pedia.course.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.parcelableCreator

data class EncyclopediaPopVo(
    val popType: Int? = null,
    val popImageUrl: String? = null,
    val promotionUrl: String? = null,
    val close2ToolBox: Boolean,
    val related2ToolBoxType: Int,
    val medalPopInfo: MedalPopInfo? = null
) : BaseData(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            val popType = popType
            // The flag 0 on its own means null, and the flag 1 is followed by the popType value.
            if (popType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(popType)
            }
            writeString(popImageUrl)
            writeString(promotionUrl)
            // close2ToolBox is written as 1 or 0 and read back as true for any nonzero value.
            writeInt(if (close2ToolBox) 1 else 0)
            writeInt(related2ToolBoxType)
            val medalPopInfo = medalPopInfo
            if (medalPopInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // MedalPopInfo writes its fields straight into this parcel, so the reader must
                // read them at exactly this position.
                medalPopInfo!!.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EncyclopediaPopVo> {
        override fun createFromParcel(parcel: Parcel) = EncyclopediaPopVo(
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // Reads MedalPopInfo from the current position through its Parcelable creator,
                // which matches the inline write.
                parcelableCreator<MedalPopInfo>().createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<EncyclopediaPopVo>(size)
    }
}
