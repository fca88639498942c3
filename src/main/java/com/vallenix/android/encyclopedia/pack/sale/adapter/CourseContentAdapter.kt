/*
 * Feeds a RecyclerView with an optional header row followed by one row per course card from
 * courseContent. The header row exists only when showHeader is false. It then sits at position 0
 * and shifts every card index by one, which onBindViewHolder undoes through realPosition.
 * onCreateViewHolder and onBindViewHolder both branch on ProductConfigManager.isProduct24000007(),
 * so the header holder that is created and the one that is cast to have the same type. Card rows
 * read the adapter's learningCount and the shared hasPlayAnimation flag, which is why
 * CardViewHolder is an inner class.
 */
package com.vallenix.android.encyclopedia.pack.sale.adapter

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.bizencyclopedia.databinding.ItemRecyclerCourseContentBinding
import com.vallenix.android.bizencyclopedia.databinding.ItemRecyclerCourseContentHeaderBinding
import com.vallenix.android.bizencyclopedia.databinding.ItemRecyclerCourseContentHeaderOverseaBinding
import com.vallenix.android.encyclopedia.data.CourseCard
import com.vallenix.android.encyclopedia.data.CourseContentVo
import com.vallenix.android.encyclopedia.data.CourseLearningCountVO
import com.vallenix.android.encyclopedia.episode.view.CourseTagView
import com.vallenix.android.encyclopedia.episode.view.EmbedTextTagView
import com.vallenix.android.zebraenglish.util.FontUtils
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.curry.resources.LangUtils
import unnamed.DrawableResources
import unnamed.StringResources
import unnamed.applyShadowFull
import unnamed.dpToPx
import unnamed.orZero
import unnamed.ViewClickBinder

