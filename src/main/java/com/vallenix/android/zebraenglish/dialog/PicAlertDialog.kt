/*
 * Builds a confirmation dialog with an optional header picture, title, message and up to two
 * buttons, all configured from the fragment arguments. Lazy properties read the arguments bundle
 * on first use. inflateLayout creates the view binding, and bindViews then fills or hides each
 * view. A drawable header is shown directly, while a URL header is stretched over its container
 * and loaded through Glide. The negative button goes in one of three places chosen by its style,
 * and a button whose text is null or empty is hidden.
 */
package com.vallenix.android.zebraenglish.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.vallenix.android.zebraenglish.dialog.data.DrawableImg
import com.vallenix.android.zebraenglish.dialog.data.ImgData
import com.vallenix.android.zebraenglish.dialog.data.NegtiveBtnStyle
import com.vallenix.android.zebraenglish.dialog.data.UrlImg
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.zebraui.databinding.DialogAlertWithPicBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.CenterCropTransformation
import unnamed.dpToPx
import unnamed.ViewUtils2

class PicAlertDialog : BaseCommonDialog() {
    companion object {
        /**
         * Fallback color resource used when the negative button's color resource cannot be
         * resolved.
         */
        @JvmField
        val defaultNegativeTextColor = R.color.text_006

        @JvmField
        val textColor101 = R.color.text_101
    }

    /**
     * Null when there are no arguments or no "title" key; a null title hides the title view.
     */
    private val title by lazy { arguments?.getString("title") }

    private val message by lazy { arguments?.getString("message") }

    private val image by lazy { arguments?.getParcelable<ImgData>("image") }

    private val descriptionTextAppearance = R.dimen.text_16

    /**
     * Bundle.getInt returns 0 for a missing key, so Gravity.CENTER applies only when the arguments
     * bundle itself is null.
     */
    private val descriptionGravity by lazy {
        arguments?.getInt("gravity") ?: Gravity.CENTER
    }

    /**
     * Holds a color resource id, not a resolved color; bindViews resolves it later.
     */
    private val positiveTextColor by lazy {
        getColorArgument("ok_color", android.R.color.white)
    }

    /**
     * The style decides both where the negative button appears and, through defaultColor, its
     * fallback text color.
     */
    private val negativeBtnStyle by lazy {
        arguments?.getParcelable<NegtiveBtnStyle>("negativeBtnStyle")
            ?: NegtiveBtnStyle.AT_POSITIVE_LEFT
    }

    /**
     * Reads negativeBtnStyle, so the first access also resolves the style.
     */
    private val negativeTextColor by lazy {
        getColorArgument("cancel_color", negativeBtnStyle.defaultColor)
    }

    /**
     * Assigned in inflateLayout; bindViews throws if it runs before that.
     */
    private lateinit var binding: DialogAlertWithPicBinding
    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        // Makes the dialog window fill the screen height.
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getConfirmText(): String? {
        return arguments?.getString("ok_text") ?: super.getConfirmText()
    }

    override fun getCancelText(): String? {
        return arguments?.getString("cancel_text") ?: super.getCancelText()
    }

    override fun getLayoutId(): Int {
        // The layout id goes unused because inflateLayout inflates through the binding instead.
        return 0
    }

    override fun inflateLayout(inflater: LayoutInflater, layoutId: Int): View {
        binding = DialogAlertWithPicBinding.inflate(inflater)
        return binding.root
    }

