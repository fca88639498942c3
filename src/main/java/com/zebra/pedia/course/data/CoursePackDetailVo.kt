/*
 * Holds the details of one course pack as an immutable, parcelable data class: header and
 * background images, course cards, the pop-up shown after finishing a course, mind map and quote
 * album entries, VIP and recommendation info, and tool box items. Two copy helpers return new
 * instances with either the course card list or the pop-up data cleared. The source object is left
 * unchanged.
 */
package com.zebra.pedia.course.data

import android.os.Parcelable

import com.vallenix.android.encyclopedia.data.EffectOuterInfo
import com.vallenix.android.encyclopedia.data.ThemeMedalInfo
import com.vallenix.android.encyclopedia.data.ToolBoxItem
import com.zensazo.android.common.data.BaseData

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 课程包详情
 */
@Parcelize
data class CoursePackDetailVo(
    val packId: Long,
    val cardSetId: Long,
    val cardSetType: Int   = 0,
    val cardSetName: String? = null,
    val mobileHeadImageUrl: String?,
    val hdHeadImageUrl: String?,
    val bgImageUrls: List<String>? =null,
    val name: String? = null,
    val color: String? = null,
    val courseNumDesc: String? = null,
    val packIntroJumpUrl: String? = null,
    val toolBoxImageUrl: String? = null,
    val needUpdate: Boolean,
    val packAdditionDesc: String? = null,
    val type: Int,
    val unRead: Boolean,
    val openingAnimationUrl: String? = null,
    val openingAnimationImageUrl: String? = null,
    val courseCards: List<CourseCard>? = null,
    val popWhenFinishCourse: Boolean = false,
    val popPackId: Long,
    val popImageUrl: String? = null,
    val popJumpUrl: String? = null,
    val popAudioUrl: String? = null,
    val pop: EncyclopediaPopVo? = null,
    val lockedCourseCardJumpUrl: String? = null,
    val mindMapId: Long,
    val mindMapJumpUrl: String? = null,
    val coursePackageType: Int = 1,
    val showCourseIntro: Boolean = false,//是否展示课程简介
    val showMindMapEntrance: Boolean = false,//是否展示知识导图入口
    val courseTag: String? = null,// 课程标签
    @IgnoredOnParcel
    val recommendEncyclopedia: RecommendEncyclopediaVo? = null,//推荐百科，不写入 Parcel
    val cardUpdateGuideUrl: String? = null,//卡牌更新通知链接
    val showQuoteAlbumEntrance: Boolean = false,//是否展示金句集入口
    val quoteJumpUrl: String? = null,//金句集跳转链接
    val quoteUnRead: Boolean = false,//金句集图标是否展示未读红点
    val vipGuideInfo: VipGuideInfoVO? = null,//vip标签引导
    val supportEnglish: Boolean = false,//是否支持英语模式
    val userPediaVipInfo: UserPediaVipInfoVO? = null,//用户vip信息
    val packTags: List<PackTagVO>? =null,//百科标签
    val embedTextTags: List<PackTagVO>? = null,//正文标签
    val canWatch: Boolean,//是否可以观看
    val recommendVO: RecommendVO? = null,//推荐相关信息
    val cardInAnyCourse:Boolean? = false,//课程内是否有卡片
    val toolBoxItems:List<ToolBoxItem>? =null,//工具箱条目
    val effectOuterInfo: EffectOuterInfo? = null,
    val themeMedalInfo: ThemeMedalInfo? = null,//主题勋章
    val vipRenewalCard: VipRenewalCardVO? = null,//vip续费卡片
) : BaseData(), Parcelable {


    // Returns a copy whose course card list is null. Data class copy is shallow, so every other
    // property, including nested lists and objects, is shared with this instance.
    fun copyWithoutCourseCards(): CoursePackDetailVo {
        return this.copy(courseCards = null)
    }

    fun copyWithoutCoursePop(): CoursePackDetailVo {
        // Clears every field tied to the post-course pop-up. The flag becomes false, so no pop is
        // triggered. popPackId becomes 0 because it is a non-null Long. The image, jump and audio
        // URLs and the pop object become null, and recommendEncyclopedia is cleared as well. All
        // other fields keep their current values.
        return this.copy(
            popWhenFinishCourse = false,
            popPackId = 0,
            popImageUrl = null,
            popJumpUrl = null,
            popAudioUrl = null,
            pop = null,
            recommendEncyclopedia = null
        )
    }
}