class CourseContentAdapter(
    private val courseContent: CourseContentVo?,
    private val learningCount: CourseLearningCountVO?,
    private val showHeader: Boolean,
    private val onItemClick: (position: Int, courseCard: CourseCard) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapter-wide flag, set by the first unlocked card bound while the pack is on sale, so the
     * wobble animation plays at most once per adapter rather than once per card.
     */
    private var hasPlayAnimation: Boolean = false
    override fun getItemCount(): Int {
        var count = courseContent?.courseCards?.size.orZero()
        // The extra row is the header; for example, 5 cards with showHeader false gives 6 rows.
        if (!showHeader) count++
        return count
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && !showHeader) {
            1
        } else {
            // Every card row gets its own view type (position 3 gives 103), so RecyclerView pools
            // card holders per position; onCreateViewHolder treats any type other than 1 as a
            // card.
            position + 100
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Undoes the header offset: with the header row present, position 1 maps to card index 0.
        val realPosition = if (showHeader) position else position - 1
        val itemViewType = getItemViewType(position)
        if (itemViewType == 1) {
            // This is the same product check as in onCreateViewHolder, so the holder here is the
            // header kind created there; the as? casts skip binding instead of throwing if it is
            // not.
            if (!ProductConfigManager.isProduct24000007()) {
                (holder as? HeaderViewHolder)?.apply {
                    val categoryName = courseContent?.name
                    val studyCount = learningCount?.learningCount
                    val showStudyCount = learningCount?.showLearningCount
                    val isNotInSale = learningCount?.isNotInSale == true
                    val tags = courseContent?.packTags
                    val embedTextTags = courseContent?.embedTextTags
                    binding.topicNameTv.text = categoryName
                    // Clears the tags first so rebinding the same holder does not stack duplicate
                    // tag views; embedded text tags are then added ahead of the pack tags.
                    binding.tagRoot.removeAllViews()
                    embedTextTags?.forEach { tag ->
                        val tagView =
                            EmbedTextTagView(binding.root.context, null, 0, true, 20, 0)
                        tagView.setStatus(tag)
                        binding.tagRoot.addView(tagView)
                    }
                    tags?.forEach { tag ->
                        val tagView =
                            CourseTagView(binding.root.context, null, 0, true, 0)
                        tagView.setStatus(tag)
                        binding.tagRoot.addView(tagView)
                    }
                    // Only the wording switches, between preorder and enrolled; a null
                    // learningCount counts as on sale here.
                    if (isNotInSale) {
                        binding.studyTv.text =
                            LangUtils.formatString(StringResources.sale_course_pack_preorder_enrolled)
                    } else {
                        binding.studyTv.text =
                            LangUtils.formatString(StringResources.sale_course_pack_students_enrolled)
                    }
                    // Shown only when showLearningCount is exactly true, so null hides it, yet the
                    // count is still formatted, with null treated as zero.
                    binding.studyCountCl.isVisible = showStudyCount == true
                    binding.run {
                        setCountUI(this, studyCount.orZero())
                    }
                }
            } else {
                (holder as? HeaderOverseaViewHolder)?.apply {
                    val categoryName = courseContent?.name
                    val studyCount = learningCount?.learningCount
                    val showStudyCount = learningCount?.showLearningCount
                    val tags = courseContent?.courseTag
                    binding.topicNameTv.text = categoryName
                    binding.studyCountCl.isVisible = showStudyCount == true
                    binding.run {
                        setCountUI(this, studyCount.orZero())
                    }
                }
            }
        } else {
            // getOrNull leaves the row unbound instead of throwing when the card list is null or
            // shorter than the position implies.
            courseContent?.courseCards?.getOrNull(realPosition)?.let {
                (holder as? CardViewHolder)?.bind(position, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            if (!ProductConfigManager.isProduct24000007()) {
                val binding = ItemRecyclerCourseContentHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                HeaderViewHolder(binding)
            } else {
                val binding = ItemRecyclerCourseContentHeaderOverseaBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                HeaderOverseaViewHolder(binding)
            }
        } else {
            val binding = ItemRecyclerCourseContentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            CardViewHolder(binding, onItemClick)
        }
    }

    /**
     * Wobbles the view around its resting angle: rotation keyframes step between 1 and -2 degrees
     * over 800 ms at constant speed and finish at 0, so the view ends unrotated.
     */
    private fun doAnimation(view: View) {
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(
            view,
            View.ROTATION,
            0f,
            1f,
            -2f,
            1f,
            -2f,
            1f,
            -2f,
            0f
        )
        animator.run {
            duration = 800
            interpolator = LinearInterpolator()
            start()
        }
    }

    inner class CardViewHolder(
        private val binding: ItemRecyclerCourseContentBinding,
        private val onClick: (position: Int, courseCard: CourseCard) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The side spacers stay only on a special device that is not product 5000013.
            if (ProductConfigManager.isProduct5000013() || !ProductConfigManager.isSpecialDevice()) {
                binding.padLeftSpace.gone()
                binding.padRightSpace.gone()
            }
            binding.ivImage.applyShadowFull(12)
            if (ProductConfigManager.isProduct24000007()) {
                binding.tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    14f
                )
                binding.tvTitle.typeface = Typeface.DEFAULT_BOLD
            } else {
                binding.tvTitle.typeface = FontUtils.fangzhengcuyuanTypeface
            }
        }

        /**
         * position is the adapter position, not the card index, so when a header row exists the
         * click callback receives the card index plus one.
         */
        fun bind(position: Int, card: CourseCard) {
            binding.tvTitle.text = card.name
            ImageLoadUtils.loadUrl(binding.ivImage, card.imageUrl, DrawableResources.ic_course_detail_card_placeholder)
            // A pack that is not on sale locks every card whatever card.locked says; locked cards
            // draw at 40% opacity and lose the right tag.
            val locked = if (learningCount?.isNotInSale == true) true else card.locked
            val alpha = if (locked) 0.4f else 1f
            binding.ivRightTag.isVisible = !locked
            if (ProductConfigManager.isProduct24000007()) {
                binding.ivRightTag.setLayoutWidth(dpToPx(89))
            } else {
                binding.ivRightTag.setLayoutWidth(dpToPx(72))
            }
            binding.root.alpha = alpha
            //售卖状态下才播放动画并响应点击
            if (learningCount?.isNotInSale == false) {
                // isNotInSale must be exactly false, so a null learningCount leaves cards with no
                // click handling and no animation; the listener captures the position and card of
                // this bind call.
                if (!locked && !hasPlayAnimation) {
                    hasPlayAnimation = true
                    doAnimation(binding.root)
                }
                ViewClickBinder.setOnClick(binding.root) {
                    onClick(position, card)
                }
            }
        }
    }

    private class HeaderViewHolder(val binding: ItemRecyclerCourseContentHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            if (ProductConfigManager.isProduct5000013() || !ProductConfigManager.isSpecialDevice()) {
                binding.padLeftSpace.gone()
                binding.padRightSpace.gone()
            }
            // The course title shows, and the bottom padding drops from 20dp to 0, only for
            // product 5000013 on a special device.
            binding.courseTitle.isVisible = ProductConfigManager.isProduct5000013() && ProductConfigManager.isSpecialDevice()
            val padding =
                if (ProductConfigManager.isProduct5000013() && ProductConfigManager.isSpecialDevice()) 0 else dpToPx(
                    20
                )
            binding.clRoot.setPadding(0, 0, 0, padding)
        }
    }

    class HeaderOverseaViewHolder(val binding: ItemRecyclerCourseContentHeaderOverseaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Unlike the other holders, this one keeps its spacers on any special device, whatever
            // the product.
            if (!ProductConfigManager.isSpecialDevice()) {
                binding.padLeftSpace.gone()
                binding.padRightSpace.gone()
            }
        }
    }

    /**
     * Rounds the count down to a coarse figure with a K+ or M+ unit: 345,678 gives 3*100 = "300"
     * K+, 45,678 gives "40" K+ and 4,567 gives "4" K+. Anything from 1,000,000 up shows "1" M+,
     * and below 1,000 the raw count shows with the unit hidden.
     */
    private fun setCountUI(binding: ItemRecyclerCourseContentHeaderOverseaBinding, count: Int) {

        when {
            count >= 1000000 -> { // > 1M
                binding.soldCountTv.text = "1"
                binding.numUnitTv.text = "M+"
                binding.numUnitTv.isVisible = true
            }

            count >= 100000 -> { // 100K
                binding.soldCountTv.text = ((count / 100000) * 100).toString()
                binding.numUnitTv.text = "K+"
                binding.numUnitTv.isVisible = true
            }

            count >= 10000 -> { // 10K
                binding.soldCountTv.text = ((count / 10000) * 10).toString()
                binding.numUnitTv.text = "K+"
                binding.numUnitTv.isVisible = true
            }
            count >= 1000 -> { // 1K
                binding.soldCountTv.text = (count / 1000).toString()
                binding.numUnitTv.text = "K+"
                binding.numUnitTv.isVisible = true
            }
            else -> {
                binding.soldCountTv.text = count.toString()
                binding.numUnitTv.isVisible = false
            }
        }

    }

    /**
     * Expresses the count in ten-thousands, rounded down: 45,678 gives "4", 345,678 gives 3*10 =
     * "30", and from 1,000,000 up the figure stays at "100". Only the unit view's visibility is
     * set here, not its text. Below 10,000 the raw count shows with the unit hidden.
     */
    private fun setCountUI(binding: ItemRecyclerCourseContentHeaderBinding, count: Int) {
        when {
            count >= 1000000 -> { // > 1M
                binding.soldCountTv.text = "100"
                binding.numUnitTv.isVisible = true
            }
            count >= 100000 -> { // 100K
                binding.soldCountTv.text = ((count / 100000) * 10).toString()
                binding.numUnitTv.isVisible = true
            }
            count >= 10000 -> { // 10K
                binding.soldCountTv.text = (count / 10000).toString()
                binding.numUnitTv.isVisible = true
            }
            else -> {
                binding.soldCountTv.text = count.toString()
                binding.numUnitTv.isVisible = false
            }
        }
    }
}
