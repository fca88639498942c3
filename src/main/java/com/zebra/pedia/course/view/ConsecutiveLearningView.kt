/*
 * Shows a consecutive-learning day count, parsed from a tool box item's title, next to an icon
 * chosen by day range, and animates a one-day increase. setData decides whether to hide the view,
 * update it in place, jump to the new value or animate. On the animated path it first calls
 * resetAnimation, which clears any earlier run and its flying icon. The old number then slides up
 * and out while the overlay text slides in from below. When the icon range changes, a temporary
 * ImageView copied from the icon is added to the icon's parent and scaled in over it. The running
 * set and that view are kept in fields so the next call can cancel and remove them.
 */
package com.zebra.pedia.course.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.bizencyclopedia.databinding.ConsecutiveLearingViewBinding
import com.vallenix.android.encyclopedia.data.ToolBoxItem
import com.vallenix.android.zebraenglish.util.image.loadResource
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.ProductConfigManager
import unnamed.ConsecutiveItemAnimListener
import unnamed.CourseToolItem
import unnamed.DrawableResources3
import unnamed.ViewUtils2
import unnamed.bindClickListener

class ConsecutiveLearningView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attributeSet, defStyleAttr), CourseToolItem {

    /**
     * Inflated with this view as its parent, so the layout's views become children of this
     * LinearLayout.
     */
    val binding: ConsecutiveLearingViewBinding

    /**
     * The animation currently running, if any; resetAnimation cancels and clears it.
     */
    var animatorSet: AnimatorSet? = null
    /**
     * Temporary icon that setData adds when the icon resource changes; removeFlyIcon detaches it.
     */
    var flyIcon: ImageView? = null
    /**
     * Day count that last started an animation or jump; -1 means none yet, and a repeat of this
     * value only sets the text and icon.
     */
    var lastValue = -1

    init {
        binding = ConsecutiveLearingViewBinding.inflate(LayoutInflater.from(context), this)
        lastValue = -1
        // The overlay text stays invisible until an animation fades it in.
        binding.tvItemnameAnim.alpha = 0f
        binding.tvItemnameAnim.translationY = 0f

        // On special devices the icon shrinks to 32dp and all three text views use 12dp text.
        if (ProductConfigManager.isSpecialDevice()) {
            binding.ivIcon.layoutParams = binding.ivIcon.layoutParams.apply {
                height = ViewUtils2.dpToPx(32f)
                width = ViewUtils2.dpToPx(32f)
            }
            binding.tvItemname.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            binding.tvItemnameAnim.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            binding.tvDay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        }
    }

    /**
     * Returns both text views and the icon to their resting values so a new animation starts from
     * known properties. The set is cancelled before the properties are written, so its animators
     * cannot overwrite them.
     */
    fun resetAnimation() {
        animatorSet?.cancel()
        animatorSet = null
        removeFlyIcon()
        binding.tvItemname.alpha = 1f
        binding.tvItemname.translationY = 0f
        binding.tvItemnameAnim.alpha = 0f
        binding.tvItemnameAnim.translationY = 0f
        binding.ivIcon.alpha = 1f
        binding.ivIcon.scaleX = 1f
        binding.ivIcon.scaleY = 1f
    }

    /**
     * Detaches the flying icon from whatever parent holds it; does nothing when there is none.
     */
    fun removeFlyIcon() {
        flyIcon?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        flyIcon = null
    }

    /**
     * Maps a day count to one of three icons: zero or negative, 1 to 60 inclusive, and above 60.
     * For example, 60 gives the middle icon and 61 the last.
     */
    fun getIconRes(day: Int): Int {
        return when {
            day <= 0 -> DrawableResources3.ic_consecutive_learning_zero
            day in 1..60 -> DrawableResources3.ic_consecutive_learning_less_sixty
            else -> DrawableResources3.ic_consecutive_learning_sixty
        }
    }

