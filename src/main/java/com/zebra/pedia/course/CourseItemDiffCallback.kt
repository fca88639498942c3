/*
 * Tells DiffUtil how to match and compare course list rows. Each row kind is matched only against
 * its own kind, so rows of different kinds are never the same item and a kind change becomes a
 * removal plus an insertion.
 */
package com.zebra.pedia.course

import androidx.recyclerview.widget.DiffUtil
import unnamed.RecommendEquality

class CourseItemDiffCallback : DiffUtil.ItemCallback<CourseListRow<*, *>>() {
    override fun areItemsTheSame(oldItem: CourseListRow<*, *>, newItem: CourseListRow<*, *>): Boolean =
        when {
            // Any two reminder rows, and likewise any two renewal card rows, count as one item, so
            // only their contents decide whether the row rebinds.
            oldItem is CourseListRow.VipReminderRow && newItem is CourseListRow.VipReminderRow ->
                true
            oldItem is CourseListRow.VipRenewalCardRow && newItem is CourseListRow.VipRenewalCardRow ->
                true
            oldItem is CourseListRow.CourseCardRow && newItem is CourseListRow.CourseCardRow ->
                oldItem.card.courseId == newItem.card.courseId
            // Recommendation rows use one check for both identity and contents, so a differing
            // recommendation is replaced rather than rebound.
            oldItem is CourseListRow.RecommendRow && newItem is CourseListRow.RecommendRow ->
                RecommendEquality.isSameRecommend(oldItem.vo, newItem.vo)
            else -> false
        }

    override fun areContentsTheSame(oldItem: CourseListRow<*, *>, newItem: CourseListRow<*, *>): Boolean =
        when {
            oldItem is CourseListRow.VipReminderRow && newItem is CourseListRow.VipReminderRow ->
                oldItem.remindDayNum == newItem.remindDayNum
            oldItem is CourseListRow.VipRenewalCardRow && newItem is CourseListRow.VipRenewalCardRow ->
                oldItem.vo == newItem.vo
            oldItem is CourseListRow.CourseCardRow && newItem is CourseListRow.CourseCardRow ->
                oldItem.card == newItem.card
            oldItem is CourseListRow.RecommendRow && newItem is CourseListRow.RecommendRow ->
                RecommendEquality.isSameRecommend(oldItem.vo, newItem.vo)
            else -> false
        }
}
