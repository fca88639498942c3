/*
 * Holds a read-text, choose-picture question made of prompt text, audio, option image URLs, the
 * correct option's index and a video URL. isValid rejects a negative type. For type 142 it also
 * requires non-null text, audio and options, non-blank text, and a correctIndex inside the option
 * list. It logs the reason for each rejection before deferring to the parent check.
 */
package com.vallenix.android.zebraenglish.episode.data

import unnamed.Logger4

data class ReadTextChoosePicQuestionContent(
    val text: String,
    val audioUrl: String,
    val optionImageUrls: List<String>,
    val correctIndex: Int,
    val videoUrl: String): QuestionContent() {
    companion object {
        const val LOG_TAG = "ReadTextChoosePicQuestionContent"
    }

    override fun isValid(): Boolean {
        if (type < 0) {
            Logger4.d("ReadTextChoosePicQuestionContent , type invalid $type")
            return false
        }

        // Only type 142 carries the text, audio and picture options checked here
        if (type == 142) {
            // Deserialized data may leave these fields null despite their declared types
            if (text == null || audioUrl == null || optionImageUrls == null) {
                Logger4.d("ReadTextChoosePicQuestionContent , required params is null $text $audioUrl $optionImageUrls $correctIndex  questionType: $type")
                return false
            }

            if (text.isBlank()) {
                Logger4.d("ReadTextChoosePicQuestionContent , text blank, questionType: $type")
                return false
            }

            val optionCount = optionImageUrls.size

            // With three option URLs the accepted indices are 0 to 2, so an index of 3 or -1 fails
            // here.
            if (correctIndex !in 0 until optionCount) {
                Logger4.d("ReadTextChoosePicQuestionContent , correctIndex not valid $correctIndex, questionType: $type")
                return false
            }

            if (optionImageUrls.isEmpty()) {
                Logger4.d("ReadTextChoosePicQuestionContent ,optionImageUrls empty, questionType: $type")
                return false
            }
        }
        // Any type other than 142 reaches this point without the field checks above.
        return super.isValid()
    }
}
