/*
 * A configurable button built on ConstraintLayout: inflated children for text, an icon and a press
 * cover are driven by property setters that push each value straight into the views. Setters
 * ending in Res resolve a resource and then assign the matching value property, so one code path
 * does the real work. The disabled flag picks between the normal and the disabled background and
 * text color, and it removes or restores the shadow. A Lottie view can take the icon's place,
 * which changes how the icon is constrained against the text. Attributes are read once in init in
 * a fixed order, setAttrs applies a batch later, and init also sets up the press cover's size and
 * its touch and click handling.
 */
package com.zebra.android.ui.button

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.zebra.android.ui.util.IconPosition
import com.zebra.zebraui.databinding.ViewZButtonBinding
import unnamed.AttributeSetters
import unnamed.DimenRes
import unnamed.IdResources2
import unnamed.ShadowUtils
import unnamed.Styleables
import unnamed.ViewUtils2
import unnamed.applyConstraintSet
import unnamed.detachFromParent
import unnamed.getDrawableCompat

/**
 * The touch listener returns false, so the default touch handling still runs and clicks reach the
 * click listener set in init.
 */
@SuppressLint("ClickableViewAccessibility")
class ZButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first access, which happens in init when text is assigned, so every setter below
     * can rely on the inflated children.
     */
    private val binding: ViewZButtonBinding by lazy {
        ViewZButtonBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Changed only through setIconLottieView; null means the static icon is in use.
     */
    var iconLottie: LottieAnimationView? = null
        private set

    /**
     * LottieAnimationView extends AppCompatImageView, so drawable, tint, margin and position
     * setters can target whichever icon view is in use without checking.
     */
    private val realIcon: AppCompatImageView
        get() {
            return iconLottie ?: binding.icon
        }

    // True while a Lottie view takes the place of the static icon
    private var hasIconLottie: Boolean = false

    /**
     * Setting textColor, textColorDisabled, bgDrawable or bgDisabledDrawable only stores a value
     * that does not match the current state; this setter is what brings the stored pair for the
     * new state onto the views.
     */
    var disabled: Boolean = false
        set(value) {
            field = value
            binding.root.background = if (value) bgDisabledDrawable else bgDrawable
            binding.text.setTextColor(if (value) textColorDisabled else textColor)
            if (value) {
                if (!isInEditMode) {
                    // Edit mode is the layout preview, where the shadow utility is not called.
                    ShadowUtils.INSTANCE.removeShadow(this)
                }
            } else {
                // Self-assignment re-runs the shadowColor setter, which reapplies the stored
                // shadow color now that the button is enabled.
                shadowColor = shadowColor
            }
        }

    /**
     * The color is stored even while disabled or in preview, so re-enabling can restore it; the
     * shadow radius comes from the z_button_24 dimension, converted from pixels to dp.
     */
    var shadowColor: Int = 0
        set(value) {
            field = value
            if (!disabled && !isInEditMode) {
                ShadowUtils.`applyShadowFull$default`(
                    this,
                    ViewUtils2.pxToDp(resources.getDimension(DimenRes.z_button_24).toInt()),
                    0,
                    1.0f,
                    value,
                    2
                )
            }
        }

    var text: String = ""
        set(value) {
            field = value
            binding.text.text = value
        }

    /**
     * While disabled the color is only stored; the disabled setter shows it when the button is
     * enabled again.
     */
    var textColor: Int = 0
        set(value) {
            field = value
            if (!disabled) {
                binding.text.setTextColor(value)
            }
        }

    /**
     * Resolves the resource id to a color and then goes through the textColor setter, so the
     * enabled or disabled rule still holds.
     */
    var textColorRes: Int = 0
        set(value) {
            field = value
            textColor = resources.getColor(value)
        }

    /**
     * Mirror of textColor: it is shown only while disabled and is otherwise kept for the disabled
     * setter.
     */
    var textColorDisabled: Int = 0
        set(value) {
            field = value
            if (disabled) {
                binding.text.setTextColor(value)
            }
        }

    var textColorDisabledRes: Int = 0
        set(value) {
            field = value
            textColorDisabled = resources.getColor(value)
        }

    /**
     * Pixels with no scaling: 42f gives text 42 px tall on any screen density.
     */
    var textSize: Float = 0f
        set(value) {
            field = value
            binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    /**
     * getDimensionPixelSize turns the dimension into whole pixels before it becomes the float
     * size.
     */
    var textSizeRes: Int = 0
        set(value) {
            field = value
            textSize = resources.getDimensionPixelSize(value).toFloat()
        }

    /**
     * Writes both sides through their own setters, so a later textStartPadding or textEndPadding
     * can still override one side.
     */
    var textHPadding: Int = 0
        set(value) {
            field = value
            textStartPadding = value
            textEndPadding = value
        }

    var textHPaddingRes: Int = 0
        set(value) {
            field = value
            textHPadding = resources.getDimensionPixelSize(value)
        }

    /**
     * Writes the left padding and keeps the other three sides; it is a physical left edge, not a
     * layout-direction start.
     */
    var textStartPadding: Int = 0
        set(value) {
            field = value
            binding.text.setPadding(
                value,
                binding.text.paddingTop,
                binding.text.paddingRight,
                binding.text.paddingBottom
            )
        }

    /**
     * Writes the right padding and keeps the other three sides.
     */
    var textEndPadding: Int = 0
        set(value) {
            field = value
            binding.text.setPadding(
                binding.text.paddingLeft,
                binding.text.paddingTop,
                value,
                binding.text.paddingBottom
            )
        }

    /**
     * Takes a style flag such as Typeface.BOLD and applies that style of the default font family.
     */
    var typeface: Int = 0
        set(value) {
            field = value
            binding.text.typeface = Typeface.defaultFromStyle(value)
        }

    var iconRes: Int = 0
        set(value) {
            field = value
            iconDrawable = context.getDrawableCompat(value)
        }

    /**
     * Targets whichever icon view is in use, and a null drawable hides that view.
     */
    var iconDrawable: Drawable? = null
        set(value) {
            field = value
            realIcon.apply {
                setImageDrawable(value)
                isVisible = value != null
            }
        }

    /**
     * Wraps one color into a state list with that color for every state.
     */
    var iconTintColor: Int = 0
        set(value) {
            field = value
            iconTintList = ColorStateList.valueOf(value)
        }

    /**
     * Reaches only the icon view in use at the time of the call.
     */
    var iconTintList: ColorStateList? = null
        set(value) {
            field = value
            realIcon.imageTintList = value
        }

    var iconTintRes: Int = 0
        set(value) {
            field = value
            iconTintList = resources.getColorStateList(value)
        }

    /**
     * The margin goes on the icon edge that faces the text: with ICON_TOP and 8 px, the icon gets
     * an 8 px bottom margin. It reads iconPosition, so it must run after the position is set.
     */
    var iconMargin: Int = 0
        set(value) {
            field = value
            val iconView = realIcon
            when (iconPosition) {
                IconPosition.ICON_LEFT -> iconView.applyConstraintSet { v ->
                    setMargin(v.id, ConstraintSet.END, value)
                }
                IconPosition.ICON_RIGHT -> iconView.applyConstraintSet { v ->
                    setMargin(v.id, ConstraintSet.START, value)
                }
                IconPosition.ICON_TOP -> iconView.applyConstraintSet { v ->
                    setMargin(v.id, ConstraintSet.BOTTOM, value)
                }
                IconPosition.ICON_BOTTOM -> iconView.applyConstraintSet { v ->
                    setMargin(v.id, ConstraintSet.TOP, value)
                }
            }
        }

    var iconMarginRes: Int = 0
        set(value) {
            field = value
            iconMargin = resources.getDimensionPixelSize(value)
        }

    /**
     * Clears both children's edges and chains, then rebuilds them. Without a Lottie view, icon and
     * text form a packed chain centered as one group. With a Lottie view, the text alone is
     * centered and the icon is hung off its side, so the animation's width does not move the text.
     */
    var iconPosition: IconPosition = IconPosition.ICON_LEFT
        set(value) {
            field = value
            val iconView = realIcon
            val textView = binding.text

            // Without clearing, anchors and chains from the previous position would remain;
            // switching from LEFT to TOP would leave the old horizontal chain in place.
            textView.clearConstraint()
            iconView.clearConstraint()

            val textId = binding.text.id
            val iconId = iconView.id
            when (value) {
                IconPosition.ICON_LEFT -> {
                    iconView.applyConstraintSet {
                        centerVertically(iconId, ConstraintSet.PARENT_ID)
                        centerVertically(textId, ConstraintSet.PARENT_ID)

                        // With a Lottie view, for example, the icon's end is tied to the text's
                        // start while the text stays centered in the parent.
                        if (hasIconLottie) {
                            centerHorizontally(textId, ConstraintSet.PARENT_ID)
                            connect(iconId, ConstraintSet.END, textId, ConstraintSet.START)
                        } else {
                            // A packed chain with no weights centers icon and text together, with
                            // the icon margin as the gap between them.
                            createHorizontalChain(
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.LEFT,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.RIGHT,
                                intArrayOf(iconId, textId),
                                null,
                                ConstraintSet.CHAIN_PACKED
                            )
                        }
                    }
                }
                // The same as ICON_LEFT, with the chain order reversed so the text comes before
                // the icon.
                IconPosition.ICON_RIGHT -> {
                    iconView.applyConstraintSet {
                        centerVertically(iconId, ConstraintSet.PARENT_ID)
                        centerVertically(textId, ConstraintSet.PARENT_ID)

                        if (hasIconLottie) {
                            centerHorizontally(textId, ConstraintSet.PARENT_ID)
                            connect(iconId, ConstraintSet.START, textId, ConstraintSet.END)
                        } else {
                            createHorizontalChain(
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.LEFT,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.RIGHT,
                                intArrayOf(textId, iconId),
                                null,
                                ConstraintSet.CHAIN_PACKED
                            )
                        }
                    }
                }
                // The vertical version of ICON_LEFT: both children are centered horizontally and
                // chained from top to bottom.
                IconPosition.ICON_TOP -> {
                    iconView.applyConstraintSet {
                        centerHorizontally(iconId, ConstraintSet.PARENT_ID)
                        centerHorizontally(textId, ConstraintSet.PARENT_ID)

                        if (hasIconLottie) {
                            centerVertically(textId, ConstraintSet.PARENT_ID)
                            connect(iconId, ConstraintSet.BOTTOM, textId, ConstraintSet.TOP)
                        } else {
                            createVerticalChain(
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.TOP,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.BOTTOM,
                                intArrayOf(iconId, textId),
                                null,
                                ConstraintSet.CHAIN_PACKED
                            )
                        }
                    }
                }
                // The vertical version of ICON_RIGHT, with the text above the icon.
                IconPosition.ICON_BOTTOM -> {
                    iconView.applyConstraintSet {
                        centerHorizontally(iconId, ConstraintSet.PARENT_ID)
                        centerHorizontally(textId, ConstraintSet.PARENT_ID)

                        if (hasIconLottie) {
                            centerVertically(textId, ConstraintSet.PARENT_ID)
                            connect(iconId, ConstraintSet.TOP, textId, ConstraintSet.BOTTOM)
                        } else {
                            createVerticalChain(
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.TOP,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.BOTTOM,
                                intArrayOf(textId, iconId),
                                null,
                                ConstraintSet.CHAIN_PACKED
                            )
                        }
                    }
                }
            }
        }

    /**
     * Removes all four anchors and any chain membership from the receiver, so the new constraints
     * start from nothing.
     */
    private fun View.clearConstraint() {
        applyConstraintSet {
            clear(this@clearConstraint.id, ConstraintSet.TOP)
            clear(this@clearConstraint.id, ConstraintSet.BOTTOM)
            clear(this@clearConstraint.id, ConstraintSet.START)
            clear(this@clearConstraint.id, ConstraintSet.END)
            removeFromHorizontalChain(this@clearConstraint.id)
            removeFromVerticalChain(this@clearConstraint.id)
        }
    }

    /**
     * 0 removes any Lottie view; a layout whose root is not a LottieAnimationView also gives null
     * and falls back to the static icon.
     */
    var iconLottieRes: Int = 0
        set(value) {
            field = value
            val view: LottieAnimationView?
            if (value == 0) {
                view = null
            } else {
                // Inflating with no parent drops the layout params of the XML root;
                // setIconLottieView supplies the static icon's params instead.
                val inflateView = LayoutInflater.from(binding.root.context).inflate(value, null)
                view = inflateView as? LottieAnimationView
            }
            setIconLottieView(view)
        }

    /**
     * Swaps the Lottie view in or out and then re-runs the layout setters so the constraints point
     * at the new icon view.
     */
    fun setIconLottieView(lottie: LottieAnimationView?) {
        iconLottie?.detachFromParent()

        if (lottie == null) {
            binding.icon.isVisible = true
        } else {
            // addView throws if the view still has a parent, so it is detached first.
            lottie.detachFromParent()
            // A fixed id lets ConstraintSet calls address the Lottie view.
            lottie.id = IdResources2.icon_lottie
            // Copying the static icon's layout params gives the Lottie view the same size as a
            // starting point.
            addView(lottie, ConstraintLayout.LayoutParams(binding.icon.layoutParams))
            binding.icon.isVisible = false
        }

        // These must be set before the two reassignments below, because realIcon and the Lottie
        // branch in iconPosition read them.
        iconLottie = lottie
        hasIconLottie = lottie != null
        // Self-assignments re-run the position and margin setters against the icon view now in
        // use.
        iconPosition = iconPosition
        iconMargin = iconMargin
    }

    /**
     * Acts only on the Lottie view attached at the time; with none it just stores the value. Init
     * assigns it after iconLottieRes, so the attribute reaches the newly inflated view.
     */
    var lottiePlaying: Boolean = true
        set(value) {
            field = value
            iconLottie?.let { lottie ->
                if (value) {
                    lottie.isVisible = true
                    lottie.playAnimation()
                } else {
                    lottie.cancelAnimation()
                    lottie.isVisible = false
                }
            }
        }

    /**
     * MATCH_PARENT and WRAP_CONTENT pass through unchanged, and any other value is treated as a
     * dimension resource id and turned into pixels.
     */
    var widthRes: Int = 0
        set(value) {
            field = value
            layoutWidth = if (value == ViewGroup.LayoutParams.MATCH_PARENT
                || value == ViewGroup.LayoutParams.WRAP_CONTENT
            ) {
                value
            } else {
                resources.getDimensionPixelSize(value)
            }
        }

    /**
     * Needs existing layout params, because the non-null cast fails when there are none;
     * reassigning layoutParams makes the view lay out again.
     */
    var layoutWidth: Int = 0
        set(value) {
            field = value
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                width = value
            }
        }

    /**
     * Same rule as widthRes, for the height.
     */
    var heightRes: Int = 0
        set(value) {
            field = value
            layoutHeight = if (value == ViewGroup.LayoutParams.MATCH_PARENT
                || value == ViewGroup.LayoutParams.WRAP_CONTENT
            ) {
                value
            } else {
                resources.getDimensionPixelSize(value)
            }
        }

    var layoutHeight: Int = 0
        set(value) {
            field = value
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                height = value
            }
        }

    var bgDrawableRes: Int = 0
        set(value) {
            field = value
            bgDrawable = context.getDrawableCompat(value)
        }

    /**
     * Shown only while enabled; otherwise it is kept for the disabled setter.
     */
    var bgDrawable: Drawable? = null
        set(value) {
            field = value
            if (!disabled) {
                binding.root.background = value
            }
        }

    var bgDisabledDrawableRes: Int = 0
        set(value) {
            field = value
            bgDisabledDrawable = context.getDrawableCompat(value)
        }

    /**
     * Shown only while disabled.
     */
    var bgDisabledDrawable: Drawable? = null
        set(value) {
            field = value
            if (disabled) {
                binding.root.background = value
            }
        }

    var maskAlphaRes: Int = 0
        set(value) {
            field = value
            // Falls back to fully opaque when the resource cannot be read as a float
            val typedValue = TypedValue()
            // getValue throws for an id that cannot be found, and the exception ends in the
            // default of 1.
            maskAlpha = typedValue.runCatching {
                resources.getValue(value, this, true)
                this.getFloat()
            }.getOrDefault(1f)
        }

    /**
     * Alpha of the press cover from 0 to 1: 0.3 draws the cover at 30 % opacity while it is shown.
     */
    var maskAlpha: Float = 1.0f
        set(value) {
            field = value
            binding.pressCover.alpha = value
        }

    var maskBgDrawable: Drawable? = null
        set(value) {
            field = value
            binding.pressCover.background = value
        }

    var maskBgDrawableRes: Int = 0
        set(value) {
            field = value
            maskBgDrawable = context.getDrawableCompat(value)
        }

    /**
     * The click listener calls this only while enabled, so the argument it receives there is
     * false.
     */
    var onClick: (isDisabled: Boolean) -> Unit = {}

    /**
     * Collects values in a fresh setter object and then applies them in the fixed order below. A
     * resource variant runs before its direct value, so if both are given the direct value is
     * applied last and wins.
     */
    fun setAttrs(block: AttributeSetters.() -> Unit) {
        AttributeSetters().apply {
            block()
            textColorRes.ifSet { this@ZButton.textColorRes = it }
            textColor.ifSet { this@ZButton.textColor = it }
            textColorDisabledRes.ifSet { this@ZButton.textColorDisabledRes = it }
            textColorDisabled.ifSet { this@ZButton.textColorDisabled = it }
            textHPaddingRes.ifSet { this@ZButton.textHPaddingRes = it }
            textHPadding.ifSet { this@ZButton.textHPadding = it }
            textSizeRes.ifSet { this@ZButton.textSizeRes = it }
            textSize.ifSet { this@ZButton.textSize = it }
            iconTintRes.ifSet { this@ZButton.iconTintRes = it }
            iconTintList.ifSetNullable { this@ZButton.iconTintList = it }
            // Position comes before margin here, so a margin set in the same block lands on the
            // edge for the new position.
            iconPosition.ifSet { this@ZButton.iconPosition = it }
            iconMarginRes.ifSet { this@ZButton.iconMarginRes = it }
            iconMargin.ifSet { this@ZButton.iconMargin = it }
            iconLottieRes.ifSet { this@ZButton.iconLottieRes = it }
            // Runs after iconLottieRes, so an explicit view replaces one inflated from a resource
            // in the same block.
            iconLottie.ifSetNullable { setIconLottieView(it) }
            // Runs after both Lottie assignments so that it acts on the final Lottie view.
            lottiePlaying.ifSet { this@ZButton.lottiePlaying = it }
            widthRes.ifSet { this@ZButton.widthRes = it }
            layoutWidth.ifSet { this@ZButton.layoutWidth = it }
            heightRes.ifSet { this@ZButton.heightRes = it }
            layoutHeight.ifSet { this@ZButton.layoutHeight = it }
            bgDrawableRes.ifSet { this@ZButton.bgDrawableRes = it }
            bgDrawable.ifSetNullable { this@ZButton.bgDrawable = it }
            bgDisabledDrawableRes.ifSet { this@ZButton.bgDisabledDrawableRes = it }
            bgDisabledDrawable.ifSetNullable { this@ZButton.bgDisabledDrawable = it }
            maskAlphaRes.ifSet { this@ZButton.maskAlphaRes = it }
            maskAlpha.ifSet { this@ZButton.maskAlpha = it }
            maskBgDrawableRes.ifSet { this@ZButton.maskBgDrawableRes = it }
            maskBgDrawable.ifSetNullable { this@ZButton.maskBgDrawable = it }
        }
    }

    /**
     * The order matters: textColor comes before its disabled fallback, position before margin,
     * lottie before playing, and backgrounds and colors before disabled, so the disabled setter
     * picks up the right pair. The shadow comes last, after the disabled state is known.
     */
    init {
        context.obtainStyledAttributes(attrs, Styleables.ZButton).run {
            // A missing text attribute gives an empty label.
            this@ZButton.text = getString(Styleables.ZButton_z_text) ?: ""
            this@ZButton.textColor = getColor(Styleables.ZButton_z_textColor, 0)
            // Without its own attribute, the disabled color equals the normal text color.
            this@ZButton.textColorDisabled =
                if (hasValue(Styleables.ZButton_z_textColor_disabled)) {
                    getColor(Styleables.ZButton_z_textColor_disabled, 0)
                } else {
                    textColor
                }
            this@ZButton.textSize =
                getDimensionPixelSize(Styleables.ZButton_z_textSize, 0).toFloat()
            // The shared padding goes first so that start or end can override one side: h=16 and
            // start=4 give start 4 and end 16.
            if (hasValue(Styleables.ZButton_z_text_h_padding)) {
                this@ZButton.textHPadding =
                    getDimensionPixelSize(Styleables.ZButton_z_text_h_padding, 0)
            }
            if (hasValue(Styleables.ZButton_z_text_start_padding)) {
                this@ZButton.textStartPadding =
                    getDimensionPixelSize(Styleables.ZButton_z_text_start_padding, 0)
            }
            if (hasValue(Styleables.ZButton_z_text_end_padding)) {
                this@ZButton.textEndPadding =
                    getDimensionPixelSize(Styleables.ZButton_z_text_end_padding, 0)
            }
            // A missing attribute gives null, which hides the icon.
            this@ZButton.iconDrawable = getDrawable(Styleables.ZButton_z_icon_src)
            // A color or selector value gives a color state list; anything else is parsed from its
            // raw data
            this@ZButton.iconTintList = TypedValue().let {
                // Color ids lie between ARGB8 and RGB4, so this range test picks out literal
                // colors and colors from resources. An unset attribute leaves the icon untinted.
                if (!getValue(Styleables.ZButton_z_icon_tint, it)) {
                    null
                } else if ((TypedValue.TYPE_INT_COLOR_ARGB8 <= it.type && it.type <= TypedValue.TYPE_INT_COLOR_RGB4) || it.type == TypedValue.TYPE_STRING) {
                    getColorStateList(Styleables.ZButton_z_icon_tint)
                } else {
                    // For example, raw data 0xFF336699 becomes "#ff336699", an opaque color.
                    ColorStateList.valueOf(Color.parseColor("#${Integer.toHexString(it.data)}"))
                }
            }
            // The int attribute picks an enum constant by ordinal, 0 means the first constant, and
            // a value outside the enum's range throws.
            this@ZButton.iconPosition =
                IconPosition.values()[getInt(Styleables.ZButton_z_icon_position, 0)]
            this@ZButton.iconMargin =
                getDimensionPixelSize(Styleables.ZButton_z_icon_margin, 0)
            // lottiePlaying is read only when a Lottie resource is given, with a default of true.
            if (hasValue(Styleables.ZButton_z_icon_lottie_res)) {
                this@ZButton.iconLottieRes =
                    getResourceId(Styleables.ZButton_z_icon_lottie_res, 0)
                this@ZButton.lottiePlaying =
                    getBoolean(Styleables.ZButton_z_lottie_playing, true)
            }
            // getDrawable returns null for missing attributes, so the background is cleared in
            // that case.
            this@ZButton.bgDrawable =
                getDrawable(Styleables.ZButton_z_background)
            this@ZButton.bgDisabledDrawable =
                getDrawable(Styleables.ZButton_z_background_disabled)
            this@ZButton.maskBgDrawable =
                getDrawable(Styleables.ZButton_z_mask_background)
            this@ZButton.maskAlpha =
                getFloat(Styleables.ZButton_z_mask_alpha, 1f)
            // Applies the matching background and text color and then removes or applies the
            // shadow.
            this@ZButton.disabled =
                getBoolean(Styleables.ZButton_z_disabled, false)
            this@ZButton.shadowColor =
                getColor(Styleables.ZButton_z_shadow, 0)
            // The TypedArray must be recycled after its last read.
            recycle()
        }
        // Size the press cover to the whole button once it is laid out
        binding.pressCover.run {
            // The root's width and height are taken once as fixed pixel sizes, either now if
            // layout is complete or on the first layout change.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                applyConstraintSet { v ->
                    constrainWidth(v.id, binding.root.width)
                    constrainHeight(v.id, binding.root.height)
                }
            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first so the sizing runs only once, even if
                        // applying the constraints triggers another layout.
                        view.removeOnLayoutChangeListener(this)
                        applyConstraintSet { v ->
                            constrainWidth(v.id, binding.root.width)
                            constrainHeight(v.id, binding.root.height)
                        }
                    }
                })
            }
        }
        // Show the press cover only while the finger is down
        setOnTouchListener { view, event ->
            if (!disabled) {
                binding.pressCover.run {
                    // DOWN and MOVE show the cover, while UP, CANCEL and every other action hide
                    // it; isInvisible keeps the cover's layout space. While disabled the cover is
                    // left as it is.
                    isInvisible = when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN,
                        MotionEvent.ACTION_MOVE -> false
                        else -> true
                    }
                }
            }
            // Returning false lets the event continue to the default handling, which delivers the
            // click.
            false
        }
        setOnClickListener {
            // Clicks while disabled are dropped without calling onClick.
            if (!disabled) {
                onClick(disabled)
            }
        }
    }
}
