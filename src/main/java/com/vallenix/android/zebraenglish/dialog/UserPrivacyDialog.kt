/*
 * A privacy-consent dialog whose text, links and buttons depend on a mode, and which reports the
 * user's choice to a suspended caller. showUserPrivacyDialog shows the fragment and waits. The
 * fragment maps the mode to a config and builds the description from its pieces, making protocol
 * names clickable. Each button handler turns the mode into a PrivacyDialogResult, posts it as a
 * fragment result under one shared key, then dismisses. The agree handler first sends a
 * synchronous local broadcast, and tracking events are skipped for the pre flavor and one vendor.
 */
package com.vallenix.android.zebraenglish.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import com.vallenix.android.zebraenglish.frog.addFrogByPath
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.zensazo.android.common.injector.ViewId
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.ProductFlavorUtils
import com.zebra.android.common.util.VendorUtils
import com.zebra.android.lib.zebraUi.ThemeManager
import com.zebra.android.ui.button.ZButton
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.privacy.PrivacyServiceApi
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppResourceIds
import unnamed.BaseDialogFragment
import unnamed.FragmentResultHandler
import unnamed.LayoutResourceIds
import unnamed.dpToPx
import unnamed.safeResume
import unnamed.ViewClickBinder

class UserPrivacyDialog :
    BaseDialogFragment() {

    companion object {
        /**
         * Suspends until the dialog posts a fragment result. resultKey must equal the literal used
         * in every click handler, both as the request key and as the bundle entry key. The final
         * cast expects the bundle to hold a PrivacyDialogResult under that key, and each of the
         * three handlers puts one there.
         */
        suspend fun showUserPrivacyDialog(
            activity: FragmentActivity,
            mode: UserPrivacyDialogMode
        ): PrivacyDialogResult {
            // The tag includes the mode, so each mode gets its own distinct tag string, for
            // example "UserPrivacyDialog:SECOND_CONFIRM".
            val dialogTag = "UserPrivacyDialog:$mode"
            val bundle = bundleOf(MODE to mode)
            val resultKey = "key.user.privacy.dialog"
            val resultBundle =
                suspendCancellableCoroutine<Bundle> { continuation ->
                    val resultHandler = FragmentResultHandler(activity, resultKey) { _, result ->
                        continuation.safeResume(result)
                    }
                    showDialogForJava(
                        activity.supportFragmentManager,
                        UserPrivacyDialog::class.java,
                        activity,
                        dialogTag,
                        false,
                        bundle,
                        resultHandler
                    )
                }
            return resultBundle.getSerializable(resultKey) as PrivacyDialogResult
        }

        /**
         * Agree gives PRIVACY_AGREED or one of the child results. Disagree gives PRIVACY_DISAGREED
         * or EXIT. Deny gives CHILD_PROTECTION_DENIED or EXIT.
         */
        enum class PrivacyDialogResult {
            PRIVACY_AGREED,
            PRIVACY_DISAGREED,

            // 用户退出弹窗
            EXIT,

            // 儿童保护模式下用户同意
            CHILD_PROTECTION_QUALIFIED,

            // 儿童保护模式下用户拒绝
            CHILD_PROTECTION_DENIED,

            // 用户选择监护人模式
            CHILD_PROTECTION_GUARDIAN_ACCEPTED,
        }
    }

    /**
     * Falls back to FIRST_LAUNCH when there are no arguments or the MODE entry is not a
     * UserPrivacyDialogMode.
     */
    private val mode: UserPrivacyDialogMode by lazy {
        arguments?.getSerializable(MODE) as? UserPrivacyDialogMode
            ?: UserPrivacyDialogMode.FIRST_LAUNCH
    }

    /**
     * The when covers every mode without an else, so adding a mode forces a new branch here. Only
     * FIRST_LAUNCH also checks the product flavor.
     */
    val config: UserPrivacyDialogConfig by lazy {
        when (mode) {
            UserPrivacyDialogMode.FIRST_LAUNCH -> {
                if (ProductFlavorUtils.isPreFlavor()) {
                    UserPrivacyDialogConfig.FIRST_LAUNCH_PRE
                } else {
                    UserPrivacyDialogConfig.FIRST_LAUNCH
                }
            }

            UserPrivacyDialogMode.PROTOCOL_UPDATED -> UserPrivacyDialogConfig.PROTOCOL_UPDATED
            UserPrivacyDialogMode.SECOND_CONFIRM -> UserPrivacyDialogConfig.SECOND_CONFIRM
            UserPrivacyDialogMode.CHILD_PROTECTION -> UserPrivacyDialogConfig.CHILD_PROTECTION
            UserPrivacyDialogMode.CHILD_PROTECTION_WITH_GUARDIAN -> UserPrivacyDialogConfig.CHILD_PROTECTION_WITH_GUARDIAN
        }
    }

    /**
     * A getter, so a new tag is built on each log call.
     */
    private val logTag
        get() = com.zebra.lib.log.tag(BizTag.Privacy, ContainerTag.NativeContainer)

    /**
     * These views are bound by resource name and are read only in afterViewsInflate and the click
     * handlers it installs.
     */
    @ViewId(resName = "dialogRoot")
    private lateinit var dialogRoot: ConstraintLayout

    @ViewId(resName = "titleTv")
    private lateinit var titleTv: TextView

    @ViewId(resName = "descTv")
    private lateinit var descTv: TextView

    @ViewId(resName = "tvDisagree")
    private lateinit var tvDisagree: TextView

    @ViewId(resName = "tvAgree")
    private lateinit var tvAgree: ZButton

    @ViewId(resName = "tvDeny")
    private lateinit var tvDeny: ZButton

    /**
     * Returns false, and results come only from the three button handlers below.
     */
    override fun cancelable(): Boolean = false

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(
            requireContext(),
            ThemeManager.theme.dialogTheme.styleRes
        )
        dialog.setContentView(LayoutResourceIds.user_privacy_dialog_layout)
        return dialog
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        trackEvent("/event/ZebraUserAgreement/enter")

        // Ordinary devices get 280dp. Special devices get 380dp on the pre flavor and 336dp
        // otherwise.
        val width = if (!ProductConfigManager.isSpecialDevice()) {
            dpToPx(280)
        } else if (ProductFlavorUtils.isPreFlavor()) {
            dpToPx(380)
        } else {
            dpToPx(336)
        }
        dialogRoot.setLayoutWidth(width)
        // Only the wider pre-flavor special-device layout gets the smaller 13sp text with 1dp
        // extra line spacing.
        if (ProductFlavorUtils.isPreFlavor() && ProductConfigManager.isSpecialDevice()) {
            descTv.setLineSpacing(dpToPx(1).toFloat(), 1f)
            descTv.textSize = 13f
        }
        val context = dialog.context
        titleTv.text = config.title
        // Without LinkMovementMethod, taps on the ClickableSpans below would not reach their
        // onClick.
        descTv.movementMethod = LinkMovementMethod.getInstance()
        // Pieces are appended in a fixed order: start text, register, privacy, abstract, child
        // protocol, end text. Empty pieces are skipped, so no zero-length span is attached.
        val descBuilder = SpannableStringBuilder()
        if (config.descStart.isNotEmpty()) {
            descBuilder.append(config.descStart)
        }
        if (config.registerProtocol.isNotEmpty()) {
            descBuilder.append(
                config.registerProtocol,
                ProtocolSpan(context) { c ->
                    PrivacyServiceApi.userProtocolHelper.showUserRegisterProtocol(c)
                },
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (config.privacyProtocol.isNotEmpty()) {
            descBuilder.append(
                config.privacyProtocol,
                ProtocolSpan(context) { c ->
                    PrivacyServiceApi.userProtocolHelper.showUserPrivacyProtocol(c)
                },
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (config.privacyAbstract.isNotEmpty()) {
            descBuilder.append(
                config.privacyAbstract,
                ProtocolSpan(context) { c ->
                    PrivacyServiceApi.userProtocolHelper.showUserPrivacyAbstract(c)
                },
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (config.childProtocol.isNotEmpty()) {
            descBuilder.append(
                config.childProtocol,
                ProtocolSpan(context) { c ->
                    PrivacyServiceApi.userProtocolHelper.showChildPrivacyProtocol(c)
                },
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (config.descEnd.isNotEmpty()) {
            descBuilder.append(config.descEnd)
        }
        // Stores an immutable SpannedString copy, so descBuilder is not the text the view holds.
        val descString = SpannedString(descBuilder)
        descTv.text = descString

        tvAgree.text = config.agree
        // The first three modes use the plain tvDisagree text and hide tvDeny. The child modes do
        // the reverse, so exactly one reject control is visible and config.disAgree labels it.
        if (mode in listOf(
                UserPrivacyDialogMode.FIRST_LAUNCH,
                UserPrivacyDialogMode.PROTOCOL_UPDATED,
                UserPrivacyDialogMode.SECOND_CONFIRM
            )
        ) {
            tvDisagree.text = config.disAgree
            tvDeny.visibility = View.GONE
            tvDisagree.visibility = View.VISIBLE
        } else {
            tvDeny.text = config.disAgree
            tvDeny.visibility = View.VISIBLE
            tvDisagree.visibility = View.GONE
        }

        // tvDeny is visible only in child modes. CHILD_PROTECTION gives CHILD_PROTECTION_DENIED,
        // and CHILD_PROTECTION_WITH_GUARDIAN gives EXIT. The result is posted before dismiss.
        ViewClickBinder.bindClick(tvDeny) {
            logTag.log("user click deny")
            parentFragmentManager.setFragmentResult(
                "key.user.privacy.dialog",
                bundleOf(
                    "key.user.privacy.dialog" to if (mode == UserPrivacyDialogMode.CHILD_PROTECTION) {
                        PrivacyDialogResult.CHILD_PROTECTION_DENIED
                    } else {
                        PrivacyDialogResult.EXIT
                    },
                )
            )
            dismiss()
        }

        ViewClickBinder.bindClick(tvAgree) {
            logTag.log("user click agree")
            trackEvent("/click/ZebraUserAgreement/agree")

            // 通知监听者弹窗按钮已被点击
            val senderHash = broadcastSenderHash
            // sendBroadcastSync runs the matching local receivers before it returns, so they run
            // before the fragment result below resumes the caller.
            val intent = Intent("DIALOG_BUTTON_CLICKED")
            intent.putExtra("DIALOG_CLASS", UserPrivacyDialog::class.java.name)
            intent.putExtra("broadcast_handler_hash", senderHash)
            LocalBroadcastManager.getInstance(mContextDelegate.obtainContext()).sendBroadcastSync(intent)

            parentFragmentManager.setFragmentResult(
                "key.user.privacy.dialog",
                bundleOf(
                    "key.user.privacy.dialog" to when (mode) {
                        // Every mode is listed, so each mode maps to a result with no else branch.
                        UserPrivacyDialogMode.FIRST_LAUNCH,
                        UserPrivacyDialogMode.PROTOCOL_UPDATED,
                        UserPrivacyDialogMode.SECOND_CONFIRM -> PrivacyDialogResult.PRIVACY_AGREED

                        UserPrivacyDialogMode.CHILD_PROTECTION -> PrivacyDialogResult.CHILD_PROTECTION_QUALIFIED
                        UserPrivacyDialogMode.CHILD_PROTECTION_WITH_GUARDIAN -> PrivacyDialogResult.CHILD_PROTECTION_GUARDIAN_ACCEPTED
                    }
                )
            )
            dismiss()
        }

        ViewClickBinder.bindClick(tvDisagree) {
            logTag.log("user click exit")
            trackEvent("/click/ZebraUserAgreement/exit")
            // For example, FIRST_LAUNCH outside the pre flavor gives PRIVACY_DISAGREED.
            // SECOND_CONFIRM, or any mode on the pre flavor, gives EXIT.
            parentFragmentManager.setFragmentResult(
                "key.user.privacy.dialog",
                bundleOf(
                    "key.user.privacy.dialog" to
                            if (mode == UserPrivacyDialogMode.SECOND_CONFIRM || ProductFlavorUtils.isPreFlavor()) {
                                PrivacyDialogResult.EXIT
                            } else {
                                PrivacyDialogResult.PRIVACY_DISAGREED
                            }
                )
            )
            dismiss()
        }
    }

    /**
     * Records the path only when the build is not the pre flavor and the vendor is not
     * "oppo_preinstall". Otherwise the event is silently dropped.
     */
    fun trackEvent(fullPath: String) {
        if (!ProductFlavorUtils.isPreFlavor() &&
            VendorUtils.vendor != "oppo_preinstall"
        ) {
            addFrogByPath(fullPath)
        }
    }

    /**
     * Holds the dialog context it was built with and passes that context to its click action. In
     * this file the action opens one of the protocol pages.
     */
    class ProtocolSpan(
        private val context: Context,
        private val onClickSpan: (Context) -> Unit
    ) : ClickableSpan() {

        /**
         * Replaces the default link look with no underline and the fixed link color.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = linkColor
        }

        /**
         * Resolved once when the span is built, not on each draw.
         */
        private val linkColor = context.resources.getColor(AppResourceIds.global_blue10)

        override fun onClick(widget: View) {
            // 忽略 100ms 内的重复点击
            if (!ViewClickBinder.isFastClick(100L)) {
                onClickSpan(context)
            }
        }
    }
}

/**
 * Shared by the companion's bundleOf and the lazy mode lookup, so both must use this same key.
 */
private const val MODE = "UserPrivacyDialog.mode"
