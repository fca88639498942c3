package com.vallenix.android.unitreview.data

import android.os.Parcel
import android.os.Parcelable
import com.vallenix.android.livecast.data.QuestionConfig
import com.zensazo.android.common.data.BaseData

/**
 * Carries one review's data and flattens itself into a Parcel field by field; Creator must read
 * the fields back in exactly the order writeToParcel writes them, so any added field has to go
 * into both at the same position.
 */
data class Review(
    val quizId: Long = 0,
    val videoUrl: String = "",
    val status: Boolean = false,
    val subtitleUrl: String? = "",
    val waterMark: String = "",
    val unitName: String = "",
    val day: String = "",
    val content: String = "",
    val questionConfig: Map<Int, QuestionConfig> = emptyMap(),
    val reviewContent: List<String> = emptyList(),
    val sessionId: String = "",
    val title: String = "",

    //一节课相关内容
    val stageId: Int = 0,
    val episodeId: Int = 0,
    val episodeType: Int = 0,
    val coverImageUrl: String? = "",
    val weeklyTvShowContent: String? = "",
    val webappReportUrl: String? = "",
    val addPointWhenFinish: Int = 0
) : BaseData(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(quizId)
        out.writeString(videoUrl)
        // Parcel has no boolean write here, so status goes out as 1 or 0 and is read back as
        // readInt() != 0.
        out.writeInt(if (status) 1 else 0)
        out.writeString(subtitleUrl)
        out.writeString(waterMark)
        out.writeString(unitName)
        out.writeString(day)
        out.writeString(content)
        // The entry count goes first so the reader knows how many key and value pairs follow; an
        // empty map writes only 0.
        out.writeInt(questionConfig.size)
        for (entry in questionConfig) {
            out.writeInt(entry.key)
            // Each QuestionConfig writes its own fields inline, and QuestionConfig.CREATOR must
            // read them back from the same spot.
            entry.value.writeToParcel(out, flags)
        }
        out.writeStringList(reviewContent)
        out.writeString(sessionId)
        out.writeString(title)
        out.writeInt(stageId)
        out.writeInt(episodeId)
        out.writeInt(episodeType)
        out.writeString(coverImageUrl)
        out.writeString(weeklyTvShowContent)
        out.writeString(webappReportUrl)
        out.writeInt(addPointWhenFinish)
    }

    /**
     * 0 means no special objects such as file descriptors are in the parcel.
     */
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            // Arguments are positional, and their order mirrors writeToParcel. The !! reads throw
            // if the matching string was null, while subtitleUrl and the last three strings stay
            // nullable.
            return Review(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                run {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps the entries in the order they were written, with
                    // capacity presized to the count.
                    LinkedHashMap<Int, QuestionConfig>(size).apply {
                        repeat(size) {
                            this[parcel.readInt()] = QuestionConfig.CREATOR.createFromParcel(parcel)
                        }
                    }
                },
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<Review?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = Creator()
    }
}
