/*
 * Bundles the arguments for opening a course (ids, trial and VIP state, cover and offline video
 * data, next-course info) and moves them through an Android Parcel by hand. writeToParcel writes
 * every field in one fixed order, and Creator.createFromParcel reads them back in that same order,
 * so the two must be changed together or later fields shift and decode as garbage. Nullable values
 * sit behind an int presence flag, 0 for absent and 1 for present, and Booleans travel as ints.
 * CREATOR exposes a Creator instance under the static name Android's parceling code expects.
 */
package com.vallenix.android.encyclopedia.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.vallenix.android.encyclopedia.data.SaleCourseArgs
import com.vallenix.android.encyclopedia.data.TrialEndInfo
import com.vallenix.android.zebraenglish.episode.data.VideoWatermarkVO
import com.zebra.pedia.course.data.VipGuideInfoVO
import kotlinx.parcelize.parcelableCreator

/**
 * Ids default to -1L and most flags to false. The var fields can be changed after construction,
 * and writeToParcel captures whatever they hold when it is called.
 */
@StabilityInferred(parameters = 0)
data class PediaCourseArgs(
    val packId: Long = -1L,
    val courseId: Long = -1L,
    var isChapterFinished: Boolean = false,
    val coverVideoFirstFrameUrl: String? = null,
    val coverVideoUrl: String? = null,
    val isTrial: Boolean = false,
    val trialFrom: String? = null,
    val keyFrom: String? = null,
    var trialEndInfo: TrialEndInfo? = null,
    val saleCourseArgs: SaleCourseArgs? = null,
    var vipGuideInfo: VipGuideInfoVO? = null,
    var uhdVipGuideInfo: VipGuideInfoVO? = null,
    val supportEnglish: Boolean = false,
    val isVip: Boolean = false,
    val canWatch4K: Boolean? = null,
    val canSwitchEnglish: Boolean? = null,
    val isGuideVideo: Boolean = false,
    val nextCourseId: Long = -1L,
    val nextCourseName: String? = null,
    val isRecommend: Boolean? = false,
    var unityInAnyCourse: Boolean = false,
    val recommendId: String? = null,
    val sliceIndex: Int? = null,
    val offlineVideo: Boolean? = null,
    val offlineWatermark: VideoWatermarkVO? = null,
    val offlineVideoUrl: String? = null,
    val offlineVideoUrlEn: String? = null,
    val offlineOrdinalInNormalCourse: Int? = 0
) : Parcelable {
    /**
     * Returning 0 declares that no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order below is the wire format; createFromParcel reads the same sequence, so
     * adding a field means appending it at the same position on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(packId)
            writeLong(courseId)
            // A Boolean is written as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (isChapterFinished) 1 else 0)
            writeString(coverVideoFirstFrameUrl)
            writeString(coverVideoUrl)
            writeInt(if (isTrial) 1 else 0)
            writeString(trialFrom)
            writeString(keyFrom)
            // Nested objects are written as a presence int followed by the object's own
            // writeToParcel output; the reader checks the int and then calls that type's creator
            // to consume exactly those bytes.
            if (trialEndInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                trialEndInfo?.writeToParcel(this, flags)
            }
            if (saleCourseArgs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                saleCourseArgs.writeToParcel(this, flags)
            }
            if (vipGuideInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                vipGuideInfo?.writeToParcel(this, flags)
            }
            if (uhdVipGuideInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                uhdVipGuideInfo?.writeToParcel(this, flags)
            }
            writeInt(if (supportEnglish) 1 else 0)
            writeInt(if(isVip) 1 else 0)
            // A nullable Boolean takes one or two ints: null writes just 0, false writes 1 then 0,
            // and true writes 1 then 1. The reader reads the second int only when the first is
            // nonzero.
            if (canWatch4K == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (canWatch4K) 1 else 0)
            }
            if (canSwitchEnglish == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (canSwitchEnglish) 1 else 0)
            }
            writeInt(if(isGuideVideo) 1 else 0)
            writeLong(nextCourseId)
            writeString(nextCourseName)
            // isRecommend defaults to false rather than null, so a default instance writes 1 then
            // 0 here.
            if (isRecommend == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isRecommend) 1 else 0)
            }
            writeInt(if (unityInAnyCourse) 1 else 0)
            writeString(recommendId)
            // sliceIndex follows the same flag pattern, so a value of 0 is written as 1 then 0 and
            // stays distinct from null.
            if (sliceIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sliceIndex)
            }
            if (offlineVideo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (offlineVideo) 1 else 0)
            }
            // Unlike the other nested objects, the watermark goes through writeParcelable, which
            // records the class itself and handles null. The reader pairs this with readParcelable
            // using this class's class loader.
            writeParcelable(offlineWatermark, flags)
            writeString(offlineVideoUrl)
            writeString(offlineVideoUrlEn)
            // The default here is 0, not null, so a default instance writes the presence flag 1
            // followed by 0.
            if (offlineOrdinalInNormalCourse == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(offlineOrdinalInNormalCourse)
            }
        }
    }

    /**
     * The reads depend on the named arguments being listed in write order, because Kotlin
     * evaluates call arguments in the order they appear at the call site, not in the order of the
     * constructor parameters.
     */
    class Creator : Parcelable.Creator<PediaCourseArgs> {

        override fun createFromParcel(parcel: Parcel): PediaCourseArgs {
            return with(parcel) {
                PediaCourseArgs(
                    packId = readLong(),
                    courseId = readLong(),
                    isChapterFinished = readInt() != 0,
                    coverVideoFirstFrameUrl = readString(),
                    coverVideoUrl = readString(),
                    isTrial = readInt() != 0,
                    trialFrom = readString(),
                    keyFrom = readString(),
                    trialEndInfo = if (readInt() == 0) null else parcelableCreator<TrialEndInfo>().createFromParcel(this),
                    saleCourseArgs = if (readInt() == 0) null else parcelableCreator<SaleCourseArgs>().createFromParcel(this),
                    vipGuideInfo = if (readInt() == 0) null else VipGuideInfoVO.CREATOR.createFromParcel(this),
                    uhdVipGuideInfo = if (readInt() == 0) null else VipGuideInfoVO.CREATOR.createFromParcel(this),
                    supportEnglish = readInt() != 0,
                    isVip = readInt() != 0,
                    canWatch4K = if(readInt() == 0) null else readInt() != 0,
                    canSwitchEnglish = if (readInt() == 0) null else readInt() != 0,
                    isGuideVideo = readInt() != 0,
                    nextCourseId = readLong(),
                    nextCourseName = readString(),
                    isRecommend = if(readInt() == 0) null else readInt() != 0,
                    unityInAnyCourse = readInt() != 0,
                    recommendId = readString(),
                    sliceIndex = if (readInt() == 0) null else readInt(),
                    offlineVideo = if (readInt() == 0) null else  readInt() != 0,
                    offlineWatermark = readParcelable(PediaCourseArgs::class.java.classLoader),
                    offlineVideoUrl = readString(),
                    offlineVideoUrlEn = readString(),
                    offlineOrdinalInNormalCourse = if (readInt() == 0) null else readInt()
                )
            }
        }

        /**
         * Android uses this to build typed arrays when it unparcels a list of these objects.
         */
        override fun newArray(size: Int): Array<PediaCourseArgs?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PediaCourseArgs> = Creator()
    }
}
