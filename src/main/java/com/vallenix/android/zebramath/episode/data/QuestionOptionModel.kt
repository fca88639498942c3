/*
 * Holds one answer option of a question (its kind code, content, whether it is correct, image size
 * and, for type 6, its offset as a share of a base image) and carries it across Android Parcels.
 * writeToParcel and CREATOR must handle the seven fields in the same order and with the same
 * Parcel types, so adding a field means changing both sides. The helper methods group the numeric
 * optionType codes so callers can test kinds without comparing raw numbers.
 */
package com.vallenix.android.zebramath.episode.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class QuestionOptionModel(
        // 0：未知类型，1: 纯图片，2: 文本公式（后续再添加），3. 数字
        val optionType: Int = 0,
        val optionContent: String? = null,

        // 是否是正确答案
        val rightAnswer: Boolean = false,

        val imageWidth: Int = 0,
        val imageHeight: Int = 0,
        // 【选项类型为6】针对白板底图使用，选项图片顶部距离底图顶部距离占底图高度百分比
        val topMarginPercent: Float = 0f,
        // 【选项类型为6】针对白板底图使用，选项图片左边距距离底图左边距占底图宽度百分比
        val leftMarginPercent: Float = 0f,
) : BaseData(), Parcelable {

    companion object {
        // 0：未知类型，1: 纯图片，2: 文本公式（后续再添加），3. 数字，4. 新选项图片，5. 纯文本
        const val TYPE_IMAGE = 1
        const val TYPE_FORMULA = 2
        const val TYPE_NUMBER = 3
        const val TYPE_IMAGE_NEW = 4
        const val TYPE_TEXT = 5
        const val TYPE_IMAGE_CUSTOM = 6

        @JvmField
        val CREATOR: Parcelable.Creator<QuestionOptionModel> =
                object : Parcelable.Creator<QuestionOptionModel> {
                    override fun createFromParcel(parcel: Parcel): QuestionOptionModel {
                        return QuestionOptionModel(
                                optionType = parcel.readInt(),
                                optionContent = parcel.readString(),
                                rightAnswer = parcel.readInt() != 0,
                                imageWidth = parcel.readInt(),
                                imageHeight = parcel.readInt(),
                                topMarginPercent = parcel.readFloat(),
                                leftMarginPercent = parcel.readFloat(),
                        )
                    }

                    override fun newArray(size: Int): Array<QuestionOptionModel?> {
                        return arrayOfNulls(size)
                    }
                }
    }

    /**
     * Types 1 and 4 both count as image here, but type 6 does not, so custom-positioned images
     * need isCustomPositionImage instead.
     */
    fun isImageType(): Boolean = optionType == TYPE_IMAGE || optionType == TYPE_IMAGE_NEW

    /**
     * Type 4 is in both this group and isImageType, so an option of type 4 returns true from both;
     * type 5 is only new.
     */
    fun isNewType(): Boolean = optionType == TYPE_IMAGE_NEW || optionType == TYPE_TEXT

    fun isCustomPositionImage() = optionType == TYPE_IMAGE_CUSTOM

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(optionType)
        dest.writeString(optionContent)
        // The answer flag is stored as 1 or 0, and createFromParcel turns any nonzero int back
        // into true.
        dest.writeInt(if (rightAnswer) 1 else 0)
        dest.writeInt(imageWidth)
        dest.writeInt(imageHeight)
        dest.writeFloat(topMarginPercent)
        dest.writeFloat(leftMarginPercent)
    }
}
