/*
 * Holds the data for one node as a record. Nearly every field is nullable, so readers must handle
 * absent values, but timeOffset is always required. Four properties are var so they can change
 * after construction.
 */
package com.vallenix.android.zebraart.episode.data

import com.vallenix.android.zebraenglish.episode.data.Quiz
import com.vallenix.android.zebraenglish.playground.data.CocosConfig
import com.zensazo.android.common.data.BaseData

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable ones. Changing finished or lastFrameNode therefore changes the hash of a node already
 * held in a hash-based collection.
 */
data class VideoNode(

    val type: Int?,

    val name: String?,

    val text: String?,

    val waitingPages: List<WaitingPage>?,

    val imageUrl: String?,

    val timeOffset: Long,

    val charType: Int?,

    var finished: Boolean?,

    val tutorialImageUrl:String?,
    val tutorialSecondImageUrl:String?,
    val groupTutorialAudioUrl:String?,
    val groupBehaviorAudioUrl:String?,
    val facsimileImageNum:Int?,
    val specialTutorialImageType:Int?,
    val writingLinesNum:Int?,
    val knowledgeText:String?,
    val authorInfo:String?,
    val learnWritingCharacter:LearnWritingCharacter?,
    val practiceNodeIndex:Int?,
    val music: MusicVo?,
    val knowledgeId:Long?,
    val transpositionTimeOffset:Long?,
    val videoUrl: String?,
    val dirSliceUrl: String?,
    val encourageAudioUrl: String?,
    val quiz: Quiz?,
    val texts: List<String>?,


    var practiceCocosConfig: CocosConfig? = null,
    var incentiveAnimationUrl: String? = null,
    var lastFrameNode: Boolean?
) : BaseData()
