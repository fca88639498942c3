/*
 * Shows a full-screen, non-cancelable popup for a successfully claimed renewal coupon, built from
 * a JSON popup object plus pack id, VIP flag, card type and tracking-params JSON passed in the
 * fragment arguments. innerCreateDialog inflates the binding first, and afterViewsInflate then
 * checks the popup, fills the views, wires the clicks and starts the exposure clock. onPause and
 * onResume add up the visible time, and onDismiss reports the total and clears the timing state.
 * Every analytics event shares the parameter set from buildAnalyticsParams, and the main button
 * passes the popup URL to urlCallback, which the caller sets.
 */
package com.zebra.pedia.home.preorder.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment
import com.vallenix.android.zebraenglish.home.databinding.DialogPreorderCouponSuccessBinding
import com.vallenix.android.zebraenglish.util.FontUtils
import com.zebra.pedia.home.preorder.data.PreOrderRenewalPopupVO
import com.zebra.service.account.AccountServiceApi
import org.json.JSONObject
import unnamed.Analytics
import unnamed.BizTagProvider
import unnamed.GsonUtils
import unnamed.PlaybackListener2
import unnamed.StringResources9
import unnamed.StyleResources
import unnamed.ViewClickBinder

/**
 * 续购领券成功弹窗。
 */
@StabilityInferred(parameters = 0)
class PreOrderCouponSuccessDialog : BaseHomeDialogFragment(), BizTagProvider {

    /**
     * Bundle keys read by the lazy properties below.
     */
    companion object {
        private const val ARG_PREORDER_RENEWAL_POPUP = "arg_preorder_renewal_popup"
        private const val ARG_PREORDER_PACK_ID = "arg_preorder_pack_id"
        private const val ARG_PREORDER_IS_VIP = "arg_preorder_is_vip"
        private const val ARG_PREORDER_CARD_TYPE = "arg_preorder_card_type"
        private const val ARG_PREORDER_TRACKING_PARAMS = "arg_preorder_tracking_params"
    }

    private lateinit var binding: DialogPreorderCouponSuccessBinding

    /**
     * Parsed once, on first access; any parse failure gives null, which makes afterViewsInflate
     * dismiss the dialog at once.
     */
    private val renewalPopup: PreOrderRenewalPopupVO? by lazy {
        runCatching {
            GsonUtils.fromJson2(
                arguments?.getString(ARG_PREORDER_RENEWAL_POPUP),
                PreOrderRenewalPopupVO::class.java,
            )
        }.getOrNull()
    }

    /**
     * Falls back to 0 with no arguments; Bundle.getLong also returns 0 for an absent key.
     */
    private val packId: Long by lazy {
        arguments?.getLong(ARG_PREORDER_PACK_ID) ?: 0L
    }

    private val isVip: Boolean by lazy {
        arguments?.getBoolean(ARG_PREORDER_IS_VIP) ?: false
    }

    private val cardType: Int by lazy {
        arguments?.getInt(ARG_PREORDER_CARD_TYPE) ?: 0
    }

    /**
     * Flattens the top-level JSON object into string values; missing or malformed JSON, including
     * the "" fallback, throws inside runCatching and yields an empty map, so "couponids" is then
     * reported as "".
     */
    private val trackingParams: Map<String, String> by lazy {
        runCatching {
            val json = JSONObject(arguments?.getString(ARG_PREORDER_TRACKING_PARAMS) ?: "")
            json.keys().asSequence().associateWith { json.optString(it) }
        }.getOrNull()
            ?: emptyMap()
    }

    /**
     * Gets popup.url when the main button is clicked, just before the dialog dismisses; if it is
     * null the click only dismisses.
     */
    var urlCallback: ((String?) -> Unit)? = null

    /** 当前展示会话启动时间（ms，elapsedRealtime）。 */
    private var exposeStartTime: Long = 0L

    /** 暂停/恢复后累计的有效展示时长（ms）。 */
    private var accumulatedDuration: Long = 0L

    /** 展示会话是否因暂停而中断，恢复时需重新计时。 */
    private var exposePaused: Boolean = false

    /**
     * Relies on innerCreateDialog having already assigned binding.
     */
    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.attributes?.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // A missing or invalid popup dismisses before exposeStartTime is set, so the timing code
        // stays idle and onDismiss reports no duration.
        val popup = renewalPopup?.takeIf { it.isValidForDisplay() }
        if (popup == null) {
            dismissAllowingStateLoss()
            return
        }

        // A non-zero start time marks a running exposure session for onPause, onResume and
        // onDismiss.
        exposeStartTime = SystemClock.elapsedRealtime()

        Analytics.reportEvent(
            "/expose/LaunchNew/renewalReservation",
            *buildAnalyticsParams(popup.couponAmount),
        )

