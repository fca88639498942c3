package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData
import unnamed.ListUtils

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
     * Counts as empty only when all eight lists are empty; starCount is not checked, so a report
     * with stars but no analyses is still empty.
     */
    fun isMonthlyAnalysisEmpty(): Boolean {
        // ListUtils.isEmpty is treated as true for null here, since every list defaults to null
        // and any order of checks returns the same result.
        if (!ListUtils.isEmpty(letterAnalyses)) return false
        if (!ListUtils.isEmpty(phonicAnalyses)) return false
        if (!ListUtils.isEmpty(wordAnalyses)) return false
        if (!ListUtils.isEmpty(sentenceAnalyses)) return false
        if (!ListUtils.isEmpty(dialogAnalyses)) return false
        if (!ListUtils.isEmpty(paragraphAnalyses)) return false
        if (!ListUtils.isEmpty(virtualKnowledgeAnalyses)) return false
        if (!ListUtils.isEmpty(grammarAnalyses)) return false
        return true
    }
}
