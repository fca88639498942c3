/*
 * Models one readable essay sentence and splits its text into word spans on demand. The words
 * getter runs parseWords once and caches the list, so later changes to text or specialIndices show
 * up only after words is set back to null. Span indices match positions in the original text,
 * because each special index replaces exactly one character and the length stays the same.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.vallenix.android.zebraenglish.record.data.WordReport
import com.zensazo.android.common.data.BaseData

data class EssaySentence constructor(
    var audioUrl: String?,
    var text: String?,

    var specialIndices: List<Int>? = null,
    var ranges: List<Range>? = null
) : BaseData() {

    var type: Int = 0

    var height: Int = 0

    var wordReports: List<WordReport>? = null

    /**
     * start is inclusive and end is exclusive. next is the index just past the separators that
     * follow the word, which is either the next word's start or the text length.
     */
    class WordSpan {
        var type = 0

        var start = 0

        var end = -1

        var next = -1

        constructor(type: Int, start: Int, end: Int, next: Int) {
            this.type = type
            this.start = start
            this.end = end
            this.next = next
        }
    }

    // parsed lazily from text on first access
    var words: ArrayList<WordSpan>? = null
        get() {
            if (field == null) {
                field = parseWords(text)
            }
            return field
        }

    private fun parseWords(text: String?): ArrayList<WordSpan> {
        val list: ArrayList<WordSpan> = ArrayList()
        text ?: return list

        var realText: String = text
        // A space or newline at a special index becomes a word character, which joins its
        // neighbours into one span. Indices at or past the text length are dropped.
        if (!specialIndices.isNullOrEmpty()) {
            val filterList = mutableListOf<Int>()
            for (i in specialIndices!!) {
                if (i < text.length) {
                    filterList.add(i)
                }
            }
            for (i in filterList) {
                realText = realText.replaceRange(i, i + 1, "i")
            }
        }

        var currentIndex = 0
        // For example, "Hi  there" gives the spans (0,2,4) and (4,9,9). Leading separators are
        // skipped, and each trailing run of separators sets next.
        while (currentIndex < realText.length) {
            // if want filter punctuation, change SEPARATORS.contains(realText[currentIndex])
            while (currentIndex < realText.length &&
                SEPARATORS.contains(realText[currentIndex])
            ) {
                currentIndex++
            }
            if (currentIndex == realText.length) {
                break
            }

            val startIndex = currentIndex
            while (currentIndex < realText.length &&
                !SEPARATORS.contains(realText[currentIndex])
            ) {
                currentIndex++
            }
            val endIndex = currentIndex

            while (currentIndex < realText.length &&
                SEPARATORS.contains(realText[currentIndex])
            ) {
                currentIndex++
            }

            val wordSpan = WordSpan(
                WORD_TYPE_NORMAL,
                startIndex,
                endIndex,
                currentIndex
            )

            list.add(wordSpan)
        }
        return list
    }

    companion object {
        const val TYPE_UNREADED = 0
        const val TYPE_FOCUS = 1
        const val TYPE_READED = 2

        const val WORD_TYPE_NORMAL = 1

        const val SEPARATORS = " \n"
    }
}
