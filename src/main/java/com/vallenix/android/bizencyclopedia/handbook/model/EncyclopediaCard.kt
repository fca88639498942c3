/*
 * Holds the data for one encyclopedia card, and lets the card cross Android process or component
 * boundaries as a Parcelable. writeToParcel flattens every constructor property in a fixed
 * sequence, and CREATOR.createFromParcel reads the same sequence back in the same order. The two
 * sides share no state; they agree only through that ordering and the 0/1 marker ints placed
 * before nullable values. Equality and hashing are written out by hand over the same property set,
 * so changes to the property list must be made in all four places together.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

/**
 * Ids default to -1L when not supplied, while rootId defaults to 0L. light and unRead are the only
 * mutable properties, but both take part in equals and hashCode, so changing them alters the
 * card's hash.
 */
data class EncyclopediaCard(
        val id: Long = -1L,
        val cardSetId: Long = -1L,
        val courseId: Long = -1L,
        val name: String? = null,
        /** 是否点亮 */
        var light: Boolean = false,
        val lightImageUrl: String? = null,
        /** 点亮轻提示语音结果 */
        val toastAudioUrl: String? = null,
        /** 点亮轻提示文字结果 */
        val toastText: String? = null,
        /** 卡片是否未读 */
        var unRead: Boolean = false,
        /** 背景颜色编码 */
        val bgColor: String? = null,
        /** 卡片具体内容页头部图片 */
        val downGradImageUrl: String? = null,
        val threeDimensionResourceUrl: String? = null,
        /** 拼音 */
        val pinyin: String? = null,
        /** 介绍 */
        val introduction: EncyclopediaIntroductionVO? = null,
        /** 资源地址 */
        val resourceUrls: List<String>? = null,
        /** 卡片总大小 */
        val totalSize: Long? = null,
        /** 卡片分享相关 */
        val encyclopediaCardShareVO: EncyclopediaCardShare? = null,
        val unityResources: List<EncyclopediaUnityModelResource?>? = null,
        val encyCardResourceType: Int = 0,
        /** 卡牌视频 */
        val cardVideo: CardVideo? = null,
        /** 专辑卡片展示类型 */
        val usageType: Int = 0,
        /** 卡牌点亮弹窗信息 */
        val cardPopupNotification: EncyclopediaCardPopupNotification? = null,
        /** 卡片是否支持拆解查看 */
        val hasEntryModel: Boolean? = false,
        /** 卡片通用发音 */
        val encyEntryAudios: List<EncyEntryAudioVO?>? = null,
        /** 背景 */
        val bgResource: BackgroundResourceVO? = null,
        /** 子卡片列表 */
        val children: List<EncyclopediaBigCardChildrenVO>? = null,
        /** 模型分组信息 */
        val modelGroupInfo: EncyCardModelGroupInfoVO? = null,
        val rootId: Long = 0L,
        /** 模型文件名 */
        val modelFileName: String? = null
) : BaseData(), Parcelable{

    companion object {
        /**
         * Exposed as a static field so the Android Parcel machinery can find the creator by
         * reflection under the name CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EncyclopediaCard> = object : Parcelable.Creator<EncyclopediaCard> {
            // Each read must mirror writeToParcel step for step, because a Parcel has no field
            // names. One missing or extra read shifts every later value onto the wrong bytes.
            override fun createFromParcel(parcel: Parcel): EncyclopediaCard = with(parcel) {
                EncyclopediaCard(
                        id = readLong(),
                        cardSetId = readLong(),
                        courseId = readLong(),
                        name = readString(),
                        light = readInt() != 0,
                        lightImageUrl = readString(),
                        toastAudioUrl = readString(),
                        toastText = readString(),
                        unRead = readInt() != 0,
                        bgColor = readString(),
                        downGradImageUrl = readString(),
                        threeDimensionResourceUrl = readString(),
                        pinyin = readString(),
                        introduction = if (readInt() == 0) null else EncyclopediaIntroductionVO.CREATOR.createFromParcel(this),
                        resourceUrls = createStringArrayList(),
                        totalSize = if (readInt() == 0) null else readLong(),
                        encyclopediaCardShareVO = if (readInt() == 0) null else EncyclopediaCardShare.CREATOR.createFromParcel(this),
                        unityResources = if (readInt() == 0) null else (0 until readInt()).map {
                            // Reads a per-element marker, then builds the element with the creator
                            // that kotlinx.parcelize looks up for the type. For example, a written
                            // stream of 1, 2, 1, <A>, 0 yields a list of two items: A, then null.
                            if (readInt() == 0) null else parcelableCreator<EncyclopediaUnityModelResource>().createFromParcel(this)
                        },
                        encyCardResourceType = readInt(),
                        cardVideo = if (readInt() == 0) null else CardVideo.CREATOR.createFromParcel(this),
                        usageType = readInt(),
                        cardPopupNotification = if (readInt() == 0) null else EncyclopediaCardPopupNotification.CREATOR.createFromParcel(this),
                        hasEntryModel = if (readInt() == 0) null else readInt() != 0,
                        encyEntryAudios = if (readInt() == 0) null else (0 until readInt()).map {
                            // Same marker-per-element scheme as unityResources, so null entries
                            // inside the list survive the round trip.
                            if (readInt() == 0) null else EncyEntryAudioVO.CREATOR.createFromParcel(this)
                        },
                        bgResource = if (readInt() == 0) null else BackgroundResourceVO.CREATOR.createFromParcel(this),
                        children = if (readInt() == 0) null else (0 until readInt()).map {
                            // Unlike the other lists, children elements are read with no
                            // per-element marker. This matches the writer, which assumes every
                            // child is non-null.
                            EncyclopediaBigCardChildrenVO.CREATOR.createFromParcel(this)
                        },
                        modelGroupInfo = if (readInt() == 0) null else EncyCardModelGroupInfoVO.CREATOR.createFromParcel(this),
                        rootId = readLong(),
                        modelFileName = readString()
                )
            }

            // Lets the platform allocate typed arrays of cards. The slots start null until filled.
            override fun newArray(i: Int): Array<EncyclopediaCard?> = arrayOfNulls(i)
        }
    }

    /**
     * Zero means the flattened card carries no special objects, such as file descriptors.
     */
    override fun describeContents(): Int = 0
    /**
     * Compares every constructor property, nested objects and lists included, so two cards are
     * equal only if all of them match. Because light and unRead are var, a card stored in a
     * hash-based set or map can no longer be found after either flag is flipped.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EncyclopediaCard) return false

        if (id != other.id) return false
        if (cardSetId != other.cardSetId) return false
        if (courseId != other.courseId) return false
        if (name != other.name) return false
        if (light != other.light) return false
        if (lightImageUrl != other.lightImageUrl) return false
        if (toastAudioUrl != other.toastAudioUrl) return false
        if (toastText != other.toastText) return false
        if (unRead != other.unRead) return false
        if (bgColor != other.bgColor) return false
        if (downGradImageUrl != other.downGradImageUrl) return false
        if (threeDimensionResourceUrl != other.threeDimensionResourceUrl) return false
        if (pinyin != other.pinyin) return false
        if (introduction != other.introduction) return false
        if (resourceUrls != other.resourceUrls) return false
        if (totalSize != other.totalSize) return false
        if (encyclopediaCardShareVO != other.encyclopediaCardShareVO) return false
        if (unityResources != other.unityResources) return false
        if (encyCardResourceType != other.encyCardResourceType) return false
        if (cardVideo != other.cardVideo) return false
        if (usageType != other.usageType) return false
        if (cardPopupNotification != other.cardPopupNotification) return false
        if (hasEntryModel != other.hasEntryModel) return false
        if (encyEntryAudios != other.encyEntryAudios) return false
        if (bgResource != other.bgResource) return false
        if (children != other.children) return false
        if (modelGroupInfo != other.modelGroupInfo) return false
        if (rootId != other.rootId) return false
        if (modelFileName != other.modelFileName) return false

        return true
    }

    /**
     * Folds each property in the same order as equals, using 31 as the multiplier. Null
     * contributes 0 and booleans contribute 1 or 0. The Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + cardSetId.hashCode()
        result = 31 * result + courseId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (if (light) 1 else 0)
        result = 31 * result + (lightImageUrl?.hashCode() ?: 0)
        result = 31 * result + (toastAudioUrl?.hashCode() ?: 0)
        result = 31 * result + (toastText?.hashCode() ?: 0)
        result = 31 * result + (if (unRead) 1 else 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (downGradImageUrl?.hashCode() ?: 0)
        result = 31 * result + (threeDimensionResourceUrl?.hashCode() ?: 0)
        result = 31 * result + (pinyin?.hashCode() ?: 0)
        result = 31 * result + (introduction?.hashCode() ?: 0)
        result = 31 * result + (resourceUrls?.hashCode() ?: 0)
        result = 31 * result + (totalSize?.hashCode() ?: 0)
        result = 31 * result + (encyclopediaCardShareVO?.hashCode() ?: 0)
        result = 31 * result + (unityResources?.hashCode() ?: 0)
        result = 31 * result + encyCardResourceType
        result = 31 * result + (cardVideo?.hashCode() ?: 0)
        result = 31 * result + usageType
        result = 31 * result + (cardPopupNotification?.hashCode() ?: 0)
        result = 31 * result + (hasEntryModel?.hashCode() ?: 0)
        result = 31 * result + (encyEntryAudios?.hashCode() ?: 0)
        result = 31 * result + (bgResource?.hashCode() ?: 0)
        result = 31 * result + (children?.hashCode() ?: 0)
        result = 31 * result + (modelGroupInfo?.hashCode() ?: 0)
        result = 31 * result + rootId.hashCode()
        result = 31 * result + (modelFileName?.hashCode() ?: 0)
        return result
    }

    /**
     * Every write below must stay in the same order as the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        out.writeLong(id)
        out.writeLong(cardSetId)
        out.writeLong(courseId)
        out.writeString(name)
        out.writeInt(if (light) 1 else 0)
        out.writeString(lightImageUrl)
        out.writeString(toastAudioUrl)
        out.writeString(toastText)
        out.writeInt(if (unRead) 1 else 0)
        out.writeString(bgColor)
        out.writeString(downGradImageUrl)
        out.writeString(threeDimensionResourceUrl)
        out.writeString(pinyin)
        // For each nullable nested object, an int marker is written first (0 for null, 1 for
        // present), and the object's own fields follow only when it is present.
        out.writeInt(if (introduction == null) 0 else 1)
        introduction?.writeToParcel(out, flags)
        // writeStringList encodes a null list itself, and createStringArrayList decodes it back to
        // null, so no separate marker is needed here.
        out.writeStringList(resourceUrls)
        // For a present total size, the stream holds 1 followed by the long. For a null one, it
        // holds just 0.
        out.writeInt(if (totalSize == null) 0 else 1)
        totalSize?.let { out.writeLong(it) }
        out.writeInt(if (encyclopediaCardShareVO == null) 0 else 1)
        encyclopediaCardShareVO?.writeToParcel(out, flags)
        // Lists with nullable elements are written as a presence marker, then the size, then for
        // each element a 0/1 marker followed by its data. For example, [A, null] becomes 1, 2, 1,
        // <A>, 0.
        out.writeInt(if (unityResources == null) 0 else 1)
        unityResources?.let { out.writeInt(it.size) }
        unityResources?.forEach {
            out.writeInt(if (it == null) 0 else 1)
            it?.writeToParcel(out, flags)
        }
        out.writeInt(encyCardResourceType)
        out.writeInt(if (cardVideo == null) 0 else 1)
        cardVideo?.writeToParcel(out, flags)
        out.writeInt(usageType)
        out.writeInt(if (cardPopupNotification == null) 0 else 1)
        cardPopupNotification?.writeToParcel(out, flags)
        // Although hasEntryModel defaults to false, it is nullable, so it takes two ints when
        // present (marker then value) and one when null. The bare writeInt call targets the same
        // parcel through the with receiver.
        out.writeInt(if (hasEntryModel == null) 0 else 1)
        hasEntryModel?.let { writeInt(if (hasEntryModel!!) 1 else 0) }
        out.writeInt(if (encyEntryAudios == null) 0 else 1)
        encyEntryAudios?.let { out.writeInt(it.size) }
        encyEntryAudios?.forEach {
            out.writeInt(if (it == null) 0 else 1)
            it?.writeToParcel(out, flags)
        }
        out.writeInt(if (bgResource == null) 0 else 1)
        bgResource?.writeToParcel(out, flags)
        // The size is written, then each child's data back to back with no per-element marker. A
        // null element in this list would therefore throw here, not be encoded.
        out.writeInt(if (children == null) 0 else 1)
        children?.let { out.writeInt(it.size) }
        children?.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(if (modelGroupInfo == null) 0 else 1)
        modelGroupInfo?.writeToParcel(out, flags)
        // These are the last two values in the stream. Any new property should be appended in
        // matching positions on both the writer and reader sides.
        out.writeLong(rootId)
        out.writeString(modelFileName)
    }
}