    override fun bindViews(dialog: Dialog) {
        if (title != null) {
            binding.ytkfdialogTitle.text = title
            binding.ytkfdialogTitle.visible()
        } else {
            binding.ytkfdialogTitle.gone()
        }
        if (message != null) {
            ViewUtils2.setTextSizeRes(binding.ytkfdialogDesc, descriptionTextAppearance)
            binding.ytkfdialogDesc.text = message
            binding.ytkfdialogDesc.gravity = descriptionGravity
            binding.ytkfdialogDesc.visible()
        } else {
            binding.ytkfdialogDesc.gone()
        }

        // A null image matches neither branch; the header group is hidden further down.
        when (image) {
            is DrawableImg -> {
                binding.ivHead.setImageDrawable(resources.getDrawable((image as DrawableImg).resId))
            }
            is UrlImg -> {
                // Stretch the header image over its container before loading it
                binding.ivHead.setLayoutParams(ConstraintLayout.LayoutParams(0, 0))
                // Zero width and height in ConstraintLayout mean match constraints, so tying all
                // four sides to ivHeadContainer makes the image fill it. Cloning the current
                // container first keeps every other view's constraints when the set is applied.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.ytkfdialogContainer)
                constraintSet.connect(binding.ivHead.id, ConstraintSet.TOP, binding.ivHeadContainer.id, ConstraintSet.TOP)
                constraintSet.connect(binding.ivHead.id, ConstraintSet.BOTTOM, binding.ivHeadContainer.id, ConstraintSet.BOTTOM)
                constraintSet.connect(binding.ivHead.id, ConstraintSet.START, binding.ivHeadContainer.id, ConstraintSet.START)
                constraintSet.connect(binding.ivHead.id, ConstraintSet.END, binding.ivHeadContainer.id, ConstraintSet.END)
                constraintSet.applyTo(binding.ytkfdialogContainer)

                // The image is center-cropped, then only its top corners are rounded by 12dp. The
                // placeholder shows while loading and again if loading fails.
                Glide.with(binding.root.context)
                    .load((image as UrlImg).url)
                    .transform(
                        CenterCropTransformation(),
                        RoundedCornersTransformation(12.dpToPx(), 0, RoundedCornersTransformation.CornerType.TOP))
                    .placeholder(R.drawable.dialog_image_placeholder)
                    .error(R.drawable.dialog_image_placeholder)
                    .into(binding.ivHead)
            }
        }

        // Clicks land on the background view rather than the label on top of it.
        binding.btnPositiveBackground.setOnClickListener { onPositiveClick() }
        // Giving the label the same elevation keeps it from being drawn beneath its background.
        binding.btnPositive.elevation = binding.btnPositiveBackground.elevation

        binding.groupHeader.visibility = if (image != null) View.VISIBLE else View.GONE

        val positiveText = getConfirmText()
        val negativeText = getCancelText()

        binding.btnPositive.visibility = if (positiveText.isNullOrEmpty()) View.GONE else View.VISIBLE
        // An invalid resource id makes getColor throw, and runCatching then falls back to white.
        val positiveTextColorInt = kotlin.runCatching { resources.getColor(positiveTextColor) }.getOrDefault(resources.getColor(android.R.color.white))
        binding.btnPositive.setTextColor(positiveTextColorInt)

        if (negativeText.isNullOrEmpty()) {
            binding.btnNegative.gone()
            binding.btnBottomNegative.gone()
        } else {
            // A failed lookup falls back to text_006.
            val color = kotlin.runCatching { resources.getColor(negativeTextColor) }.getOrDefault(resources.getColor(defaultNegativeTextColor))
            binding.btnNegative.setTextColor(color)
            // Each branch hides the other two negative views, so only one is left for the listener
            // and the visible() call below.
            val negativeBtnView: View = when (negativeBtnStyle) {
                NegtiveBtnStyle.AT_POSITIVE_LEFT -> {
                    binding.btnNegative.text = negativeText
                    binding.btnBottomNegative.gone()
                    binding.btnBelowNegative.gone()
                    binding.btnNegative
                }
                NegtiveBtnStyle.AT_POSITIVE_BOTTOM -> {
                    binding.btnBottomNegative.text = negativeText
                    binding.btnNegative.gone()
                    binding.btnBelowNegative.gone()
                    binding.btnBottomNegative
                }
                NegtiveBtnStyle.BELOW_DIALOG -> {
                    binding.btnNegative.gone()
                    binding.btnBottomNegative.gone()
                    binding.btnBelowNegative
                }
            }

            // Only the chosen view gets the click handler.
            negativeBtnView.setOnClickListener { onNegativeClick() }
            negativeBtnView.visible()
        }
    }
}
