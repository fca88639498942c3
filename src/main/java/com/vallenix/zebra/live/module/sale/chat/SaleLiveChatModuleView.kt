/*
 * Runs the chat input of a sale live room. A tap on the input hint or an emission from the
 * presenter's openComment flow opens a full-screen input activity. Its result comes back through
 * handleInputChatMsg, which normalizes the text into draft and, on RESULT_OK, sends it through the
 * presenter. isChatAllowed gates both opening and sending, and the same presenter flags drive
 * updateKeyboardView, which swaps the input buttons for a notice. isStartingInput blocks a second
 * launch until a result arrives, and draft carries the text into the next launch as prefill.
 */
package com.vallenix.zebra.live.module.sale.chat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.vallenix.zebra.live.CommerceAndroid
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.commerce.R
import com.vallenix.zebra.live.common.constant.RequestConst
import com.vallenix.zebra.live.common.util.LogUtils
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.module.sale.chat.contract.ISaleLiveView
import com.vallenix.zebra.live.module.sale.frog.SaleEventFrogger
import com.zebra.android.common.util.observeInScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import unnamed.AppContextProvider
import unnamed.StringResources11
import unnamed.ToastThrottler
import java.io.IOException

class SaleLiveChatModuleView(
    activity: Activity?,
    group: ViewGroup?,
    swipeRefreshLayout: FrameLayout,
    presenter: SaleChatPresenter<*>?
) : SaleChatModuleView(activity, group, swipeRefreshLayout, presenter),
    ISaleLiveView {
    private val chatCLogger: ICLogger = LiveClogFactory.createBaseLog("SaleLiveChatModuleView")
    /**
     * Starts at 0, so the first send always clears the interval check: currentTimeMillis minus 0
     * is far above 500.
     */
    private var lastSendTime: Long = 0
    /**
     * Set just before the input activity starts and cleared only in handleInputChatMsg, so opens
     * in between are ignored.
     */
    private var isStartingInput = false
    /**
     * Null when chatPresenter is not a SaleLiveChatPresenter; chat then counts as not allowed, and
     * opening and sending do nothing.
     */
    private val liveChatPresenter: SaleLiveChatPresenter?
        get() = chatPresenter as? SaleLiveChatPresenter
    /**
     * Null until the first input result, and reset to EMPTY_MESSAGE after a send that does not
     * throw.
     */
    private var draft: String? = null

    init {
        // 隐藏导航栏
        liveChatContainerView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        liveChatPresenter?.let { presenter ->
            presenter.openComment.observeInScope(presenter + Dispatchers.Main.immediate) {
                openComment(
                    reason = "jsapi"
                )
            }
        }
    }

    //课中消息发送是否允许
    private val isChatAllowed: Boolean
        get() {
            val presenter = liveChatPresenter ?: return false
            // Any one flag blocks chat, admins included; a missing presenter also blocks it.
            return !(presenter.isNotBegin || presenter.isAdmin() || presenter.isBanned || presenter.isAllBanned || presenter.isInQuiz)
        }

    private fun logInputClicked() {
        val presenter = liveChatPresenter
        chatCLogger.i(
            "logInputClicked",
            "isChatAllowed", isChatAllowed,
            "presenter is null", presenter == null,
            "isStartingInput", isStartingInput,
            "isInQuiz", presenter?.isInQuiz,
            "isBanned", presenter?.isBanned,
        )
    }

    private fun openComment(reason: String) {
        liveChatPresenter?.onOpenComment(reason)
        SaleEventFrogger.frogger?.comment()
        // With no logged-in user, the login screen opens instead of the input activity.
        if (LiveAndroid.supports.currentUser == null) {
            CommerceAndroid.getCommerceSupport()?.toLoginActivity(activity)
        } else {
            if (isChatAllowed) {
                startFullWidthChat()
            }
        }
    }

    private fun startFullWidthChat() {
        val presenter = liveChatPresenter ?: return
        if (isStartingInput) return
        // Quiz and ban are checked again here even though isChatAllowed already covers them on the
        // openComment path.
        if (!(presenter.isInQuiz || presenter.isBanned)) {
            isStartingInput = true
            val intent = Intent(activity, SaleFullWidthInputActivity::class.java)
            intent.putExtra("input_content", draft)
            logInputClicked()
            // The request code marks this result; handleInputChatMsg is expected to receive it.
            activity?.startActivityForResult(intent, RequestConst.START_CHAT)
            activity?.overridePendingTransition(R.anim.live_alpha_in, R.anim.live_alpha_out)
        }
    }

    private fun toastMessageSendFailed() {
        ToastThrottler.showToastOnce(
            AppContextProvider.context,
            StringResources11.getString(R.string.merc_toast_message_send_failed)
        )
    }

    private fun toastSendTooFrequently() {
        ToastThrottler.showToastOnce(
            AppContextProvider.context,
            StringResources11.getString(R.string.merc_toast_message_send_too_frequently)
        )
    }

    override fun updateInput(content: CharSequence?) {
    }

    private fun trySendMsg() {
        // Only a non-null empty draft stops here; a null draft goes on to sendMessage.
        if (liveChatPresenter == null || draft != null && draft!!.isEmpty() || !isChatAllowed) {
            return
        }
        // The comparison is inclusive: a send 400 ms or exactly 500 ms after the last one only
        // shows the too-frequent toast, while one at 501 ms goes through.
        if (System.currentTimeMillis() - lastSendTime <= CHAT_MIN_SEND_INTERVAL) {
            toastSendTooFrequently()
            return
        }
        try {
            liveChatPresenter?.sendMessage(draft, 0)
            // The timestamp and the cleared draft are set only after sendMessage returns; on
            // IOException the draft is kept for the next open.
            lastSendTime = System.currentTimeMillis()
            draft = EMPTY_MESSAGE
            updateInput(draft)
        } catch (exception: IOException) {
            toastMessageSendFailed()
            LogUtils.e(exception.toString())
        }
    }


    private fun updateDraft(draftToSend: String?) {
        if (draftToSend == null) {
            draft = ""
            return
        }
        // Example: "  a\n\n b  " becomes "  a   b  " here, " a b " after collapsing, and "a b"
        // after trimming.
        val replaced = draftToSend.replace('\n', ' ')
        //trim one space to replace multi-space
        val sb = StringBuilder(replaced)
        //replace multi-space with single space
        var i = 0
        // On a space, the following spaces are deleted in place, so sb shrinks and i does not step
        // over them.
        while (i < sb.length) {
            if (sb[i] == ' ') {
                while (i + 1 < sb.length && sb[i + 1] == ' ') {
                    sb.deleteCharAt(i + 1)
                }
            }
            i++
        }
        draft = sb.toString()
        //then trim whitespace before and behind
        var startIndex = 0
        var endIndex = draft!!.length - 1
        var started = false
        // Two phases: startIndex moves forward past chars with code ≤ 32, then endIndex moves
        // back. Input that is all whitespace or empty ends with subSequence(startIndex,
        // startIndex), which gives "".
        while (startIndex <= endIndex) {
            val c = if (started) draft!![endIndex] else draft!![startIndex]
            val whiteSpace = c.code <= 32
            if (!started) {
                if (!whiteSpace) {
                    started = true
                } else {
                    startIndex++
                }
            } else {
                if (!whiteSpace) {
                    break
                }
                endIndex--
            }
        }
        val finalCS = draft!!.subSequence(startIndex, endIndex + 1)
        draft = finalCS.toString()
        if (!isChatAllowed) {
            return
        }
        // Receives replaced, the text with newlines turned into spaces but not collapsed or
        // trimmed, not the final draft.
        updateInput(replaced)
    }

    override fun handleInputChatMsg(data: Intent?, resultCode: Int) {
        isStartingInput = false
        val draftToSend: String? = data?.getStringExtra("input_content")
        // A missing extra leaves draft unchanged and skips sending, but isStartingInput is already
        // cleared.
        if (draftToSend == null) return
        updateDraft(draftToSend)
        // Any other result code still stores the normalized draft, which prefills the next open.
        if (resultCode == Activity.RESULT_OK) {
            trySendMsg()
        }
    }

    override fun isScrollEnd(): Boolean {
        return lastAtBottom
    }

    override fun onClick(v: View) {
        if (v.id == R.id.merc_chat_input_hint) {
            openComment(reason = "click")
        } else {
            super.onClick(v)
        }
    }

    override fun updateKeyboardView() {
        if (isChatAllowed) {
            liveBottomBanTextContainer?.visibility = View.GONE
            liveBottomButtonContainer?.visibility = View.VISIBLE
            liveBottomBanText?.visibility = View.GONE
        } else {
            val presenter = liveChatPresenter
            if (presenter != null) {
                // Precedence is not-begun, then banned, then all-banned; admin or quiz blocking
                // falls to empty text while the notice stays visible.
                val toastContent = if (presenter.isNotBegin) {
                    StringResources11.getString(R.string.merc_toast_not_begin)
                } else if (presenter.isBanned) {
                    StringResources11.getString(R.string.merc_toast_banned)
                } else if (presenter.isAllBanned) {
                    StringResources11.getString(R.string.merc_toast_all_banned)
                } else {
                    EMPTY_MESSAGE
                }
                liveBottomBanText?.text = toastContent
                liveBottomBanText?.visibility = View.VISIBLE
                liveBottomBanTextContainer?.visibility = View.VISIBLE
                liveBottomButtonContainer?.visibility = View.GONE
            }
        }
    }

    companion object {
        private const val EMPTY_MESSAGE = ""
        /**
         * In milliseconds, the same unit as System.currentTimeMillis in trySendMsg.
         */
        private const val CHAT_MIN_SEND_INTERVAL = 500L
    }
}
