/*
 * Describes one subject's preview and flattens it to a Parcel, with the toy items nested inside.
 * Plain strings are written directly, while the nullable items list and the nullable subject are
 * each preceded by a 0 or 1 flag int. The Creator reads the same sequence back and delegates each
 * CapsuleToyInfo to that type's CREATOR. PreviewCardVo embeds these cards in its own parcel, so a
 * change to the layout here shifts every value read after it there.
 */
package com.vallenix.android.zebraenglish.capsule.previewcard

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class SubjectPreviewCard(val backgroundImage: String?, val defaultPreviewVideo: String?,
                              val items: List<CapsuleToyInfo>?, val name: String?, val outlineUniqKey: String?,
                              val subject: Int?) : BaseData(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(backgroundImage)
            writeString(defaultPreviewVideo)
            // 0 marks a null list; otherwise 1, the size, then each item
            if (items == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(items.size)
                for (item in items) {
                    item.writeToParcel(this, flags)
                }
            }
            writeString(name)
            writeString(outlineUniqKey)
            // This uses the same flag scheme as the list: a null subject writes just 0, and a
            // subject of 3 writes 1 then 3.
            if (subject == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(subject)
            }
        }
    }

    class Creator : Parcelable.Creator<SubjectPreviewCard> {
        override fun createFromParcel(parcel: Parcel): SubjectPreviewCard = with(parcel) {
            // The arguments are read left to right, matching the write order, including the flag
            // that is read before the subject value.
            SubjectPreviewCard(readString(), readString(),
                    if (readInt() == 0) {
                        null
                    } else {
                        val size = readInt()
                        val list = ArrayList<CapsuleToyInfo>(size)
                        for (i in 0 until size) {
                            // Each CapsuleToyInfo consumes its own share of the parcel, leaving
                            // the read position at the next item, or at name after the last one.
                            list.add(CapsuleToyInfo.CREATOR.createFromParcel(this))
                        }
                        list
                    },
                    readString(), readString(),
                    if (readInt() == 0) null else readInt())
        }

        override fun newArray(size: Int): Array<SubjectPreviewCard?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SubjectPreviewCard> = Creator()
    }

}
