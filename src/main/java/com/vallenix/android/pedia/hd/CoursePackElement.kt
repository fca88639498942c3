/*
 * Wraps one optional CoursePack; its key embeds packId, or null when absent.
 */
package com.vallenix.android.pedia.hd

data class CoursePackElement(val data: CoursePack?) : PediaHDElement() {
    override fun getLocalUniqueKey(): String = "CoursePackElement@${data?.packId}"
}
