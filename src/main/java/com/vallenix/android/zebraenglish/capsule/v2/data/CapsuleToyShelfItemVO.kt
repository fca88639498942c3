/*
 * Holds one capsule toy shelf entry and moves it between Android components as a Parcelable.
 * writeToParcel writes every constructor field in declaration order, and Creator.createFromParcel
 * reads them back positionally into the constructor, so the two lists must stay in step. Any field
 * added, removed or reordered has to change both places, or every later value is read from the
 * wrong slot.
 */
package com.vallenix.android.zebraenglish.capsule.v2.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class CapsuleToyShelfItemVO(
    val capsuleToyId: String? = null,
    val coordinate: CoordinateVO? = null,
    val gained: Boolean = false,
    val imageUrl: String? = null,
    val name: String? = null,
    val desc: String? = null,
    val resourceZip: String? = null,
    val semesterId: Int = 0,
    var shareText: String? = null,
    var shareUrl: String? = null,
    val stageId: Long = -1L,
    val termId: Int = -1,
    val week: Int = -1,
    val startHighlightIndex: Int = -1,
    val endHighlightIndex: Int = -1,
    val gainedTime: Long = 0L,
    val canBuy: Boolean = false,
    val mallLink: String? = null,
    @Transient var showGuideHand: Boolean = false,
    @Transient var imagePath: String? = null,
    @Transient var modelPath: String? = null,
    @Transient var shareEntryText: String? = null
) : BaseData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.capsuleToyId)
        // A nullable coordinate is written as a 0/1 flag followed by its own fields only when
        // present. For example, a null coordinate writes just 0, and the reader sees 0 and returns
        // null without consuming any CoordinateVO data.
        if (this.coordinate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.coordinate.writeToParcel(out, flags)
        }
        // Booleans travel as ints: 1 for true and 0 for false. The reader treats any nonzero value
        // as true.
        out.writeInt(if (this.gained) 1 else 0)
        out.writeString(this.imageUrl)
        out.writeString(this.name)
        out.writeString(this.desc)
        out.writeString(this.resourceZip)
        out.writeInt(this.semesterId)
        out.writeString(this.shareText)
        out.writeString(this.shareUrl)
        out.writeLong(this.stageId)
        out.writeInt(this.termId)
        out.writeInt(this.week)
        out.writeInt(this.startHighlightIndex)
        out.writeInt(this.endHighlightIndex)
        out.writeLong(this.gainedTime)
        out.writeInt(if (this.canBuy) 1 else 0)
        out.writeString(this.mallLink) // 写入 mallLink
        // The @Transient fields are still written here, so their values survive a parcel round
        // trip.
        out.writeInt(if (this.showGuideHand) 1 else 0)
        out.writeString(this.imagePath)
        out.writeString(this.modelPath)
        out.writeString(this.shareEntryText)
    }

    class Creator : Parcelable.Creator<CapsuleToyShelfItemVO> {
        override fun createFromParcel(inParcel: Parcel): CapsuleToyShelfItemVO {
            // Arguments are read in exactly the order writeToParcel wrote them. The coordinate's
            // flag is read before its nested fields.
            return CapsuleToyShelfItemVO(inParcel.readString(),
                if (inParcel.readInt() == 0) null else CoordinateVO.CREATOR.createFromParcel(inParcel),
                inParcel.readInt() != 0,
                inParcel.readString(),
                inParcel.readString(),
                inParcel.readString(),
                inParcel.readString(),
                inParcel.readInt(),
                inParcel.readString(),
                inParcel.readString(),
                inParcel.readLong(),
                inParcel.readInt(),
                inParcel.readInt(),
                inParcel.readInt(),
                inParcel.readInt(),
                inParcel.readLong(),
                inParcel.readInt() != 0,
                inParcel.readString(),
                inParcel.readInt() != 0,
                inParcel.readString(),
                inParcel.readString(),
                inParcel.readString())

        }

        override fun newArray(size: Int): Array<CapsuleToyShelfItemVO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CapsuleToyShelfItemVO> = Creator()
    }
}
