/*
 * Shows a non-cancelable full-screen referral promotion popup, built from an ActivityPop parsed
 * out of the fragment arguments. innerCreateDialog inflates the view binding, and
 * afterViewsInflate then fills it in. It dismisses when parsing fails, loads the four images, and
 * hides the subtitle and bubble rows when their text is empty. For bubble text it attaches a
 * layout listener to style it. Close and button taps each log a click tagged with the material id
 * before dismissing, and an exposure event is logged once setup completes.
 */
package com.zebra.pedia.home.frame.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import com.vallenix.android.encyclopedia.data.ActivityPop
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment
import com.vallenix.android.zebraenglish.home.databinding.DialogHomeReferralActivityPopBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import unnamed.Analytics
import unnamed.ButtonBubbleShaderListener
import unnamed.GsonUtils
import unnamed.StyleResources
import unnamed.ViewClickBinder

@StabilityInferred(parameters = 0)
class ReferralActivityPopDialog : BaseHomeDialogFragment() {

    /**
     * Assigned in innerCreateDialog; afterViewsInflate depends on that call having run first.
     */
    lateinit var binding: DialogHomeReferralActivityPopBinding

    override fun getDialogStyle(): Int {
        return StyleResources.FullScreenDialog_Theme_Dim70
    }

    override fun cancelable(): Boolean {
        return false
    }

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogHomeReferralActivityPopBinding.inflate(layoutInflater)
        return Dialog(requireContext(), StyleResources.FullScreenDialog_Theme_Dim70).apply {
            setContentView(binding.root)
        }
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)

        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.attributes?.apply {
            height = WindowManager.LayoutParams.MATCH_PARENT
        }

        // A null pop, from a missing or unparsable argument, closes the dialog before any view is
        // populated or any event is logged.
        val pop = pop ?: run {
            dismissAllowingStateLoss()
            return
        }

        // The decoration view is shown and loaded only when a URL exists; otherwise it takes no
        // space.
        if (pop.ipImageUrl.isNullOrEmpty()) {
            binding.ivTopDecoration.visibility = View.GONE
        } else {
            binding.ivTopDecoration.visibility = View.VISIBLE
            ImageLoadUtils.loadUrl(binding.ivTopDecoration, pop.ipImageUrl)
        }

        ImageLoadUtils.loadUrl(binding.ivTitle, pop.titleImageUrl)
        ImageLoadUtils.loadUrl(binding.ivMainImage, pop.imageUrl)
        ImageLoadUtils.loadUrl(binding.ivButton, pop.buttonImageUrl)

        // 副标题处理
        val subtitle = pop.subTitle
        // An empty subtitle hides the whole container, not just the text view.
        if (subtitle.isNullOrEmpty()) {
            binding.subtitleContainer.visibility = View.GONE
        } else {
            binding.subtitleContainer.visibility = View.VISIBLE
            binding.tvSubtitle.text = subtitle
        }

        // 按钮气泡处理
        val buttonBubbleText = pop.buttonBubbleText
        // The shader is cleared in both branches so a gradient from earlier text is not reused.
        // For non-empty text the listener, given the view and this fragment, runs on global layout
        // after the new text has been measured.
        if (buttonBubbleText.isNullOrEmpty()) {
            binding.tvButtonBubble.visibility = View.GONE
            // 清除可能存在的 Shader
            binding.tvButtonBubble.paint.shader = null
        } else {
            // 先清除旧的 Shader
            binding.tvButtonBubble.paint.shader = null
            binding.tvButtonBubble.text = buttonBubbleText
            binding.tvButtonBubble.visibility = View.VISIBLE
            // 添加布局变化监听器来应用 Shader
            binding.tvButtonBubble.viewTreeObserver.addOnGlobalLayoutListener(
                ButtonBubbleShaderListener(binding.tvButtonBubble, this)
            )
        }

        ViewClickBinder.setOnClick(binding.ivClose) {
            Analytics.reportEvent(
                "/click/PediaHomeReferralPopup/close", *buildLogPairs(pop))
            dismissAllowingStateLoss()
        }

        // Routing happens only for a non-empty jump URL, but the dialog dismisses either way.
        ViewClickBinder.setOnClick(binding.buttonContainer) {
            Analytics.reportEvent(
                "/click/PediaHomeReferralPopup/enter", *buildLogPairs(pop))
            val jumpUrl = pop.jumpUrl
            if (!jumpUrl.isNullOrEmpty()) {
                ZebraActivityRouter.routeUrl(jumpUrl)
            }
            dismissAllowingStateLoss()
        }

        // Logged last, after the early return, so a popup that failed to parse is never counted as
        // shown.
        Analytics.reportEvent(
            "/expose/PediaHomeReferralPopup/show", *buildLogPairs(pop))
    }

    /**
     * Every event from this dialog carries the same single configid pair, spread into reportEvent
     * as varargs.
     */
    private fun buildLogPairs(pop: ActivityPop): Array<Pair<String, Any?>> {
        return arrayOf(
            "configid" to pop.materialId
        )
    }

    /**
     * Declared after its use but lazy, so it is parsed on first access in afterViewsInflate. Any
     * exception thrown while parsing yields null.
     */
    private val pop by lazy {
        runCatching {
            GsonUtils.fromJson2(arguments?.getString("arg_referral_activity_pop"), ActivityPop::class.java)
        }.getOrNull()
    }
}
