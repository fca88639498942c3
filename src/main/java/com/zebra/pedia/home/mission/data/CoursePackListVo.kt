/*
 * Holds one course pack entry with its card set, unlock, sale and learning-progress fields, and
 * carries it across Android Parcels by hand. writeToParcel writes every property in constructor
 * order. CREATOR.createFromParcel reads them back by position into the same constructor, so the
 * write order, the read order and the parameter order must stay aligned. Every property has a
 * default, so the class can also be built with no arguments.
 */
package com.zebra.pedia.home.mission.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

/**
 * Nullable strings and the list pass through the parcel as null when unset; numbers default to 0
 * and flags to false when left out of a constructor call.
 */
data class CoursePackListVo(
    val packId: Long = 0,
    val name: String? = null,
    val coverImageUrl: String? = null,
    val mobileHeadImageUrl: String? = null,
    val bgImageUrls: List<String>? = null,
    val color: String? = null,
    val cardSetId: Long = 0,
    val cardSetType: Int = 0,
    val cardSetName: String? = null,
    val courseNum: Int = 0,
    val finishCount: Int = 0,
    val hasPermission: Boolean = false,
    val jumpUrl: String? = null,
    val packUnRead: Boolean = false,
    val saleType: Int = 0,
    val showEncyclopediaCard: Boolean = false,
    val skuId: Long = 0,
    val unRead: Boolean = false,
    val unlockDateDesc: String? = null,
    val totalCourseNumber: Int = 0,
    val finishedCourseNumber: Int = 0,
    val learningProgress: String? = null,
    val learningProgressType: Int = 0,
    val finished: Boolean = false,
    val language: String? = null,
    val lock: Boolean = false,
    val lockDesc: String? = null,
    val cardLockDesc: String? = null,
    val bottomEndBgUrl: String? = null,
) : BaseData(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(packId)
        parcel.writeString(name)
        parcel.writeString(coverImageUrl)
        parcel.writeString(mobileHeadImageUrl)
        // writeStringList records the size first, or a null marker, which createStringArrayList
        // reads to rebuild the list or return null.
        parcel.writeStringList(bgImageUrls)
        parcel.writeString(color)
        parcel.writeLong(cardSetId)
        parcel.writeInt(cardSetType)
        parcel.writeString(cardSetName)
        parcel.writeInt(courseNum)
        parcel.writeInt(finishCount)
        // Each flag is stored as 1 or 0 and read back as readInt() != 0, so true becomes 1 and 1
        // != 0 gives true again.
        parcel.writeInt(if (hasPermission) 1 else 0)
        parcel.writeString(jumpUrl)
        parcel.writeInt(if (packUnRead) 1 else 0)
        parcel.writeInt(saleType)
        parcel.writeInt(if (showEncyclopediaCard) 1 else 0)
        parcel.writeLong(skuId)
        parcel.writeInt(if (unRead) 1 else 0)
        parcel.writeString(unlockDateDesc)
        parcel.writeInt(totalCourseNumber)
        parcel.writeInt(finishedCourseNumber)
        parcel.writeString(learningProgress)
        parcel.writeInt(learningProgressType)
        parcel.writeInt(if (finished) 1 else 0)
        parcel.writeString(language)
        parcel.writeInt(if (lock) 1 else 0)
        parcel.writeString(lockDesc)
        parcel.writeString(cardLockDesc)
        // A new property needs a write appended here and a read at the matching position in
        // createFromParcel; adding it to only one side shifts every later value.
        parcel.writeString(bottomEndBgUrl)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoursePackListVo> = object : Parcelable.Creator<CoursePackListVo> {
            override fun createFromParcel(parcel: Parcel): CoursePackListVo {
                // Values map to constructor parameters by position, not by name, so a missing or
                // reordered read would push, for example, a Long into a String slot.
                return CoursePackListVo(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Returns a null-filled array of the requested size for Parcel's typed array reads.
            override fun newArray(size: Int): Array<CoursePackListVo?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Named values 0 to 2 for progress states; this class stores learningProgressType as a
         * plain Int and never checks it against them.
         */
        const val PROGRESS_TYPE_INIT = 0
        const val PROGRESS_TYPE_LEARNING = 1
        const val PROGRESS_TYPE_FINISH = 2
    }


}
