/*
 * Renders a package's tool box as a row of weighted cells inside toolContentWrap, plus an optional
 * decoration image. setData is the entry point. It walks the items, binds the consecutive-learning
 * item to one lazily created ConsecutiveLearningView and binds every other item to a pooled
 * SingleCourseToolView. It tags each cell with "singleCourseId_" plus the item type and logs
 * exposure and click analytics built by buildToolParams. The pool and the consecutive view persist
 * across calls, so repeated setData calls reuse and hide views rather than rebuilding them.
 */
package com.zebra.pedia.course.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.vallenix.android.bizencyclopedia.databinding.CourseToolsViewBinding
import com.vallenix.android.encyclopedia.data.ToolBoxItem
import com.vallenix.android.encyclopedia.data.ToolBoxType
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import unnamed.Analytics
import unnamed.CourseToolItem

class CourseToolsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: CourseToolsViewBinding
    /**
     * Pool of tool cells, kept in the order they were added to toolContentWrap. Slot i holds the
     * i-th non-consecutive-learning item of the latest setData call, and slots past that count are
     * hidden, not removed.
     */
    internal val singleCourseToolViews = mutableListOf<SingleCourseToolView>()
    private var consecutiveLearningView: ConsecutiveLearningView? = null

    init {
        binding = CourseToolsViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Creates the view only on first use, with weight 1 like the tool cells, and appends it to
     * toolContentWrap at that moment. Later calls return the stored view without adding it again,
     * so its place in the row is fixed by where it was first needed.
     */
    private fun getOrCreateConsecutiveLearningView(): ConsecutiveLearningView {
        return consecutiveLearningView ?: ConsecutiveLearningView(context).apply {
            this.layoutParams =
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    weight = 1f
                }
            consecutiveLearningView = this
        }.also {
            binding.toolContentWrap.addView(it)
        }
    }

    /**
     * Example: an unread item of type 3 with id 7 in package 10 gives packageid=10, toolstatus=1,
     * tooltype=3, toolid=7 and studynum=-1. A read item gets toolstatus=2, and only a
     * consecutive-learning item puts its title, or an empty string if the title is null, in
     * studynum.
     */
    fun buildToolParams(
        packageId: Long,
        toolBoxItem: ToolBoxItem
    ): Array<Pair<String, String>> {
        return arrayOf(
            "packageid" to packageId.toString(),
            "toolstatus" to (if (toolBoxItem.unRead) "1" else "2"),
            "tooltype" to toolBoxItem.itemType.toString(),
            "toolid" to toolBoxItem.itemId.toString(),
            "studynum" to (if (toolBoxItem.itemType == ToolBoxType.CONSECUTIVE_LEARNING.value) {
                toolBoxItem.title.orEmpty()
            } else {
                "-1"
            })
        )
    }

    /**
     * Returns null when no cell carries the medal-hall tag or that cell is hidden, for example
     * after a later setData left its slot unused. Only the pooled single cells are searched, never
     * the consecutive view.
     */
    fun getMedalHallView(): ViewGroup? =
        singleCourseToolViews.firstOrNull { it.tag == "singleCourseId_" + ToolBoxType.MEDAL_HALL.value && it.isVisible }

    fun setData(
        toolItems: List<ToolBoxItem>?,
        decorationUrl: String?,
        packId: Long,
        onClick: (ToolBoxItem) -> Unit
    ) {
        // Fires on every call, so each refresh counts as a new exposure.
        Analytics.track("/expose/PedialistPage/toolBox", "packageid" to packId)
        if (decorationUrl.isNullOrEmpty()) {
            binding.courseDecorationView.isVisible = false
        } else {
            binding.courseDecorationView.isVisible = true
            ImageLoadUtils.loadUrl(binding.courseDecorationView, decorationUrl)
        }

        // A null list is treated as empty: nothing is bound, every pooled cell is hidden, and the
        // consecutive view, if any, is hidden.
        val items = toolItems.orEmpty()

        var childView: CourseToolItem
        var toolIndex = 0
        // Example: items [A, CL, B] bind A to slot 0, CL to the consecutive view and B to slot 1,
        // leaving toolIndex at 2. Two consecutive-learning items would both bind the same view,
        // and the later one wins.
        for (index in items.indices) {
            val toolBoxItem = items[index]
            val view = if (toolBoxItem.itemType == ToolBoxType.CONSECUTIVE_LEARNING.value) {
                getOrCreateConsecutiveLearningView().also {
                    childView = it
                }
            } else {
                // Tool views are reused in order of the other tool items, so the
                // consecutive-learning entry takes no slot in singleCourseToolViews.
                val slot = toolIndex++
                if (slot < singleCourseToolViews.size) {
                    singleCourseToolViews[slot]
                } else {
                    SingleCourseToolView(context)
                        .apply {
                            this.layoutParams =
                                LinearLayout.LayoutParams(
                                    0,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                    .apply {
                                        weight = 1f
                                    }
                        }
                        .also {
                            binding.toolContentWrap.addView(it)
                            singleCourseToolViews.add(it)
                        }
                }
            }.also {
                childView = it
            }
            (childView as? ViewGroup)?.tag = "singleCourseId_" + toolBoxItem.itemType
            childView.setData(
                toolBoxItem,
                {
                    if (toolBoxItem.itemType == ToolBoxType.GIFT.value) {
                        Analytics.track("/click/PedialistPage/SendButton", "buttontype" to 2)
                    } else {
                        Analytics.track(
                            "/click/toolBox/tool",
                            *buildToolParams(
                                packageId = packId,
                                toolBoxItem = toolBoxItem
                            )
                        )
                    }
                    // Analytics is sent before the caller's handler runs. The handler receives the
                    // item that the child view reports.
                    onClick(it)
                }
            )

            if (toolBoxItem.itemType == ToolBoxType.GIFT.value) {
                Analytics.track("/event/PedialistPage/SendButton/enter", "buttontype" to 2)
            } else {
                Analytics.track(
                    "/expose/toolBox/tool",
                    *buildToolParams(
                        packageId = packId,
                        toolBoxItem = toolBoxItem
                    )
                )
            }
            view.isVisible = true
        }

        // Slots beyond the tool views used by this call stay attached and are only hidden, so a later call
        // with more items can show them again without adding views.
        for (index in toolIndex until singleCourseToolViews.size) {
            singleCourseToolViews[index].isVisible = false
        }
        // Set after the loop rather than inside it, so the view is also hidden when this call has
        // no consecutive-learning item, even though the view stays attached.
        consecutiveLearningView?.isVisible = items.any { it.itemType == ToolBoxType.CONSECUTIVE_LEARNING.value }
    }
}
