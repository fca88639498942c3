/*
 * Carries the outcome of a capsule toy draw, including the win flag, keys, image and resource
 * paths, lesson context, and the won toy's info and items, and serializes it through an Android
 * Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same order,
 * because reading is purely positional. Each nullable field other than seriesName is preceded by
 * an int flag: 0 means null and 1 means a value follows. The item list also carries its size
 * before the items.
 */
package com.vallenix.android.zebraenglish.capsule.gashpon

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class CapsuleToyDrawResultVo(
    val won: Boolean = false,
    val ackKey: String = "",
    val backgroundImageUrl: String = "",
    val semesterId: Long = 0,
    val lessonType: Int = 0,
    val termId: Int = -1,
    val stagedId: Long = -1,
    val week: Int = -1,
    val subject: Int? = 0,
    val containerResourceZip: String = "",
    val capsuleToyInfo: CapsuleToyInfoVO? = null,
    var webappNativePath: String = "",
    val grayUser: Boolean? = false,
    val seriesName: String? = "",
    val capsuleToySeriesId: Int? = 0,
    var items: List<CapsuleToyItemsInfo>? = ArrayList()
) : BaseData(), Parcelable {

    // A won result is only usable with its resource zip and a valid toy info.
    override fun isValid(): Boolean {
        // A lost draw is always valid. For a won draw, a null capsuleToyInfo falls through the
        // elvis to false.
        return if (won) {
            containerResourceZip.isNotEmpty() && capsuleToyInfo?.isValid() ?: false
        } else {
            true
        }
    }

    class Creator : Parcelable.Creator<CapsuleToyDrawResultVo> {
        /**
         * Each argument consumes the parcel in writeToParcel's order. For a flagged field, the
         * flag is read first, and the value after it is read only when the flag is nonzero.
         */
        override fun createFromParcel(source: Parcel): CapsuleToyDrawResultVo =
            CapsuleToyDrawResultVo(
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                source.readInt(),
                source.readInt(),
                source.readLong(),
                source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()!!,
                if (source.readInt() == 0) null else CapsuleToyInfoVO.CREATOR.createFromParcel(source),
                source.readString()!!,
                if (source.readInt() == 0) null else (source.readInt() != 0),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else {
                    // The size is read right after the nonzero flag, matching the count that
                    // writeToParcel writes before the items.
                    val size = source.readInt()
                    ArrayList<CapsuleToyItemsInfo>(size).apply {
                        repeat(size) { add(CapsuleToyItemsInfo.CREATOR.createFromParcel(source)) }
                    }
                }
            )

        override fun newArray(size: Int): Array<CapsuleToyDrawResultVo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CapsuleToyDrawResultVo> = CapsuleToyDrawResultVo.Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (won) 1 else 0))
        writeString(ackKey)
        writeString(backgroundImageUrl)
        writeLong(semesterId)
        writeInt(lessonType)
        writeInt(termId)
        writeLong(stagedId)
        writeInt(week)
        // Example: subject = 3 writes 1 then 3, while null writes only 0, which the reader turns
        // back into null.
        if (subject == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subject ?: 0)
        }
        writeString(containerResourceZip)
        if (capsuleToyInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested toy info writes its own fields inline, so its Creator must read exactly
            // what it writes for the later fields to line up.
            capsuleToyInfo.writeToParcel(dest, flags)
        }
        writeString(webappNativePath)
        if (grayUser == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The Boolean becomes a second int, so a present false writes 1 then 0, and a null
            // writes only 0.
            writeInt((if (grayUser) 1 else 0))
        }
        writeString(seriesName)
        if (capsuleToySeriesId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(capsuleToySeriesId ?: 0)
        }
        val itemList = items
        if (itemList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Example: two items write 1, then 2, then each item's own fields. An empty list
            // writes 1 and 0 and reads back as an empty list.
            writeInt(itemList.size)
            for (item in itemList) {
                item.writeToParcel(dest, flags)
            }
        }
    }
}
