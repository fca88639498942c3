/*
 * Carries one chapter event's type codes, session id, optional ext data and optional time spent.
 */
package com.vallenix.android.zebraenglish.chapter

import com.zensazo.android.common.data.BaseData

data class ChapterEventParams(
        val chapterType: Int = 0,
        val eventType: Int = 0,
        val ext: Ext? = null,
        val chapterSessionId: String,
        val spentTime: Long? = null
): BaseData()
