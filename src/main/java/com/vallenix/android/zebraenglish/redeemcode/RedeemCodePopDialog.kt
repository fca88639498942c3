/*
 * Shows a full-screen redeem-code popup whose content is parsed from a JSON argument into a
 * RedeemPop. innerCreateDialog inflates the binding and builds the dialog, and afterViewsInflate
 * then reads that binding, so the dialog must be created before the views are set up. Setup loads
 * the popup image and wires the image tap to route to the jump URL and the close button to
 * dismiss. Each user path logs an analytics event tagged with the clip type. A login_success
 * broadcast also closes the popup.
 */
package com.vallenix.android.zebraenglish.redeemcode

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment
import com.vallenix.android.zebraenglish.home.databinding.ActivityPopDialogBinding
import com.vallenix.android.zebraenglish.redeemcode.data.RedeemPop
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.lib.log.tags.ContainerTag
import kotlin.math.min
import unnamed.Analytics
import unnamed.DensityUtils
import unnamed.GsonUtils
import unnamed.Logger
import unnamed.R
import unnamed.ScreenUtils
import unnamed.ViewClickBinder

class RedeemCodePopDialog : BaseHomeDialogFragment() {

    lateinit var binding: ActivityPopDialogBinding

    /**
     * Any exception from parsing is turned into null, and afterViewsInflate treats null as a
     * reason to dismiss.
     */
    val popLazy = lazy {
        runCatching {
            GsonUtils.fromJson2(arguments?.getString("arg_redeem_code_pop"), RedeemPop::class.java)
        }.getOrNull()
    }

    /**
     * This is null only when there are no arguments; Bundle.getInt gives 0 for a missing key.
     */
    val typeLazy = lazy {
        arguments?.getInt("arg_redeem_code_type")
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        // The window is stretched to full height so the popup covers the screen vertically.
        dialog.window?.run {
            attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        val pop = popLazy.value
        // With no usable pop there is nothing to show, so the dialog closes right away instead of
        // showing empty views.
        if (pop == null) {
            val containerTag = ContainerTag.NativeContainer
            Logger.tag("RedeemCode-${containerTag.tag}-null").log("[RedeemCodePopDialog]:" + "pop is null, dismiss now")
            dismissAllowingStateLoss()
            return
        }
        Analytics.logEvent("/event/ExchangeCodeClipboard/enter", "cliptype" to typeLazy.value)
        // A missing jumpUrl is routed as an empty string rather than skipping the route call.
        ViewClickBinder.onClick(binding.imageIv) {
            ZebraActivityRouter.routeUrl(pop.data?.jumpUrl ?: "")
            dismissAllowingStateLoss()
            Analytics.logEvent("/click/ExchangeCodeClipboard/exchange", "cliptype" to typeLazy.value)
        }
        ViewClickBinder.onClick(binding.closeIv) {
            dismissAllowingStateLoss()
            Analytics.logEvent("/click/ExchangeCodeClipboard/exit", "cliptype" to typeLazy.value)
        }
        // The width is capped at the smaller of 280dp and the screen width. For example, at
        // density 3 that is 840px, so on a 720px screen the image is 720px wide.
        if (!ProductConfigManager.isSpecialDevice()) {
            binding.imageIv.setLayoutWidth(
                min(DensityUtils.dpToPx(280), ScreenUtils.getScreenWidth()))
        }
        Glide.with(this)
            .load(pop.data?.popImgUrl)
            .into(binding.imageIv)
    }

    override fun getDialogStyle(): Int = R.style.YtkFDialog_Theme_Dialog_Fullscreen

    /**
     * This assigns the lateinit binding that afterViewsInflate uses later.
     */
    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ActivityPopDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext(), R.style.YtkFDialog_Theme_Dialog_Fullscreen)
        dialog.setContentView(binding.root)
        return dialog
    }

    /**
     * Broadcasts with any other action are passed to the base class only.
     */
    override fun onBroadcast(intent: Intent) {
        super.onBroadcast(intent)
        when (intent.action) {
            "login_success" -> {
                dismissAllowingStateLoss()
            }
        }
    }
}
