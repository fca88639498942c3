/*
 * Identifies a preloadable resource within a group; toKey joins both ids with an underscore, so
 * groupId 3 and resourceId 42 give "3_42".
 */
package com.vallenix.android.topic.data

import com.vallenix.tutor.common.model.BaseData

data class PreloadData(
        val groupId: Int,
        val resourceId: Long
) : BaseData() {

    fun toKey(): String = "${groupId}_$resourceId"

    companion object {
        const val PROGRESS_TYPE_NO_LIST = -1
        const val PROGRESS_TYPE_LOAD_NONE = 0
        const val PROGRESS_TYPE_LOAD_PART = 1
        const val PROGRESS_TYPE_LOAD_ALL = 2
    }
}
