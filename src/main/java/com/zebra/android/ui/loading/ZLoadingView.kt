/*
 * Shows a loading indicator inside this ConstraintLayout, built from a rounded background, an
 * animation view and an optional text label. Assigning mode creates a new background drawable and
 * rebuilds the constraints of the background and the animation for one of three layouts. It reads
 * landScape and loadingBgColor at the moment of assignment, so those must be set before mode.
 * setAttrs configures several properties in one block and assigns them in an order that respects
 * this. A touch listener is set when the view is created, and a key listener is added when
 * back-key interception is turned on.
 */
package com.zebra.android.ui.loading

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.ui.loading.bean.ZLoadingViewMode
import com.zebra.zebraui.databinding.ViewZLoadingBinding
import unnamed.BackKeyListener
import unnamed.DimenUtils as DensityUtils
import unnamed.LoadingStateHolder
import unnamed.ResourceIds2
import unnamed.TouchListener
import unnamed.applyConstraintSet as updateConstraints

/**
 * The lint check is suppressed because init sets a touch listener on the view without overriding
 * performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class ZLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent attaches the layout's children directly to this view. It is
     * declared first so that binding already exists when the setters below use it.
     */
    val binding = ViewZLoadingBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Setting true makes the view focusable in touch mode and requests focus, so key events can
     * reach the key listener. Setting false only stores the value and leaves focus and the
     * listener in place.
     */
    var interceptBackKey: Boolean = false
        set(value) {
            field = value
            if (value) {
                isFocusableInTouchMode = true
                requestFocus()
                setOnKeyListener(BackKeyListener.listener)
            }
        }

    /**
     * Read only when mode is assigned, and only by the VIDEO branch. Changing it later has no
     * visible effect until mode is assigned again.
     */
    var landScape: Boolean = false

    /**
     * The initial value is stored without running the setter, so the inflated XML layout is used
     * as is until mode is first set. Each branch replaces the background with a new
     * GradientDrawable in the current loadingBgColor.
     */
    var mode: ZLoadingViewMode = ZLoadingViewMode.GLOBAL_WHITE_TEXT
        set(value) {
            field = value
            when (value) {
                ZLoadingViewMode.GLOBAL_WHITE -> {
                    binding.loadingBg.background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(loadingBgColor)
                        cornerRadius = DensityUtils.dpToPx(12f).toFloat()
                    }
                    // clear drops all earlier constraints on the view, so anchors from a previous
                    // mode cannot mix with the new ones. The background here is a fixed 88dp
                    // square centered on centerHolder.
                    binding.loadingBg.updateConstraints {
                        clear(it.id)
                        val d = DensityUtils.dpToPx(88f)
                        constrainWidth(it.id, d)
                        constrainHeight(it.id, d)
                        connect(it.id, ConstraintSet.START, binding.centerHolder.id, ConstraintSet.START)
                        connect(it.id, ConstraintSet.END, binding.centerHolder.id, ConstraintSet.END)
                        connect(it.id, ConstraintSet.TOP, binding.centerHolder.id, ConstraintSet.TOP)
                        connect(it.id, ConstraintSet.BOTTOM, binding.centerHolder.id, ConstraintSet.BOTTOM)
                    }
                    // The 44dp animation is centered on the 88dp background, half its size.
                    binding.loadingAnim.updateConstraints {
                        clear(it.id)
                        val d = DensityUtils.dpToPx(44f)
                        constrainWidth(it.id, d)
                        constrainHeight(it.id, d)
                        connect(it.id, ConstraintSet.START, binding.centerHolder.id, ConstraintSet.START)
                        connect(it.id, ConstraintSet.END, binding.centerHolder.id, ConstraintSet.END)
                        connect(it.id, ConstraintSet.TOP, binding.loadingBg.id, ConstraintSet.TOP)
                        connect(it.id, ConstraintSet.BOTTOM, binding.loadingBg.id, ConstraintSet.BOTTOM)
                    }
                    binding.loadingText.gone()
                }
                ZLoadingViewMode.GLOBAL_WHITE_TEXT -> {
                    binding.loadingBg.background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(loadingBgColor)
                        cornerRadius = DensityUtils.dpToPx(12f).toFloat()
                    }
                    // A width and height of 0 mean match constraints. The background therefore
                    // spans from the start and end spaces around the text, and from the space
                    // above the animation to the space below the text. It is never smaller than
                    // 88dp in either direction, so longer text widens it.
                    binding.loadingBg.updateConstraints {
                        clear(it.id)
                        constrainWidth(it.id, 0)
                        constrainHeight(it.id, 0)
                        constrainMinWidth(it.id, DensityUtils.dpToPx(88f))
                        constrainMinHeight(it.id, DensityUtils.dpToPx(88f))
                        connect(it.id, ConstraintSet.START, binding.loadingTextStartSpace.id, ConstraintSet.START)
                        connect(it.id, ConstraintSet.END, binding.loadingTextEndSpace.id, ConstraintSet.END)
                        connect(it.id, ConstraintSet.TOP, binding.loadingAnimTopSpace.id, ConstraintSet.TOP)
                        connect(it.id, ConstraintSet.BOTTOM, binding.loadingTextBottomSpace.id, ConstraintSet.BOTTOM)
                    }
                    binding.loadingAnim.updateConstraints {
                        clear(it.id)
                        val d = DensityUtils.dpToPx(28f)
                        constrainWidth(it.id, d)
                        constrainHeight(it.id, d)
                        connect(it.id, ConstraintSet.START, binding.centerHolder.id, ConstraintSet.START)
                        connect(it.id, ConstraintSet.END, binding.centerHolder.id, ConstraintSet.END)
                        // The packed chain runs from the parent's top to its bottom. It stacks the
                        // top space, animation, gap, text and bottom space together and centers
                        // the group vertically, with no weights.
                        createVerticalChain(
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM,
                            intArrayOf(
                                binding.loadingAnimTopSpace.id,
                                binding.loadingAnim.id,
                                binding.loadingAnimTextSpace.id,
                                binding.loadingText.id,
                                binding.loadingTextBottomSpace.id,
                            ),
                            null,
                            ConstraintSet.CHAIN_PACKED,
                        )
                    }
                    // Only this mode shows the text. The other two modes call gone, which also
                    // removes it from the layout.
                    binding.loadingText.visible()
                }
                ZLoadingViewMode.VIDEO -> {
                    binding.loadingBg.background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(loadingBgColor)
                        // In landscape the sizes match GLOBAL_WHITE: 12dp corners, an 88dp
                        // background and a 44dp animation. In portrait the corners are 8dp and
                        // both sizes are halved to 44dp and 22dp.
                        cornerRadius = if (landScape) DensityUtils.dpToPx(12f).toFloat() else DensityUtils.dpToPx(8f).toFloat()
                    }
                    binding.loadingBg.updateConstraints {
                        clear(it.id)
                        val d = if (landScape) DensityUtils.dpToPx(88f) else DensityUtils.dpToPx(44f)
                        constrainWidth(it.id, d)
                        constrainHeight(it.id, d)
                        connect(it.id, ConstraintSet.START, binding.centerHolder.id, ConstraintSet.START)
                        connect(it.id, ConstraintSet.END, binding.centerHolder.id, ConstraintSet.END)
                        connect(it.id, ConstraintSet.TOP, binding.centerHolder.id, ConstraintSet.TOP)
                        connect(it.id, ConstraintSet.BOTTOM, binding.centerHolder.id, ConstraintSet.BOTTOM)
                    }
                    binding.loadingAnim.updateConstraints {
                        clear(it.id)
                        val d = if (landScape) DensityUtils.dpToPx(44f) else DensityUtils.dpToPx(22f)
                        constrainWidth(it.id, d)
                        constrainHeight(it.id, d)
                        connect(it.id, ConstraintSet.START, binding.centerHolder.id, ConstraintSet.START)
                        connect(it.id, ConstraintSet.END, binding.centerHolder.id, ConstraintSet.END)
                        connect(it.id, ConstraintSet.TOP, binding.loadingBg.id, ConstraintSet.TOP)
                        connect(it.id, ConstraintSet.BOTTOM, binding.loadingBg.id, ConstraintSet.BOTTOM)
                    }
                    binding.loadingText.gone()
                }
                else -> {}
            }
        }

    /**
     * The setter resolves the resource to a color right away and overwrites loadingBgColor. A
     * drawable already on screen keeps its old color until mode is assigned again.
     */
    var loadingBgColorRes = ResourceIds2.z_loading_bg_1
        set(value) {
            field = value
            loadingBgColor = resources.getColor(value)
        }

    /**
     * It is initialized after loadingBgColorRes, in declaration order and from the same resource,
     * so the two start out consistent.
     */
    var loadingBgColor = resources.getColor(ResourceIds2.z_loading_bg_1)

    /**
     * The setter writes to the text view in every mode, even while the label is hidden.
     */
    var loadingText: String = ""
        set(value) {
            field = value
            binding.loadingText.text = value
        }

    /**
     * A fresh holder is created, the block runs on it, and the set values are then copied.
     * landScape and both color values are copied before viewMode, so the mode is built with the
     * new values. loadingBgColor is copied after loadingBgColorRes, so when both are given the
     * explicit color wins.
     */
    fun setAttrs(block: LoadingStateHolder.() -> Unit) {
        LoadingStateHolder().let {
            block(it)

            // Apply only the attributes that the block has set
            it.interceptBackKey.ifSet { interceptBackKey = it }
            it.landScape.ifSet { landScape = it }
            it.loadingBgColorRes.ifSet { loadingBgColorRes = it }
            it.loadingBgColor.ifSet { loadingBgColor = it }
            it.viewMode.ifSet { mode = it }
            it.loadingText.ifSet { loadingText = it }
        }
    }

    companion object {
        /**
         * Passing 0 as defStyleAttr means no default style attribute is looked up.
         */
        const val DEFAULT_INT = 0
    }

    init {
        setOnTouchListener(TouchListener.listener)
    }
}
