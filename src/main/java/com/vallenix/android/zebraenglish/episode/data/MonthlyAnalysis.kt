/*
 * Collects a star count and per-category analysis lists for one month. Every field is mutable and
 * defaults to zero or null, and isMonthlyAnalysisEmpty reports whether every list is missing or
 * empty.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

/**
 * Monthly report
 */
data class MonthlyAnalysis(
    var starCount: Int = 0,

    var letterAnalyses: List<WordAnalysis>? = null,

    var phonicAnalyses: List<PhonicAnalysis>? = null,

    var wordAnalyses: List<WordAnalysis>? = null,

    var sentenceAnalyses: List<SentenceAnalysis>? = null,

    var dialogAnalyses: List<DialogAnalysis>? = null,

    var paragraphAnalyses: List<ParagraphAnalysis>? = null,

    var virtualKnowledgeAnalyses: List<VirtualKnowledgeAnalysis>? = null,

    var grammarAnalyses: List<GrammarAnalysis>? = null,
) : BaseData() {
    /**
     * Ignores starCount, so a report with stars but only null or empty lists still counts as
     * empty. The first non-empty list in any category returns false early.
     */
    fun isMonthlyAnalysisEmpty(): Boolean {
        if (!letterAnalyses.isNullOrEmpty()) return false
        if (!phonicAnalyses.isNullOrEmpty()) return false
        if (!wordAnalyses.isNullOrEmpty()) return false
        if (!sentenceAnalyses.isNullOrEmpty()) return false
        if (!dialogAnalyses.isNullOrEmpty()) return false
        if (!paragraphAnalyses.isNullOrEmpty()) return false
        if (!virtualKnowledgeAnalyses.isNullOrEmpty()) return false
        if (!grammarAnalyses.isNullOrEmpty()) return false
        return true
    }
}
