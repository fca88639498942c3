/*
 * Renders a course pack header made of a title, an optional intro link and two groups of tag views
 * arranged by a flow helper. setData reuses the tag views cached in two lists. It creates and adds
 * new ones only when a list grows and hides the surplus, then points the flow at the visible
 * views' ids. A hash of both tag lists is kept between calls. On devices that are not special, it
 * limits the post-layout margin adjustment to calls where the tags changed.
 */
package com.zebra.pedia.course.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.vallenix.android.bizencyclopedia.databinding.ItemRecyclerCourseHeaderBinding
import com.vallenix.android.encyclopedia.episode.view.CourseListCourseTagView
import com.vallenix.android.encyclopedia.episode.view.CourseListEmbedTextTagView
import com.vallenix.android.zebraenglish.util.ui.setBottomMargin
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.vallenix.android.zebraenglish.util.ui.setTopMargin
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.pedia.course.data.CoursePackDetailVo
import com.zebra.pedia.course.data.PackTagVO
import unnamed.ViewUtils2
import unnamed.runAfterLayout

class CourseHeaderView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attributeSet, defStyleAttr) {

    val binding: ItemRecyclerCourseHeaderBinding

    /**
     * setData only appends to these lists and hides unused entries, so views and their ids are
     * reused across calls.
     */
    val embedTagViews = mutableListOf<CourseListEmbedTextTagView>()
    val courseTagViews = mutableListOf<CourseListCourseTagView>()

    /**
     * Replaced on each setData; the intro click handler reads it at click time, so the latest
     * callback runs.
     */
    var introClickListener: (() -> Unit)? = null

    /**
     * Combined tag hash from the previous setData; null before the first call.
     */
    var lastHash: Int? = null

    init {
        binding = ItemRecyclerCourseHeaderBinding.inflate(LayoutInflater.from(context), this)
        binding.courseIntroduceTv.setOnClickListener {
            introClickListener?.invoke()
        }
        if (!ProductConfigManager.isSpecialDevice()) {
            binding.mainFlow.setLayoutWidth(ViewUtils2.dpToPx(180))
        }
    }

    fun setData(packData: CoursePackDetailVo?, onHeaderIntroClick: (() -> Unit)) {
        this.introClickListener = onHeaderIntroClick
        binding.tvTitle.text = packData?.name
        val newEmbedTag: List<PackTagVO> = packData?.embedTextTags ?: emptyList()
        val newCourseTag: List<PackTagVO> = packData?.packTags ?: emptyList()
        // Combined like a two-field hashCode from the lists' hashes, which depend on element order
        // and on each PackTagVO's hashCode.
        val hash = 31 * newEmbedTag.hashCode() + newCourseTag.hashCode()

        binding.mainFlow.apply {
            val lp = layoutParams
            // Special devices stretch the flow to full width; others cap it at 180dp, as init
            // does.
            lp.width = if (ProductConfigManager.isSpecialDevice()) ViewGroup.LayoutParams.MATCH_PARENT else ViewUtils2.dpToPx(180)
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = lp
        }
        // Spacing depends on how tall the tag flow ends up, so it is adjusted after layout when the tags change
        if (!ProductConfigManager.isSpecialDevice()) {
            if (lastHash == null || lastHash != hash) {
                binding.mainFlow.runAfterLayout {
                    // A flow shorter than 100 px gets 14dp above the title and 44dp below the
                    // header; a taller one gets 10dp and 16dp.
                    if (binding.mainFlow.height < 100) {
                        binding.tvTitleWrap.setTopMargin(ViewUtils2.dpToPx(14))
                        binding.root.setBottomMargin(ViewUtils2.dpToPx(44))
                    } else {
                        binding.tvTitleWrap.setTopMargin(ViewUtils2.dpToPx(10))
                        binding.root.setBottomMargin( ViewUtils2.dpToPx(16))
                    }
                }
            }
        }
        // Visible tag ids in display order, embed-text tags first, then course tags; the flow lays
        // them out in this order.
        val viewIds = mutableListOf<Int>()
        newEmbedTag.forEachIndexed { index, data ->
            val tagView = if (index < embedTagViews.size) {
                embedTagViews[index]
            } else {
                CourseListEmbedTextTagView(binding.root.context).apply {
                    // Each new view needs a unique id because the flow references its children by
                    // id.
                    id = generateViewId()
                    binding.courseTagRoot.addView(this)
                    embedTagViews.add(this)
                }
            }
            tagView.setStatus(data)
            tagView.visibility = View.VISIBLE
            viewIds.add(tagView.id)
        }

        // Views past the new list's length are hidden rather than removed, so a later call can
        // reuse them.
        for (index in newEmbedTag.size until embedTagViews.size) {
            embedTagViews[index].visibility = View.GONE
        }

        newCourseTag.forEachIndexed { index, data ->
            val tagView = if (index < courseTagViews.size) {
                courseTagViews[index]
            } else {
                CourseListCourseTagView(binding.root.context).apply {
                    id = generateViewId()
                    binding.courseTagRoot.addView(this)
                    courseTagViews.add(this)
                }
            }
            tagView.setStatus(data)
            tagView.visibility = View.VISIBLE
            viewIds.add(tagView.id)
        }
        for (index in newCourseTag.size until courseTagViews.size) {
            courseTagViews[index].visibility = View.GONE
        }

        // Hidden views are left out, so the flow arranges only the current tags.
        binding.mainFlow.referencedIds = viewIds.toIntArray()
        binding.courseIntroduceTv.isVisible = packData?.showCourseIntro == true
        // Stored last, so the next call compares against these tags.
        lastHash = hash
    }
}
