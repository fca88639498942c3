/*
 * Holds a course pack's display data and flattens it into an Android Parcel, field by field, so it
 * can be rebuilt from that Parcel. writeToParcel and fromParcel must touch fields in exactly the
 * same order. Each nullable non-string field is preceded by a 1/0 presence int. Lists add their
 * size after that flag, then each item is written by its own writeToParcel and read back through
 * its CREATOR. Adding or reordering a field means changing both methods at the same position.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData
import com.zebra.pedia.course.data.PackTagVO
import com.zebra.pedia.course.data.UserPediaVipInfoVO
import com.zebra.pedia.course.data.VipGuideInfoVO

data class CourseContentVo(
    val packId: Long? = null,
    val name: String? = null,
    val color: String? = null,
    val soldCount: String? = null,
    val courseCards: List<CourseCard>? = null,
    val courseTag: String? = null,
    val packTags: List<PackTagVO>? = null,
    val embedTextTags: List<PackTagVO>? = null,
    val vipGuideInfo: VipGuideInfoVO? = null,
    val supportEnglish: Boolean = false,
    val userPediaVipInfo: UserPediaVipInfoVO? = null,
) : BaseData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, packId 42 writes int 1 then long 42, while a null packId writes only int 0.
     * This is why the reader checks the flag before reading a long.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The dest label names the Parcel so the nested item writers are handed this same Parcel.
        out.apply dest@{
            packId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            // writeString accepts null and readString returns it, so string fields need no
            // presence flag.
            writeString(name)
            writeString(color)
            writeString(soldCount)
            // Lists are written as a presence flag, then the size, then the items
            this@CourseContentVo.courseCards?.let {
                // For example, two cards write 1, 2, card, card. An empty list writes 1, 0 and
                // reads back as an empty list, not null.
                writeInt(1)
                writeInt(it.size)
                it.forEach { courseCard ->
                    courseCard.writeToParcel(this@dest, flags)
                }
            } ?: writeInt(0)
            writeString(this@CourseContentVo.courseTag)
            packTags?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { packTag ->
                    packTag.writeToParcel(this@dest, flags)
                }
            } ?: writeInt(0)
            embedTextTags?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { tag ->
                    tag.writeToParcel(this@dest, flags)
                }
            } ?: writeInt(0)
            vipGuideInfo?.let {
                writeInt(1)
                it.writeToParcel(this@dest, flags)
            } ?: writeInt(0)
            // The Boolean travels as an int; the reader treats any nonzero value as true.
            writeInt(if (supportEnglish) 1 else 0)
            userPediaVipInfo?.let {
                writeInt(1)
                it.writeToParcel(this@dest, flags)
            } ?: writeInt(0)
        }
    }

    /**
     * Android calls this to rebuild instances; it defers to the companion's fromParcel.
     */
    class Creator : Parcelable.Creator<CourseContentVo> {
        override fun createFromParcel(parcel: Parcel): CourseContentVo {
            return fromParcel(parcel)
        }

        override fun newArray(size: Int): Array<CourseContentVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseContentVo> = Creator()

        /**
         * Named arguments are evaluated in the order written here, so this order is the read order
         * and must mirror writeToParcel.
         */
        private fun fromParcel(parcel: Parcel): CourseContentVo {
            return CourseContentVo(
                packId = if (parcel.readInt() != 0) parcel.readLong() else null,
                name = parcel.readString(),
                color = parcel.readString(),
                soldCount = parcel.readString(),
                courseCards = if (parcel.readInt() != 0) {
                    // The count is read only when the presence flag is nonzero, matching the
                    // writer; the list is pre-sized to it.
                    val count = parcel.readInt()
                    ArrayList<CourseCard>(count).apply {
                        repeat(count) {
                            add(CourseCard.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                courseTag = parcel.readString(),
                packTags = if (parcel.readInt() != 0) {
                    val count = parcel.readInt()
                    ArrayList<PackTagVO>(count).apply {
                        repeat(count) {
                            add(PackTagVO.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                embedTextTags = if (parcel.readInt() != 0) {
                    val count = parcel.readInt()
                    ArrayList<PackTagVO>(count).apply {
                        repeat(count) {
                            add(PackTagVO.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                vipGuideInfo = if (parcel.readInt() != 0) {
                    VipGuideInfoVO.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                supportEnglish = parcel.readInt() != 0,
                userPediaVipInfo = if (parcel.readInt() != 0) {
                    UserPediaVipInfoVO.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
            )
        }
    }
}
