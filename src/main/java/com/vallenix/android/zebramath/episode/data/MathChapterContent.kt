/*
 * Holds one chapter content item and carries it across Android Parcels with hand-written
 * serialization. writeToParcel writes the fields in a fixed order, and the companion CREATOR reads
 * them back in exactly that order. Each nullable nested object is preceded by an int flag, 0 for
 * null and 1 for present, and the thumbnail list also writes its size. Adding or reordering a
 * field therefore means changing both sides together.
 */
package com.vallenix.android.zebramath.episode.data

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

/**
 * videoDuration and videoThumbnails have no default values, so every constructor call has to pass
 * them explicitly.
 */
data class MathChapterContent(
    val id: Int = 0,
    //1-视频，2-webApp，3-zebra，9-互动式习题, 4-视频报告
    val contentType: Int = 0,
    val videoUrl: String? = null,
    val sdVideoUrl: String? = null,
    val videoDuration: Long,
    val videoThumbnails: List<MathVideoThumbnail>?,
    val webApp: MathWebApp? = null,
    val zebraCall: MathZebraCall? = null,
    val interactQuestion: MathInteractQuestionModel? = null,
    val songTimeOffset: Long = 0,
    val filmTimeOffset: Long = 0,
    val theaterTimeOffset: Long = 0, //影院
    val endVideoUrl: String? = null,
    //0-儿歌，1-课程总结
    val songTimeOffsetType: Int = SONG_TIME_OFFSET_TYPE_CHILDREN_SONG,
    val calcDailyQuestion: MathDailyCalcQuestion? = null,
    val subtitleUrl: String? = null,
) : BaseData(), Parcelable {
    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_WEB_APP = 2
        const val TYPE_ZEBRACALL = 3
        const val TYPE_INTERACT_QUESTION = 9
        const val TYPE_VIDEO_REPORT = 4
        //儿歌
        const val SONG_TIME_OFFSET_TYPE_CHILDREN_SONG = 0
        //课程总结
        const val SONG_TIME_OFFSET_TYPE_COURSE_SUMMARY = 1

        @JvmField
        val CREATOR = object : Parcelable.Creator<MathChapterContent> {
            override fun createFromParcel(source: Parcel): MathChapterContent {
                // Named arguments are evaluated left to right, so this list consumes the parcel in
                // the same order writeToParcel produced it. Swapping two reads would shift the
                // parcel position and corrupt every field after them.
                return MathChapterContent(
                    id = source.readInt(),
                    contentType = source.readInt(),
                    videoUrl = source.readString(),
                    sdVideoUrl = source.readString(),
                    videoDuration = source.readLong(),
                    videoThumbnails = readParcelableList(source, MathVideoThumbnail.CREATOR),
                    webApp = readParcelable(source, MathWebApp.CREATOR),
                    zebraCall = readParcelable(source, MathZebraCall.CREATOR),
                    interactQuestion = readParcelable(source, parcelableCreator<MathInteractQuestionModel>()),
                    songTimeOffset = source.readLong(),
                    filmTimeOffset = source.readLong(),
                    theaterTimeOffset = source.readLong(),
                    endVideoUrl = source.readString(),
                    songTimeOffsetType = source.readInt(),
                    calcDailyQuestion = readParcelable(source, MathDailyCalcQuestion.CREATOR),
                    subtitleUrl = source.readString(),
                )
            }

            override fun newArray(size: Int): Array<MathChapterContent?> {
                return arrayOfNulls(size)
            }

            // A leading 0 marks null, otherwise the value follows
            private fun <T> readParcelable(source: Parcel, creator: Parcelable.Creator<T>): T? {
                // Any nonzero flag counts as present, although writeToParcel only ever writes 1.
                return if (source.readInt() == 0) null else creator.createFromParcel(source)
            }

            // A leading 0 marks null, otherwise the size and the elements follow
            private fun <T> readParcelableList(source: Parcel, creator: Parcelable.Creator<T>): List<T>? {
                if (source.readInt() == 0) {
                    return null
                }
                // A size of 0 produces an empty list, which stays distinct from the null case.
                val size = source.readInt()
                val list = ArrayList<T>(size)
                repeat(size) {
                    list.add(creator.createFromParcel(source))
                }
                return list
            }
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(contentType)
        dest.writeString(videoUrl)
        dest.writeString(sdVideoUrl)
        dest.writeLong(videoDuration)
        // Copying the property into a local val lets the null check smart-cast it.
        val videoThumbnails = videoThumbnails
        if (videoThumbnails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(videoThumbnails.size)
            for (thumbnail in videoThumbnails) {
                // Elements carry no per-item null flag, so the reader calls the creator once per
                // element. For example, two thumbnails are written as 1, then 2, then the two
                // thumbnail payloads.
                thumbnail.writeToParcel(dest, flags)
            }
        }
        val webApp = webApp
        if (webApp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            webApp.writeToParcel(dest, flags)
        }
        val zebraCall = zebraCall
        if (zebraCall == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            zebraCall.writeToParcel(dest, flags)
        }
        val interactQuestion = interactQuestion
        if (interactQuestion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            interactQuestion.writeToParcel(dest, flags)
        }
        dest.writeLong(songTimeOffset)
        dest.writeLong(filmTimeOffset)
        dest.writeLong(theaterTimeOffset)
        dest.writeString(endVideoUrl)
        dest.writeInt(songTimeOffsetType)
        val calcDailyQuestion = calcDailyQuestion
        if (calcDailyQuestion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            calcDailyQuestion.writeToParcel(dest, flags)
        }
        // subtitleUrl must stay the final write, because createFromParcel reads it last.
        dest.writeString(subtitleUrl)
    }
}
