/*
 * Holds one math chapter's settings and copies them across Android Parcels by hand. writeToParcel
 * and Creator.createFromParcel walk the same fields in the same order, so adding, removing or
 * reordering a field means changing both sides together, or every later read shifts. Each nullable
 * nested object is preceded by an int flag: 0 when absent, or 1 followed by that object's own
 * parcel data. The companion's type codes classify chapterType, and isITeach and isTestChapter
 * test against them.
 */
package com.vallenix.android.zebramath.episode.data

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.vallenix.android.zebraenglish.episode.data.AnimationQuizConfig
import com.vallenix.android.zebraenglish.episode.data.ResultPageConfig
import com.vallenix.android.zebraenglish.episode.data.VideoWatermarkVO
import com.vallenix.android.zebraenglish.episode.data.WrongQuestionConfig
import com.zensazo.android.common.data.BaseData
import java.util.ArrayList

/**
 * The var fields can be changed after construction, and that changed state is what writeToParcel
 * sends. Data-class equals, hashCode and copy cover only these constructor parameters.
 */
data class MathChapter(
    val id : Int = 0,
    val chapterType : Int = 0,
    val hasTail : Boolean = false ,
    val title : String? = null,
    val name : String? = null,
    val speedRates : IntArray? = null,
    val chapterListName : String? = null,
    val iconUrl: String? = null,
    val highlightIconUrl: String? = null,
    val choiceIconUrl: String? = null,
    val contentList : List<MathChapterContent>? = null,
    val resourceList : List<String>? = null,
    var finished: Boolean = false,
    val landscapeModeEnabled : Boolean = false,
    val useNewWebAppUrl: Boolean = false,
    val newWebAppUrl: String? = null,
    val videoWatermarkVO : VideoWatermarkVO? = null,
    val useAnimation : Boolean = false,
    var backgroundImageUrl: String? = null,
    val backgroundVideoUrl: String? = null,
    val backgroundFirstFrameImageUrl: String? = null,
    val announceAudioUrl: String? = null,//视频开始前播放一段语音提示
    var resultPageConfig: ResultPageConfig? = null,
    var animationQuizConfig: AnimationQuizConfig? = null,
    var wrongQuestionConfig: WrongQuestionConfig? = null,
    val calcDailyWebappAudioUrl: String? = null,
    val incentiveAnimationType: Int = 0,
    val highFiveResource: KiddoHighFiveResource? = null,
    val advertisementMarketing: KiddoAdVideoResource? = null
) : BaseData(), Parcelable
{
    companion object
    {
        // The judge codes 0 to 2 are a separate group, and TYPE_EFFICIENT_JUDGE shares the value 1
        // with TYPE_COURSE, so a bare value does not tell which group it came from.
        const val TYPE_EFFICIENT_JUDGE = 1
        const val TYPE_NORMAL_JUDGE = 0
        const val TYPE_FINISH_JUDGE = 2
        const val TYPE_COURSE = 1 // 课程
        const val TYPE_GAME = 2 // 大挑战
        const val TYPE_ASSIGNMENT = 3
        const val TYPE_REPORT = 4
        const val TYPE_ASSIGNMENT_V2 = 5
        const val TYPE_MATH_IN_LIFE = 6
        const val TYPE_CALL = 7 // 数学会话
        const val TYPE_COURSE_V2 = 8 // 课程系统新架构
        const val TYPE_GAME_V2 = 9 // 大挑战系统新架构
        const val TYPE_MATH_IN_LIFE_V2 = 10 //生活中的数学（分步讲解）
        const val TYPE_ASSIGNMENT_V3 = 11 // 新版口算
        const val TYPE_DAILY_CALC = 12//日日练
        const val TYPE_DAILY_CALC_V2 = 203
        const val TYPE_STREAM_LINE_VIDEO = 1000


        // Android finds a Parcelable's creator through a static field named CREATOR, and @JvmField
        // exposes it as a plain static field instead of a getter.
        @JvmField
        val CREATOR: Parcelable.Creator<MathChapter> = Creator()
        // Holds the codes 7 and 12.
        private val SPECIAL_END_TYPE_LIST = listOf(TYPE_CALL, TYPE_DAILY_CALC)
    }

    class Creator : Parcelable.Creator<MathChapter>
    {
        /**
         * Reads fields in exactly the order writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel): MathChapter
        {
            val id = parcel.readInt()
            val chapterType = parcel.readInt()
            // Booleans travel as ints, and any nonzero value reads as true.
            val hasTail = parcel.readInt() != 0
            val title = parcel.readString()
            val name = parcel.readString()
            // writeIntArray writes -1 for a null array, and createIntArray turns that back into
            // null.
            val speedRates = parcel.createIntArray()
            val chapterListName = parcel.readString()
            val iconUrl = parcel.readString()
            val hightlightIconUrl = parcel.readString()
            val choiceIconUrl = parcel.readString()
            var contentList: MutableList<MathChapterContent>? = null
            // A flag of 0 leaves contentList null. An empty list arrives as flag 1 and size 0, so
            // it comes back empty rather than null.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                contentList = ArrayList(size)
                for (i in 0 until size) {
                    // Each element consumes exactly the bytes its own writeToParcel produced, in
                    // list order.
                    contentList.add(MathChapterContent.CREATOR.createFromParcel(parcel))
                }
            }
            val resourceList = parcel.createStringArrayList()
            val finished = parcel.readInt() != 0
            val landscapeModeEnabled = parcel.readInt() != 0
            val useNewWebAppUrl = parcel.readInt() != 0
            val newWebAppUrl = parcel.readString()
            var videoWatermarkVO: VideoWatermarkVO? = null
            if (parcel.readInt() != 0) {
                videoWatermarkVO = VideoWatermarkVO.CREATOR.createFromParcel(parcel)
            }
            val useAnimation = parcel.readInt() != 0
            val backgroundImageUrl = parcel.readString()
            val backgroundVideoUrl = parcel.readString()
            val backgroundFirstFrameImageUrl = parcel.readString()
            val announceAudioUrl = parcel.readString()
            var resultPageConfig: ResultPageConfig? = null;
            if (parcel.readInt() != 0) {
                // The creator comes from parcelize's parcelableCreator rather than a CREATOR
                // field, but it must still consume exactly what ResultPageConfig.writeToParcel
                // wrote.
                resultPageConfig = parcelableCreator<ResultPageConfig>().createFromParcel(parcel)
            }
            var animationQuizConfig: AnimationQuizConfig? = null;
            if (parcel.readInt() != 0) {
                animationQuizConfig = AnimationQuizConfig.CREATOR.createFromParcel(parcel)
            }
            var wrongQuestionConfig: WrongQuestionConfig? = null;
            if (parcel.readInt() != 0) {
                wrongQuestionConfig = WrongQuestionConfig.CREATOR.createFromParcel(parcel)
            }
            val calcDailyWebappAudioUrl = parcel.readString()
            val incentiveAnimationType = parcel.readInt()
            var highFiveResource: KiddoHighFiveResource? = null;
            if (parcel.readInt() != 0) {
                highFiveResource = KiddoHighFiveResource.CREATOR.createFromParcel(parcel)
            }
            var advertisementMarketing: KiddoAdVideoResource? = null;
            if (parcel.readInt() != 0) {
                advertisementMarketing = KiddoAdVideoResource.CREATOR.createFromParcel(parcel)
            }
            // The arguments are positional, so their order must match the constructor's parameter
            // order. hightlightIconUrl fills highlightIconUrl here.
            return MathChapter(
                id,
                chapterType,
                hasTail,
                title,
                name,
                speedRates,
                chapterListName,
                iconUrl,
                hightlightIconUrl,
                choiceIconUrl,
                contentList,
                resourceList,
                finished,
                landscapeModeEnabled,
                useNewWebAppUrl,
                newWebAppUrl,
                videoWatermarkVO,
                useAnimation,
                backgroundImageUrl,
                backgroundVideoUrl,
                backgroundFirstFrameImageUrl,
                announceAudioUrl,
                resultPageConfig,
                animationQuizConfig,
                wrongQuestionConfig,
                calcDailyWebappAudioUrl,
                incentiveAnimationType,
                highFiveResource,
                advertisementMarketing
            )
        }

        /**
         * Part of the Creator contract: returns an array of the requested size with every slot
         * null.
         */
        override fun newArray(size : Int) : Array<MathChapter?>
        {
            return arrayOfNulls(size)
        }
    }

    // Not a constructor parameter, so it is left out of equals, copy and the parcel. Every
    // instance, including one rebuilt from a Parcel, holds -1.
    val displayType:Int = -1


    /**
     * 口算和新版口算的逻辑基本一致
     */
    fun isITeach():Boolean{
        // True only for chapterType 3, 5 or 11.
        return chapterType == TYPE_ASSIGNMENT || chapterType == TYPE_ASSIGNMENT_V2 || chapterType == TYPE_ASSIGNMENT_V3
    }

    fun isTestChapter():Boolean{
        // True only for chapterType 2 or 9.
        return chapterType == TYPE_GAME || chapterType == TYPE_GAME_V2
    }

    // Returns 0, declaring no special contents such as file descriptors.
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(chapterType)
        // Writes 1 for true and 0 for false, the form createFromParcel reads back with != 0.
        out.writeInt(if (hasTail){
            1
        }else{
            0
        })
        out.writeString(title)
        out.writeString(name)
        out.writeIntArray(speedRates)
        out.writeString(chapterListName)
        out.writeString(iconUrl)
        out.writeString(highlightIconUrl)
        out.writeString(choiceIconUrl)
        // Example: a list of two items writes 1, 2, then the two item blocks, while null writes
        // only 0.
        if (contentList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(contentList.size)
            contentList.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // createStringArrayList on the read side restores null or the strings in the same order.
        out.writeStringList(resourceList)
        out.writeInt(if (finished) 1 else 0)
        out.writeInt(if (landscapeModeEnabled) 1 else 0)
        out.writeInt(if (useNewWebAppUrl) 1 else 0)
        out.writeString(newWebAppUrl)
        // videoWatermarkVO is a val, so the null check smart-casts it directly.
        if (videoWatermarkVO == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            videoWatermarkVO.writeToParcel(out, flags)
        }
        out.writeInt(if (useAnimation) 1 else 0)
        out.writeString(backgroundImageUrl)
        out.writeString(backgroundVideoUrl)
        out.writeString(backgroundFirstFrameImageUrl)
        out.writeString(announceAudioUrl)
        // resultPageConfig is a var property, so Kotlin will not smart-cast it after a null check.
        // The local copy allows the call and pins one value for both the flag and the write.
        val resultPageConfig = resultPageConfig
        if (resultPageConfig == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            resultPageConfig.writeToParcel(out, flags)
        }
        // The local copy has the same purpose as for resultPageConfig, since animationQuizConfig
        // is also a var.
        val animationQuizConfig = animationQuizConfig
        if (animationQuizConfig == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            animationQuizConfig.writeToParcel(out, flags)
        }
        // The local copy has the same purpose for the var wrongQuestionConfig.
        val wrongQuestionConfig = wrongQuestionConfig
        if (wrongQuestionConfig == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            wrongQuestionConfig.writeToParcel(out, flags)
        }
        out.writeString(calcDailyWebappAudioUrl)
        // incentiveAnimationType is written raw, with no flag, because it is a non-null Int.
        out.writeInt(incentiveAnimationType)
        // highFiveResource and advertisementMarketing are vals, so they smart-cast without local
        // copies. These two blocks are last and must stay last on the read side too.
        if (highFiveResource == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            highFiveResource.writeToParcel(out,flags)
        }
        if (advertisementMarketing == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            advertisementMarketing.writeToParcel(out,flags)
        }
    }

}
