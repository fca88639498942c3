/*
 * Question content holding prompt text, answer text, an audio URL, image option URLs and the
 * correct option's index.
 */
package com.vallenix.android.zebraenglish.episode.data

data class ReadDialogChoosePicQuestionContent(
    val text: String,
    val answerText: String,
    val audioUrl: String,
    val optionImageUrls: List<String>,
    val correctIndex: Int
) : QuestionContent()
