/*
 * Content for a sentence-sorting question: the stem type (sentence or dialog), option texts, the
 * correct index, and optional image and audio URLs.
 */
package com.vallenix.android.zebraenglish.episode.data

data class SortSentenceQuestionContent (
    var questionStemType: Int = STEM_TYPE_SENTENCE, //题干展示类型 0: 原句 1:对话
    var optionTexts: List<String>? = null,          //选项文本内容
    var correctIndex: Int = 0,
    var imageUrl: String? = null,
    var audioUrl: String? = null,
): QuestionContent() {

    companion object QuesStemType {
        const val STEM_TYPE_SENTENCE = 0
        const val STEM_TYPE_DIALOG = 1
    }

    /**
     * Always false, so text items are not used as clues.
     */
    override fun isUseTextItemsAsClue(): Boolean {
        return false
    }
}
