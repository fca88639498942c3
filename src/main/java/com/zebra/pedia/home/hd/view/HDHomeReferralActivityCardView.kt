/*
 * Shows a home-screen referral card in one of two layouts, picked by the activity type of the data
 * passed to setData; any other type hides the card. For each shown layout it loads the card images
 * and title text, and it binds the button bubble label through bindBubbleText. The highlighted
 * bubble gets a horizontal gradient shader whose size depends on the label's measured width. If
 * the label has not been laid out yet, the gradient waits for a one-shot layout listener. Every
 * setData call rebinds the click handler and reports an exposure event.
 */
package com.zebra.pedia.home.hd.view

import android.content.Context
import android.graphics.Color
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.vallenix.android.zebraenglish.home.hd.databinding.ItemHdHomeReferralActivityCardViewBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.ReferralActivityCardTemplate
import com.bumptech.glide.Glide
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import unnamed.Analytics
import unnamed.CenterCropTransformation
import unnamed.ViewClickBinder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import unnamed.ViewUtils2

class HDHomeReferralActivityCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as the parent attaches the bound layout directly to this
     * ConstraintLayout.
     */
    private val binding = ItemHdHomeReferralActivityCardViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // These flags are set on this card, so its children are not clipped to its bounds or
        // padding.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * The click binding and the exposure report come after the when block, so they run on every
     * call, whichever branch was taken.
     */
    fun setData(data: ReferralActivityCardTemplate) {
        when {
            data.activityType == "GIFT_VIP" -> {
                visibility = View.VISIBLE
                binding.giftContainer.visibility = View.VISIBLE
                binding.inviteContainer.visibility = View.GONE

                // Center-crop runs before the 28dp rounding, so the corners are cut from the final
                // cropped bitmap.
                Glide.with(context).load(data.backgroundImageUrl)
                    .transform(CenterCropTransformation(),
                        RoundedCorners(ViewUtils2.dpToPx(28))).into(binding.giftBackgroundIv)
                ImageLoadUtils.loadUrl(binding.giftIpIv, data.ipImageUrl)
                ImageLoadUtils.loadUrl(binding.giftTitleIv, data.titleImageUrl)
                ImageLoadUtils.loadUrl(binding.giftButtonIv, data.buttonImageUrl)

                // 按钮气泡：黄色渐变文字
                bindBubbleText(binding.giftBubbleTv, data.buttonBubbleText, true)
            }

            data.activityType == "INVITE_REWARD" -> {
                visibility = View.VISIBLE
                binding.giftContainer.visibility = View.GONE
                binding.inviteContainer.visibility = View.VISIBLE

                ImageLoadUtils.loadUrl(binding.inviteIpIv, data.ipImageUrl)
                binding.inviteTitleTv.text = data.title.orEmpty()
                // A null title and an empty title are treated the same way: the title view is
                // hidden.
                binding.inviteTitleTv.visibility =
                    if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.inviteButtonTv.text = data.buttonText.orEmpty()

                // 按钮气泡：橙色文字
                bindBubbleText(binding.inviteBubbleTv, data.buttonBubbleText, false)
            }

            else -> visibility = View.GONE
        }

        // The handler captures this call's data, so the most recent setData decides the click's
        // report and route.
        ViewClickBinder.bindClick(this) {
            Analytics.reportEvent("/click/PediaHomeReferralCard/enter", *buildExposeParams(data))
            // Routing happens only when the URL is non-null and non-empty. The click event is
            // reported either way.
            data.activityUrl?.takeIf { it.isNotEmpty() }?.let { ZebraActivityRouter.routeUrl(it) }
        }
        Analytics.reportEvent("/expose/PediaHomeReferralCard/show", *buildExposeParams(data))
    }

    /**
     * Both the click and the exposure events carry this single pair. Its value may be null if
     * materialId is null.
     */
    private fun buildExposeParams(data: ReferralActivityCardTemplate) =
        arrayOf<Pair<String, Any?>>(
            "configid" to data.materialId
        )

    private fun bindBubbleText(textView: TextView, text: String?, highlight: Boolean) {
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
            // Clearing the shader here stops a gradient from an earlier bind from staying on the
            // reused view.
            textView.paint.shader = null
            return
        }

        // setTextColor 之前必须先清掉上一次可能残留的 LinearGradient shader，
        // 否则 paint 会优先用旧 shader 渲染，下面设置的 textColor 不会生效。
        textView.paint.shader = null
        textView.text = text
        textView.visibility = View.VISIBLE

        if (highlight) {
            // 文字宽度确定后再设置渐变色
            textView.setTextColor(Color.parseColor("#FFDC86"))
            // A laid-out view with no pending layout already has its final width, so the gradient
            // can be applied at once.
            if (ViewCompat.isLaidOut(textView) && !textView.isLayoutRequested) {
                setBubbleTextGradient(textView)
            } else {
                textView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removing the listener first makes it fire once; otherwise every later
                        // layout pass would rebuild the shader.
                        v.removeOnLayoutChangeListener(this)
                        setBubbleTextGradient(textView)
                    }
                })
            }
        } else {
            textView.setTextColor(Color.parseColor("#ED5A0C"))
        }
    }

    private fun setBubbleTextGradient(textView: TextView) {
        val textWidth = textView.width.toFloat()
        // At zero width no shader is set, so the text keeps the solid color set before.
        if (textWidth <= 0f) return
        val colors = intArrayOf(Color.parseColor("#FFDC86"), Color.parseColor("#FFC12A"))
        // The gradient runs left to right across the label, clamped at both ends. For a 120px
        // label, x=0 gets the first color and x=120 gets the second.
        val shader =
            android.graphics.LinearGradient(
                0f,
                0f,
                textWidth,
                0f,
                colors[0],
                colors[1],
                Shader.TileMode.CLAMP,
            )
        textView.paint.shader = shader
        textView.invalidate()
    }
}
