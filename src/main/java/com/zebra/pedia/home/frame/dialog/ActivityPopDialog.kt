/*
 * Shows a marketing pop parsed from the arg_activity_pop argument: tapping the image routes to its
 * jump URL and closes the dialog, and the close button only closes it. A missing or unparsable pop
 * dismisses the dialog before any event is reported. Subclasses supply only the tab, which feeds
 * the poppage tracking value.
 */
package com.zebra.pedia.home.frame.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import com.vallenix.android.encyclopedia.data.ActivityPop
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment
import com.vallenix.android.zebraenglish.home.databinding.ActivityPopDialogBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.account.AccountServiceApi
import unnamed.Analytics
import unnamed.DialogStyles
import unnamed.GsonUtils
import unnamed.ScreenUtils
import unnamed.ViewUtils2
import unnamed.ViewClickBinder

abstract class ActivityPopDialog : BaseHomeDialogFragment() {
    internal lateinit var binding: ActivityPopDialogBinding
        private set

    /**
     * The argument is parsed once, on first access, and the result is cached. Any exception while
     * parsing becomes null, which afterViewsInflate treats as having no pop.
     */
    private val popLazy = lazy {
        runCatching {
            GsonUtils.fromJson2(arguments?.getString("arg_activity_pop"), ActivityPop::class.java)
        }.getOrNull()
    }

    private fun getPop(): ActivityPop? = popLazy.value

    /**
     * 获取弹窗所在的 tab
     */
    protected abstract fun getTab(): HomePageTab

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ActivityPopDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext(), dialogStyle)
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        // Touches outside the dialog do not close it, so it closes only through the image or the
        // close button.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.attributes?.apply {
            // Makes the dialog window fill the screen height.
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        // 数据非空检查
        if (getPop() == null) {
            // This allows the dismiss to run even after the fragment's state has been saved.
            dismissAllowingStateLoss()
            return
        }
        // The exposure event is reported only once a pop has been parsed.
        Analytics.reportEventWithDuration("/expose/MarketingPopup/enter", 17461L, *buildTrackParams())
        getPop()?.also { pop ->
            ViewClickBinder.setOnClick(binding.imageIv) {
                ZebraActivityRouter.routeUrl(pop.jumpUrl)
                dismissAllowingStateLoss()
                Analytics.reportEventWithDuration("/click/MarketingPopup/openBtn", 17462L, *buildTrackParams())
            }
            ViewClickBinder.setOnClick(binding.closeIv) {
                dismissAllowingStateLoss()
                Analytics.reportEventWithDuration("/click/MarketingPopup/close", 17463L, *buildTrackParams())
            }
            // modalType 2 requests 375dp and any other type requests 280dp, capped at the screen
            // width. For example, 375dp at three pixels per dp is 1125px, so a 1080px screen gives
            // the image 1080px.
            val w = ViewUtils2.dpToPx(if (pop.modalType == 2) 375 else 280)
            val sw = ScreenUtils.getScreenWidth()
            if (w > sw) {
                binding.imageIv.setLayoutWidth(sw)
            } else {
                binding.imageIv.setLayoutWidth(w)
            }
            // GIF pops are loaded with asGif so they play as animations. Both branches load
            // validUrl with Glide tied to this fragment's lifecycle.
            if (pop.isGif) {
                com.bumptech.glide.Glide.with(this@ActivityPopDialog).asGif().load(pop.validUrl)
                    .into(binding.imageIv)
            } else {
                com.bumptech.glide.Glide.with(this@ActivityPopDialog).load(pop.validUrl)
                    .into(binding.imageIv)
            }
        }
    }

    override fun getDialogStyle(): Int = DialogStyles.FullScreenDialog_Theme_Dim70

    override fun cancelable(): Boolean = false

    /**
     * poppage is 1 on special devices and otherwise 1 plus the tab's ordinal, so a tab with
     * ordinal 2 gives 3. popupid and jumpurl come from the cached pop.
     */
    private fun buildTrackParams() = arrayOf(
        "islogin" to if (AccountServiceApi.getUserLogic().isLogin()) 1 else 0,
        "popupid" to getPop()?.id,
        "poppage" to if (ProductConfigManager.isSpecialDevice()) 1 else (1 + getTab().ordinal),
        "jumpurl" to getPop()?.jumpUrl,
    )
}