    /**
     * A title that is not an integer hides the whole view; any other title shows it and rebinds
     * the click to this item.
     */
    override fun setData(item: ToolBoxItem, onClick: (ToolBoxItem) -> Unit) {
        val data = item.title?.toIntOrNull()
        if (data == null) {
            binding.root.gone()
            return
        }
        binding.root.visible()
        bindClickListener(this) {
            onClick(item)
        }
        // The number currently on screen is the starting value; it is null when the text is empty
        // or not numeric.
        val prevValue = binding.tvItemname.text.toString().trim().toIntOrNull()
        // A value equal to the displayed one, or to the one last handled, is set without
        // animation.
        if (prevValue == data || lastValue == data) {
            binding.tvItemname.text = data.toString()
            binding.ivIcon.loadResource(getIconRes(data))
            return
        }
        lastValue = data
        // Only a step of zero or one day is animated; anything else jumps straight to the new value
        if (prevValue == null || data - prevValue > 1 || data - prevValue < 0) {
            resetAnimation()
            binding.tvItemname.text = data.toString()
            binding.tvItemnameAnim.text = ""
            binding.ivIcon.loadResource(getIconRes(data))
            return
        }
        val start = prevValue
        val end = data
        resetAnimation()
        // The slide distance is the text view's height. Before the view has been measured the
        // height is 0, and the value is set without animation.
        val textHeight = binding.tvItemname.height.toFloat()
        // True when the step crosses an icon range, for example 0 to 1 or 60 to 61; only then is
        // the flying icon built.
        val isChangeRes = getIconRes(start) != getIconRes(end)
        if (textHeight <= 0f) {
            binding.tvItemname.text = end.toString()
            binding.ivIcon.loadResource(getIconRes(end))
            return
        }
        val nextText = binding.tvItemnameAnim
        nextText.text = end.toString()
        nextText.alpha = 0f
        // Starts one line below so it rises into the old text's place.
        nextText.translationY = textHeight

        // Overlay copy of the icon showing the new resource, scaled in over the old one
        var flyIconView: ImageView? = null
        if (isChangeRes) {
            // The copy goes into the icon's own parent so it can share the icon's position,
            // falling back to this view.
            val parentVg = binding.ivIcon.parent as? ViewGroup ?: this
            flyIconView = ImageView(context).apply {
                // Copying ConstraintLayout params keeps the icon's constraints, so the copy sits
                // exactly over the original.
                layoutParams = binding.ivIcon.layoutParams.let {
                    if (it is ConstraintLayout.LayoutParams) {
                        ConstraintLayout.LayoutParams(it)
                    } else {
                        ViewGroup.LayoutParams(it)
                    }
                }
                scaleType = binding.ivIcon.scaleType
                adjustViewBounds = binding.ivIcon.adjustViewBounds
                background = binding.ivIcon.background
                if (binding.ivIcon.paddingLeft != 0 ||
                    binding.ivIcon.paddingTop != 0 ||
                    binding.ivIcon.paddingRight != 0 ||
                    binding.ivIcon.paddingBottom != 0
                ) {
                    setPadding(
                        binding.ivIcon.paddingLeft,
                        binding.ivIcon.paddingTop,
                        binding.ivIcon.paddingRight,
                        binding.ivIcon.paddingBottom
                    )
                }
                loadResource(getIconRes(end))
                // Neither clickable nor focusable, so touches are not consumed by the overlay.
                isClickable = false
                isFocusable = false
                // Begins invisible at zero scale; the animation grows it.
                alpha = 0f
                scaleX = 0f
                scaleY = 0f
            }.also {
                flyIcon = it
                parentVg.addView(it)
            }
        }

        val baseInterpolator = AccelerateDecelerateInterpolator()

        // Over 600 ms the old text rises one line and fades out while the new text does the
        // reverse, so the numbers roll upward.
        val oldTextUp = ObjectAnimator.ofFloat(binding.tvItemname, "translationY", 0f, -textHeight).apply {
            duration = 600
            interpolator = baseInterpolator
        }
        val oldTextAlpha = ObjectAnimator.ofFloat(binding.tvItemname, "alpha", 1f, 0f).apply {
            duration = 600
            interpolator = baseInterpolator
        }

        val newTextUp = ObjectAnimator.ofFloat(nextText, "translationY", textHeight, 0f).apply {
            duration = 600
            interpolator = baseInterpolator
        }
        val newTextAlpha = ObjectAnimator.ofFloat(nextText, "alpha", 0f, 1f).apply {
            duration = 600
            interpolator = baseInterpolator
        }

        val animators = mutableListOf<android.animation.Animator>()
        animators.add(oldTextUp)
        animators.add(oldTextAlpha)
        animators.add(newTextUp)
        animators.add(newTextAlpha)

        // Icon timeline: the old icon fades from 0 to 600 ms; after a 200 ms delay the copy fades
        // in and grows to 1.2x by 800 ms, then settles to 1x by 1200 ms.
        if (flyIconView != null) {
            val oldIconAlpha = ObjectAnimator.ofFloat(binding.ivIcon, "alpha", 1f, 0f).apply {
                duration = 600
                interpolator = baseInterpolator
            }

            val zoomOutScaleX = ObjectAnimator.ofFloat(flyIconView, "scaleX", 0f, 1.2f).apply {
                duration = 600
                startDelay = 200
                interpolator = baseInterpolator
            }
            val zoomOutScaleY = ObjectAnimator.ofFloat(flyIconView, "scaleY", 0f, 1.2f).apply {
                duration = 600
                startDelay = 200
                interpolator = baseInterpolator
            }
            val zoomOutAlpha = ObjectAnimator.ofFloat(flyIconView, "alpha", 0f, 1f).apply {
                duration = 600
                startDelay = 200
                interpolator = baseInterpolator
            }

            val zoomInScaleX = ObjectAnimator.ofFloat(flyIconView, "scaleX", 1.2f, 1f).apply {
                duration = 400
                interpolator = baseInterpolator
            }
            val zoomInScaleY = ObjectAnimator.ofFloat(flyIconView, "scaleY", 1.2f, 1f).apply {
                duration = 400
                interpolator = baseInterpolator
            }

            val zoomOutSet = AnimatorSet().apply { playTogether(zoomOutScaleX, zoomOutScaleY) }
            val zoomInSet = AnimatorSet().apply { playTogether(zoomInScaleX, zoomInScaleY) }
            val newIconSequence = AnimatorSet().apply {
                playSequentially(zoomOutSet, zoomInSet)
            }

            val flySet = AnimatorSet().apply {
                playTogether(oldIconAlpha, newIconSequence, zoomOutAlpha)
            }
            animators.add(flySet)
        }

        // All text and icon animators start together; the listener receives the final number and
        // its icon resource.
        animatorSet = AnimatorSet().apply {
            playTogether(animators)
            addListener(ConsecutiveItemAnimListener(
                this@ConsecutiveLearningView,
                end,
                getIconRes(end)
            ))
            start()
        }

    }
}
