/*
 * Holds a capsule's preview-card data and passes it between Android components through a Parcel.
 * writeToParcel writes each field in constructor order, stores the two booleans as 1 or 0, and
 * hands each nested SubjectPreviewCard to its own writeToParcel. Creator.createFromParcel reads
 * the values back in exactly that order, so any field change must be made on both sides.
 */
package com.vallenix.android.zebraenglish.capsule.previewcard

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class PreviewCardVo(val needShow: Boolean = false, val outlineUniqKey: String?,
                         val imageUrl: String?, val grayUser: Boolean,
                         val previewAudio: String?, val previewVideo: String?,
                         val singleSubjectPreviewCards: List<SubjectPreviewCard>?) : BaseData(), Parcelable {

    /**
     * Validity depends only on imageUrl being non-null and non-empty; needShow and the other
     * fields are ignored here.
     */
    override fun isValid(): Boolean = !imageUrl.isNullOrEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (needShow) 1 else 0)
            writeString(outlineUniqKey)
            writeString(imageUrl)
            writeInt(if (grayUser) 1 else 0)
            writeString(previewAudio)
            writeString(previewVideo)
            // 0 marks a null list; otherwise 1, the size, then each card
            if (singleSubjectPreviewCards == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(singleSubjectPreviewCards.size)
                for (card in singleSubjectPreviewCards) {
                    card.writeToParcel(this, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<PreviewCardVo> {
        override fun createFromParcel(parcel: Parcel): PreviewCardVo = with(parcel) {
            // Kotlin evaluates constructor arguments left to right, so these reads consume the
            // parcel in the order writeToParcel wrote it.
            PreviewCardVo(readInt() != 0, readString(),
                    readString(), readInt() != 0, readString(), readString(),
                    if (readInt() == 0) {
                        null
                    } else {
                        val size = readInt()
                        // A size of 0 gives an empty list, which stays distinct from the null case
                        // above.
                        val list = ArrayList<SubjectPreviewCard>(size)
                        for (i in 0 until size) {
                            // Each card reads exactly the values its own writeToParcel wrote,
                            // leaving the parcel positioned at the next card.
                            list.add(SubjectPreviewCard.CREATOR.createFromParcel(this))
                        }
                        list
                    })
        }

        override fun newArray(size: Int): Array<PreviewCardVo?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PreviewCardVo> = Creator()
    }

}
