/*
 * Inflates the coupon sticker layout into the given container and keeps it hidden until the
 * presenter calls show. Show scales down the first character of the formatted amount, fills in
 * both texts and makes the sticker visible, while updateCountdown changes only the countdown text.
 * Show and hide report visibility through the callback only when it actually changes, and clicks
 * go to whichever presenter is set at that moment.
 */
package com.vallenix.zebra.live.module.sale.couponsticker

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.vallenix.zebra.live.commerce.R
import com.vallenix.zebra.live.commerce.databinding.MercCouponStickerLayoutBinding
import unnamed.ViewClickBinder

class CouponStickerModuleView(
    container: FrameLayout,
    private var presenter: CouponStickerContract.IPresenter?,
    private val onBusinessVisibilityChanged: (Boolean) -> Unit = {},
) : CouponStickerContract.IView {
    // Passing true attaches the layout to the container right away, so the container owns it from
    // construction.
    private val binding = MercCouponStickerLayoutBinding.inflate(
        LayoutInflater.from(container.context),
        container,
        true
    )
    // Starts false to match the GONE root, so an early hide does not fire the callback.
    private var stickerVisible = false

    init {
        binding.root.visibility = View.GONE
        ViewClickBinder.onClick(binding.root) {
            // The presenter is read at click time, so setPresenter and onDetach affect later
            // clicks.
            this.presenter?.onStickerClick()
        }
    }

    override fun getPresenter() = presenter

    override fun setPresenter(presenter: CouponStickerContract.IPresenter?) {
        this.presenter = presenter
    }

    override fun hide() {
        binding.root.visibility = View.GONE
        updateBusinessVisibility(false)
    }

    override fun onDetach() {
        binding.root.setOnClickListener(null)
        presenter = null
    }

    override fun show(amount: String, countdown: String) {
        val amountText = binding.root.context.getString(
            R.string.merc_coupon_sticker_amount,
            amount,
        )
        // Shrink the leading currency symbol relative to the amount digits
        val spannable = SpannableString(amountText)
        // Indices 0 to 1 cover only the first character of the formatted string.
        spannable.setSpan(
            RelativeSizeSpan(CURRENCY_SYMBOL_TEXT_SCALE),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.couponStickerAmount.text = spannable
        binding.couponStickerCountdown.text = countdown
        binding.root.visibility = View.VISIBLE
        updateBusinessVisibility(true)
    }

    override fun updateCountdown(countdown: String) {
        binding.couponStickerCountdown.text = countdown
    }

    private fun updateBusinessVisibility(isVisible: Boolean) {
        // Repeated show or hide calls are ignored, so two shows in a row fire the callback once.
        if (stickerVisible == isVisible) return
        stickerVisible = isVisible
        onBusinessVisibilityChanged(isVisible)
    }

    companion object {
        private const val CURRENCY_SYMBOL_TEXT_SCALE = 0.54545456f
    }
}