        // 将 "${...}" 包裹的内容去掉标记并高亮；解析失败时显示原文
        val subtitleText: CharSequence = popup.subtitle.takeIf { !it.isNullOrEmpty() }?.let {
            // Example: "Save ${20} now" becomes "Save 20 now" with the highlight range 5 until 7.
            // An unclosed "${" copies the rest of the text verbatim, marker included.
            runCatching {
                val sb = StringBuilder()
                val highlights = mutableListOf<IntRange>()
                val openToken = "\${"
                val closeToken = "}"
                var cursor = 0
                while (cursor < it.length) {
                    val openIdx = it.indexOf(openToken, cursor)
                    if (openIdx < 0) {
                        sb.append(it, cursor, it.length)
                        break
                    }
                    val closeIdx = it.indexOf(closeToken, openIdx + openToken.length)
                    if (closeIdx < 0) {
                        sb.append(it, cursor, it.length)
                        break
                    }
                    sb.append(it, cursor, openIdx)
                    val dataStart = sb.length
                    sb.append(it, openIdx + openToken.length, closeIdx)
                    highlights.add(dataStart until sb.length)
                    cursor = closeIdx + closeToken.length
                }
                SpannableString(sb.toString()).apply {
                    for (hl in highlights) {
                        // The span end is exclusive, hence last + 1; an empty "${}" yields an
                        // empty range and a zero-length span.
                        setSpan(
                            ForegroundColorSpan(0xFF_FF_33_33.toInt()),
                            hl.first,
                            hl.last + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                }
            }.getOrDefault(it)
        } ?: ""

        // A null or empty subtitle shows as empty text.
        binding.tvSubtitle.text = subtitleText
        binding.tvAmount.text = popup.couponAmount.toString()
        binding.tvAmount.typeface = FontUtils.instance.getFangzhengcuyuanTypeface()
        // Uses the default button label when the server sends none.
        binding.btnMain.text = popup.buttonText
            ?: getString(StringResources9.home_preorder_renewal_bar_btn)

        val couponName = popup.couponDescription
        // Hides the coupon name when it is null or empty.
        if (couponName.isNullOrEmpty()) {
            binding.tvCouponName.visibility = View.GONE
        } else {
            binding.tvCouponName.visibility = View.VISIBLE
            binding.tvCouponName.text = popup.couponDescription
        }

        ViewClickBinder.setOnClick(binding.btnMain) {
            Analytics.reportEvent(
                "/click/LaunchNew/renewalReservation",
                *buildAnalyticsParams(popup.couponAmount),
            )
            urlCallback?.invoke(popup.url)
            dismissAllowingStateLoss()
        }

        ViewClickBinder.setOnClick(binding.btnClose) {
            Analytics.reportEvent(
                "/click/LaunchNew/closeRenewalReservation",
                *buildAnalyticsParams(popup.couponAmount),
            )
            dismissAllowingStateLoss()
        }

        // The root fills the screen height, so a tap outside the card is reported and handled like
        // the close button.
        binding.root.setOnClickListener {
            Analytics.reportEvent(
                "/click/LaunchNew/closeRenewalReservation",
                *buildAnalyticsParams(popup.couponAmount),
            )
            dismissAllowingStateLoss()
        }

        // 拦截卡片区域的点击，避免传递到外层
        binding.dialogCard.setOnClickListener { }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Example: 3000 ms before a pause, then 2000 ms after resuming, gives total 5000 ms.
        val runningDuration = if (exposeStartTime > 0) {
            SystemClock.elapsedRealtime() - exposeStartTime
        } else {
            0L
        }
        val total = accumulatedDuration + runningDuration
        if (total > 0) {
            Analytics.reportEvent(
                "/time/LaunchNew/renewalReservation",
                *buildList {
                    addAll(buildAnalyticsParams(renewalPopup?.couponAmount ?: 0).toList())
                    add("duration" to total)
                }.toTypedArray(),
            )
        }
        // Resets so that a later show of the same instance starts timing from zero.
        accumulatedDuration = 0L
        exposeStartTime = 0L
        exposePaused = false
    }

    override fun onPause() {
        super.onPause()
        // Adds the running segment to the accumulated time and flags the pause, so onResume
        // restarts the clock.
        if (exposeStartTime > 0) {
            accumulatedDuration += SystemClock.elapsedRealtime() - exposeStartTime
            exposeStartTime = 0L
            exposePaused = true
        }
    }

    override fun onResume() {
        super.onResume()
        // This restarts the clock only if a session was running or was interrupted by onPause.
        if (exposeStartTime > 0 || exposePaused) {
            exposeStartTime = SystemClock.elapsedRealtime()
            exposePaused = false
        }
    }

    /**
     * Returns a new tag object on each access.
     */
    override val bizTag: PlaybackListener2 get() = PreOrderCouponSuccessDialogTag()

    override fun getDialogStyle(): Int = StyleResources.FullScreenDialog_Theme_Dim70

    override fun cancelable(): Boolean = false

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        // binding must be set here, because afterViewsInflate and the click handlers use it.
        binding = DialogPreorderCouponSuccessBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext(), StyleResources.FullScreenDialog_Theme_Dim70)
        dialog.setContentView(binding.root)
        return dialog
    }

    /**
     * "islogin" is read at call time; "couponfee" uses two decimals, e.g. 20 gives "20.00", with
     * the default locale's decimal separator.
     */
    fun buildAnalyticsParams(couponAmount: Int): Array<out Pair<String, Any>> {
        return arrayOf(
            "packageid" to packId,
            "islogin" to if (AccountServiceApi.userLogic.isLogin()) 1 else 0,
            "isvip" to if (isVip) 1 else 0,
            "type" to cardType,
            "couponids" to (trackingParams["couponid"] ?: ""),
            "couponfee" to String.format("%.2f", couponAmount.toFloat()),
        )
    }
}
