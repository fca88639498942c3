package com.zebra.pedia.course

import com.zebra.pedia.course.data.CourseCard

/**
 * Click callback that hands the bound card back to its view holder.
 */
internal class CardViewHolderOnBindClick(
    private val host: CoursePackDetailListActivity.CardViewHolder,
    private val courseCard: CourseCard,
) : () -> Unit {
    override fun invoke() {
        host.onClick(courseCard)
    }
}
