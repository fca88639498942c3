/*
 * Shows a centered dialog that asks the user to accept the registration, privacy and child-privacy
 * policies. Tapping a policy name in the text opens that policy. innerCreateDialog inflates the
 * binding and builds the dialog. afterViewsInflate then sizes the window, builds the linked text,
 * wires the agree and close buttons and logs an exposure event. Each button and each dismissal log
 * an analytics event tagged with the channel id from the arguments and with a phone status taken
 * from the pre-login result. The caller sets the agreement action through setOnProtocolAgreed.
 */
package com.vallenix.android.zebraenglish.login.phone

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import com.vallenix.android.zebraenglish.account.biz.databinding.DialogProtocolBinding
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import unnamed.Analytics
import unnamed.BaseDialogFragment
import unnamed.CallbackClickableSpan2
import unnamed.CardHelper
import unnamed.DialogWindowUtil
import unnamed.ResourceIds3
import unnamed.ThemeRes
import unnamed.ViewUtils2

class ProtocolDialog : BaseDialogFragment() {
    /**
     * Assigned in innerCreateDialog, and every later step reads it, so nothing may touch it before
     * the dialog has been created.
     */
    lateinit var binding: DialogProtocolBinding

    /**
     * Defaults to a no-op, so tapping agree with no registered callback still dismisses the dialog
     * and logs the event.
     */
    private var onProtocolAgreed: () -> Unit = {}

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogProtocolBinding.inflate(layoutInflater, null, false)

        val dialog = Dialog(requireActivity(), ThemeRes.LoginProtocolDialog)
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        // The returned window may be null, in which case the width and gravity below are skipped
        // and the dialog keeps its theme's layout.
        val window = DialogWindowUtil.configureWindow(dialog, false, true)
        window?.let {
            val attributes = it.attributes
            // Fixed width of 280dp, converted to pixels. The attributes are assigned back to the
            // window afterwards, which is what applies the change.
            attributes.width = ViewUtils2.dpToPx(280f)
            attributes.gravity = Gravity.CENTER
            it.attributes = attributes
        }

        // Segments are appended in order: a grey prefix, the registration and privacy names as
        // clickable spans, a line break, then the child-privacy name. This places the child policy
        // on a second line.
        val text = SpannableStringBuilder()
        CardHelper.appendSpan(text, "同意 ", ForegroundColorSpan(Color.parseColor("#99000000")),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        CardHelper.appendSpan(text, "用户注册协议、",
            CallbackClickableSpan2 {
                PrivacyServiceApi.userProtocolHelper.showUserRegisterProtocol(it)
            },
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        CardHelper.appendSpan(text, "隐私协议、", CallbackClickableSpan2 {
            PrivacyServiceApi.userProtocolHelper.showUserPrivacyProtocol(it)
        }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        CardHelper.appendSpan(text, "\n", ForegroundColorSpan(Color.parseColor("#99000000")),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        CardHelper.appendSpan(text, "儿童隐私政策", CallbackClickableSpan2 {
            PrivacyServiceApi.userProtocolHelper.showChildPrivacyProtocol(
                it
            )
        }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Clickable spans in a TextView only receive taps when LinkMovementMethod is set.
        binding.desc.movementMethod = LinkMovementMethod.getInstance()
        binding.desc.text = text
        // A transparent highlight hides the background the TextView paints behind a link while it
        // is pressed.
        binding.desc.highlightColor = binding.desc.context.resources.getColor(ResourceIds3.transparent)
        binding.agree.setOnClickListener(AgreeClickListener())
        binding.close.setOnClickListener(CloseProtocolClickListener())

        val channelId = getChannelId()
        val phoneStatus = getPhoneStatus()
        Analytics.logEventWithId(
            "/expose/UncheckedPop/enter",
            17454,
            "pagefrom" to channelId,
            "phonestatus" to phoneStatus
        )
    }

    /**
     * 关闭
     */
    private inner class CloseProtocolClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            dismiss()

            val channelId = getChannelId()
            val phoneStatus = getPhoneStatus()
            Analytics.logEvent(
                "/click/UncheckedPop/close",
                "pagefrom" to channelId,
                "phonestatus" to phoneStatus
            )
        }
    }

    /**
     * 同意协议
     */
    private inner class AgreeClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // The callback runs before dismiss, so it runs while the dialog is still showing.
            onProtocolAgreed.invoke()
            dismiss()

            val channelId = getChannelId()
            val phoneStatus = getPhoneStatus()
            Analytics.logEvent(
                "/click/UncheckedPop/agree",
                "pagefrom" to channelId,
                "phonestatus" to phoneStatus
            )
        }
    }

    /**
     * Logs the exit event on every dismissal that reaches this override, so it is logged in
     * addition to the close or agree events.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        val channelId = getChannelId()
        val phoneStatus = getPhoneStatus()
        Analytics.logEvent(
            "/click/UncheckedPop/exit",
            "pagefrom" to channelId,
            "phonestatus" to phoneStatus
        )
    }

    /**
     * Returns -1 when there are no arguments or when they have no channelId entry.
     */
    fun getChannelId(): Int {
        return arguments?.getInt("channelId", -1) ?: -1
    }

    /**
     * Returns 1 only when the pre-login result code equals 103000, and 0 for any other code.
     */
    fun getPhoneStatus(): Int {
        return if (BizAccountServiceApi.authLoginHelper.getPreLoginResultCode() == 103000) 1 else 0
    }

    fun setOnProtocolAgreed(onProtocolAgreed: () -> Unit) {
        this.onProtocolAgreed = onProtocolAgreed
    }
}
