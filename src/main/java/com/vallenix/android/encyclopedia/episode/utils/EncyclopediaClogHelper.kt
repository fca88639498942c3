package com.vallenix.android.encyclopedia.episode.utils

import com.vallenix.android.zebraenglish.log.clog.ClogCategory
import unnamed.Logger7
import unnamed.TaggedClogLogger

/**
 * Client logs of the course screen: every log carries the pack, course, trial flag and session of
 * the course being played, plus the pairs given.
 */
object EncyclopediaClogHelper {

    var packageId: Long = 0L
    var courseId: Long = 0L
    var isTrial: Boolean = false
    var sessionId: String = ""

    private val clog: Logger7 by lazy { TaggedClogLogger("Encyclopedia", "common", ClogCategory.CONAN) }

    fun buildClog(vararg pairs: Pair<String, Any?>): Logger7 {
        var result = clog
            .extra("packageId", packageId)
            .extra("courseId", courseId)
            .extra("isTrial", if (isTrial) 1 else 0)
            .extra("sessionId", sessionId)
        pairs.forEach {
            result = result.extra(it.first, it.second ?: "")
        }
        return result
    }

    fun create(vararg pairs: Pair<String, Any?>): Logger7 = buildClog(*pairs)

    fun withParams(vararg pairs: Pair<String, Any?>): Logger7 = buildClog(*pairs)
}
