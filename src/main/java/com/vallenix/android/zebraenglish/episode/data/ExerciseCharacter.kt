/*
 * Holds one handwriting exercise: its copying or dictation type, the text to write, guidance audio
 * and video, reference images and per-character data. equals, hashCode and toString are written
 * out over all twelve constructor properties. equals and hashCode cover the same fields, so
 * instances with equal values hash alike and can be used interchangeably as keys.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.vallenix.tutor.common.model.BaseData

data class ExerciseCharacter constructor(
    // 临摹或听写,具体类型值可以参考接口
    var writingType: Int,
    var knowledgeId: Int,

    // 要写的字或词
    var text: String? = null,
    // 临摹时的注意事项
    var writingPoints: String? = null,

    var behaviorAudioUrl: String? = null,
    var behaviorAudioWithPenUrl: String? = null,
    // 落笔示例视频播放地址
    var exampleVideoUrl: String? = null,

    // 临摹的基准
    var standardImageUrl: String? = null,
    // 逐个字的临摹基准和听写
    var individualCharacters: List<IndividualCharacter>?,
    // 字帖单个字的规格
    var facsimileImageNum: Int?,
    // 字帖的URL
    var facsimileImageUrl: String?,

    var authorInfo: String?
) : BaseData() {

    /**
     * Only these twelve properties count. Any state inherited from BaseData is ignored, and
     * individualCharacters is compared as a list, element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExerciseCharacter) return false

        if (writingType != other.writingType) return false
        if (knowledgeId != other.knowledgeId) return false
        if (text != other.text) return false
        if (writingPoints != other.writingPoints) return false
        if (behaviorAudioUrl != other.behaviorAudioUrl) return false
        if (behaviorAudioWithPenUrl != other.behaviorAudioWithPenUrl) return false
        if (exampleVideoUrl != other.exampleVideoUrl) return false
        if (standardImageUrl != other.standardImageUrl) return false
        if (individualCharacters != other.individualCharacters) return false
        if (facsimileImageNum != other.facsimileImageNum) return false
        if (facsimileImageUrl != other.facsimileImageUrl) return false
        if (authorInfo != other.authorInfo) return false

        return true
    }

    /**
     * Uses a 31-multiplier hash over exactly the fields that equals checks, with 0 for each null,
     * so equal objects get equal hashes. Int overflow simply wraps, which does not affect hashing.
     */
    override fun hashCode(): Int {
        var result = writingType
        result = 31 * result + knowledgeId
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (writingPoints?.hashCode() ?: 0)
        result = 31 * result + (behaviorAudioUrl?.hashCode() ?: 0)
        result = 31 * result + (behaviorAudioWithPenUrl?.hashCode() ?: 0)
        result = 31 * result + (exampleVideoUrl?.hashCode() ?: 0)
        result = 31 * result + (standardImageUrl?.hashCode() ?: 0)
        result = 31 * result + (individualCharacters?.hashCode() ?: 0)
        result = 31 * result + (facsimileImageNum?.hashCode() ?: 0)
        result = 31 * result + (facsimileImageUrl?.hashCode() ?: 0)
        result = 31 * result + (authorInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property by name. individualCharacters is rendered through the list's own
     * toString.
     */
    override fun toString(): String {
        return "ExerciseCharacter(writingType=$writingType, knowledgeId=$knowledgeId, text=$text, writingPoints=$writingPoints, behaviorAudioUrl=$behaviorAudioUrl, behaviorAudioWithPenUrl=$behaviorAudioWithPenUrl, exampleVideoUrl=$exampleVideoUrl, standardImageUrl=$standardImageUrl, individualCharacters=$individualCharacters, facsimileImageNum=$facsimileImageNum, facsimileImageUrl=$facsimileImageUrl, authorInfo=$authorInfo)"
    }
}
