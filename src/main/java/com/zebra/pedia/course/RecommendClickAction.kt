/*
 * Click callback that passes its recommendation back to the recommend view holder's onClick.
 */
package com.zebra.pedia.course

import com.zebra.pedia.course.data.RecommendVO

internal class RecommendClickAction(
    private val host: CoursePackDetailListActivity.RecommendViewHolder,
    private val vo: RecommendVO,
) : () -> Unit {
    override fun invoke() {
        host.onClick(vo)
    }
}
