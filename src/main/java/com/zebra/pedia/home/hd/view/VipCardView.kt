/*
 * Builds the HD member card in two steps. The constructor scales the paddings, sizes and text
 * sizes of the inflated children against a fixed design width. setData then fills the children
 * from a VipCenter and switches between a member layout and a non-member layout. setData sets only
 * content, visibility, backgrounds and click handlers, so the sizing from construction is kept
 * across repeated setData calls. Both steps work through the shared binding.
 */
package com.zebra.pedia.home.hd.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.vallenix.android.zebraenglish.home.hd.databinding.MineVipCardBinding
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.vallenix.android.zebraenglish.util.ui.setTopMargin
import com.zebra.pedia.home.misc.data.VipCenter
import unnamed.DrawableResources8
import unnamed.dpToPx
import unnamed.DimenUtils
import unnamed.ViewClickBinder

/**
 * HD版-会员卡片及子组件 view mine_vip_card.xml
 */
class VipCardView : LinearLayout {

    /**
     * Property initializers run after the super call and before the secondary constructor body, so
     * the binding is ready for the sizing code. It inflates with this as parent, so the card's
     * children live inside this LinearLayout.
     */
    val binding = MineVipCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The shorter constructors delegate to the three-argument one, so every creation path runs the
     * sizing below.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        onAttachedToWindow()
        // 按 1024dp 设计宽度计算的缩放比例
        val scale = DimenUtils.getScreenWidth().toFloat() / designWidth
        // scale is screen width divided by designWidth. On a screen exactly 1024.dpToPx() wide it
        // is 1. On a screen half that wide it is 0.5, so a padding of 28 becomes 14 before it goes
        // through dpToPx.
        with(binding) {
            topPart.setPadding(
                (28 * scale).dpToPx(), (26 * scale).dpToPx(),
                (28 * scale).dpToPx(), 0
            )
            // Text sizes are truncated to whole numbers before use. With scale 0.9, 20 gives 18.0,
            // which becomes 18, and 16 gives 14.4, which becomes 14.
            tvVipStatus.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                (20 * scale).toInt().toFloat()
            )
            tvVipHint.apply {
                setTopMargin((8 * scale).dpToPx())
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, (16 * scale).toInt().toFloat())
            }

            ivVipHintArrow.setLayoutWidth((16 * scale).dpToPx())
            ivVipHintArrow.setLayoutHeight((16 * scale).dpToPx())

            tvButton.setLayoutWidth((90 * scale).dpToPx())
            tvButton.setLayoutHeight((36 * scale).dpToPx())
            tvButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (14 * scale).toInt().toFloat())

            ivVipLabel.setLayoutWidth((50 * scale).dpToPx())
            ivVipLabel.setLayoutHeight((16 * scale).dpToPx())

            middleGap.setLayoutHeight((17 * scale).dpToPx())

            // Given the same top margin and padding as parentModeGiftLayout further down.
            normalVipWrap.setTopMargin((26 * scale).dpToPx())
            normalVipWrap.setPadding(
                (28 * scale).dpToPx(), (34 * scale).dpToPx(),
                (28 * scale).dpToPx(), (34 * scale).dpToPx()
            )
            tvRedeemPrefix.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (16 * scale).toInt().toFloat())

            tvRedeemNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (20 * scale).toInt().toFloat())
            tvRedeemUnit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (16 * scale).toInt().toFloat())
            ivRedeemArrow.setLayoutWidth((16 * scale).dpToPx())
            ivRedeemArrow.setLayoutHeight((16 * scale).dpToPx())
            tvGiftPrefix.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (16 * scale).toInt().toFloat())

            tvGiftNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (20 * scale).toInt().toFloat())
            tvGiftUnit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (16 * scale).toInt().toFloat())
            ivGiftArrow.setLayoutWidth((16 * scale).dpToPx())
            ivGiftArrow.setLayoutHeight((16 * scale).dpToPx())

            // setData shows this block only in the member branch.
            parentModeGiftLayout.setTopMargin((26 * scale).dpToPx())
            parentModeGiftLayout.setPadding(
                (28 * scale).dpToPx(), (34 * scale).dpToPx(),
                (28 * scale).dpToPx(), (34 * scale).dpToPx()
            )
            tvGiftPrefixParent.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                (16 * scale).toInt().toFloat()
            )
            tvGiftNumParent.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                (20 * scale).toInt().toFloat()
            )
            tvGiftUnitParent.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                (16 * scale).toInt().toFloat()
            )
            ivGiftNewTag.setLayoutWidth((30 * scale).dpToPx())
            ivGiftNewTag.setLayoutHeight((16 * scale).dpToPx())
            tvGiftGoView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                (16 * scale).toInt().toFloat()
            )
            ivGiftArrowParent.setLayoutWidth((16 * scale).dpToPx())
            ivGiftArrowParent.setLayoutHeight((16 * scale).dpToPx())

        }

    }


    /**
     * Call after construction. It may be called again with new data, because each branch sets the
     * visibility of every block it touches. onClickGiftVip is used only in the member branch.
     */
    fun setData(
        vipCenter: VipCenter,
        onClickVipCenter: () -> Unit,
        onClickVipButton: (() -> Unit),
        onClickGiftVip:(() -> Unit)? = null
    ) {
        with(binding) {
            tvButton.text = vipCenter.buttonText
            ViewClickBinder.bind(tvButton) {
                onClickVipButton.invoke()
            }

            // A null or empty marketingImageUrl hides the marketing image. The same check also
            // picks the non-member background.
            if (vipCenter.marketingImageUrl.isNullOrEmpty()) {
                ivMarket.visibility = View.GONE
            } else {
                ivMarket.visibility = View.VISIBLE
                ImageLoadUtils.loadUrl(
                    ivMarket,
                    vipCenter.marketingImageUrl
                )
            }
            // 用户是会员
            if (vipCenter.vipDisplayInfo?.isFormalActive == true) {
                // Only isFormalActive == true selects this branch. A null vipDisplayInfo or a
                // false flag goes to the else branch.
                ivVipLabel.setImageResource(DrawableResources8.member_avatar_normal_vip)
                cardWrap.setBackgroundResource(DrawableResources8.hd_home_misc_vip_short)
                ivVipHintArrow.visibility = View.VISIBLE

                normalVipWrap.visibility = View.GONE
                otherWrap.visibility = View.GONE
                parentModeGiftLayout.visibility = View.VISIBLE

                // The remaining gift count is shown as its plain number, for example 3 becomes
                // "3".
                tvGiftNumParent.text = vipCenter.leftGiftVipEqualityCount.toString()
                // A null giftVipNewTag or a null showNewTag counts as false, which hides the tag.
                val showNewTag = vipCenter.giftVipNewTag?.showNewTag ?: false
                ivGiftNewTag.visibility = if (showNewTag) View.VISIBLE else View.GONE

                // When onClickGiftVip is null, a tap on this block calls nothing.
                ViewClickBinder.bind(parentModeGiftLayout) {
                    onClickGiftVip?.invoke()
                }
            } else {
                // normalVipWrap is hidden in both branches, so setData never shows it.
                normalVipWrap.visibility = View.GONE
                parentModeGiftLayout.visibility = View.GONE
                ivVipHintArrow.visibility = View.GONE
                // Uses the long background when a marketing image URL is present and the short one
                // otherwise. The member branch always uses the short one.
                cardWrap.setBackgroundResource(
                    if (!vipCenter.marketingImageUrl.isNullOrEmpty()) DrawableResources8.hd_home_misc_no_vip_long else
                        DrawableResources8.hd_home_misc_no_vip_short
                )
                ivVipLabel.setImageResource(DrawableResources8.member_avatar_no_vip)

                otherWrap.visibility = View.VISIBLE
                // The equality image is loaded only in the non-member branch, and only for a
                // non-empty URL.
                if (vipCenter.vipEqualityImageUrl.isNullOrEmpty()) {
                    ivQuality.visibility = View.GONE
                } else {
                    ivQuality.visibility = View.VISIBLE
                    ImageLoadUtils.loadUrl(
                        ivQuality,
                        vipCenter.vipEqualityImageUrl
                    )
                }
            }
        }
        // Bound after both branches on the whole card, so the card's click handler is set
        // whichever branch ran.
        ViewClickBinder.bind(this@VipCardView) {
            onClickVipCenter.invoke()
        }
    }

    companion object {
        @JvmField
        val designWidth = 1024.dpToPx()
    }

}
