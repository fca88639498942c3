/*
 * Live-class chat view that only lets the user type and send when the presenter's state allows it.
 * Tapping the input hint opens a separate full-width input activity for a result and passes it the
 * current draft. The presenter routes that result back into handleInputChatMsg. There the text is
 * normalized into the draft and, when confirmed, sent through trySendMsg with a 500 ms throttle.
 * updateKeyboardView switches the bottom bar between the input buttons and a ban-reason text,
 * using the same isChatAllowed check that gates input and sending.
 */
package com.vallenix.zebra.live.module.large.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.common.constant.RequestConst;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.module.chat.contract.ILiveView;
import com.vallenix.zebra.live.ui.utils.LiveLangUtils;

import java.io.IOException;

import unnamed.AppContextProvider;
import unnamed.ToastThrottler;

public class LargeLiveChatModuleView extends LargeChatModuleView implements ILiveView {

    /**
     * Holds the last text returned from the full-width input after newline and space
     * normalization. It is reset to EMPTY_MESSAGE after each successful send and on a null result.
     */
    private String draft;
    /**
     * Set when the input activity is launched and cleared when any result arrives in
     * handleInputChatMsg. While it is set, startFullWidthChat refuses to open a second input
     * screen.
     */
    private boolean isStartingInput;

    private ICLogger debugLog;

    private static final String EMPTY_MESSAGE = "";
    /**
     * Time in milliseconds of the last successful send. It stays 0 until the first send, so the
     * first message is never throttled.
     */
    private long lastSendTime = 0;

    public LargeLiveChatModuleView(Activity activity, ViewGroup rootView, LargeChatPresenter presenter) {
        super(activity, rootView, presenter);

        debugLog = LiveClogFactory.createBaseLog(LargeLiveChatModuleView.class.getSimpleName());

        getLiveChatContainerView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }

    /**
     * Empty in this view, so the calls from updateDraft and trySendMsg have no visible effect
     * here.
     */
    @Override
    public void updateInput(CharSequence originalDraft) {
    }

    /**
     * Returns null unless the presenter is the live subtype. startFullWidthChat and trySendMsg
     * check for null before using live-only state.
     */
    private LargeLiveChatPresenter getLiveChatPresenter() {
        if (getChatPresenter() instanceof LargeLiveChatPresenter) {
            return (LargeLiveChatPresenter)getChatPresenter();
        } else {
            return null;
        }
    }

    /**
     * Chat is allowed only when the user is not an admin, not banned, not under an all-ban, not in
     * a quiz and not in a web app. It requires getLiveChatPresenter() to be non-null.
     */
    private boolean isChatAllowed() {
        return !(getLiveChatPresenter().isAdmin() ||
                getLiveChatPresenter().isBanned() ||
                getLiveChatPresenter().isAllBanned() ||
                getLiveChatPresenter().isInQuiz() ||
                getLiveChatPresenter().isInWebApp());
    }

    /**
     * Logs the gating flags as key/value pairs. The per-flag values are logged as null when there
     * is no live presenter.
     */
    private void logInputClicked() {
        debugLog.i("logInputClicked",
                "isChatAllowed", isChatAllowed(),
                "presenter is null", getLiveChatPresenter() == null,
                "isStartingInput", isStartingInput,
                "isInQuiz", getLiveChatPresenter() != null ? getLiveChatPresenter().isInQuiz() : null,
                "isBanned", getLiveChatPresenter() != null ? getLiveChatPresenter().isBanned() : null,
                "isInWebApp", getLiveChatPresenter() != null ? getLiveChatPresenter().isInWebApp() : null
        );
    }

    /**
     * Returns early when there is no live presenter or a launch is already pending, or in quiz,
     * ban or web-app state. Otherwise it marks the launch pending and opens the input screen
     * prefilled with the draft.
     */
    private void startFullWidthChat() {
        if (getLiveChatPresenter() == null) {
            return;
        }

        if (isStartingInput) {
            return;
        }

        if (getLiveChatPresenter().isInQuiz() || getLiveChatPresenter().isBanned() || getLiveChatPresenter().isInWebApp()) {
            return;
        }

        // Set before launching so that a second tap before the result comes back is ignored.
        isStartingInput = true;
        Intent intent = new Intent(getActivity(), LargeFullWidthInputActivity.class);
        intent.putExtra("input_content", draft);
        // The request code must match the arg1 check in the presenter's handleMessage, or the
        // result is never delivered back here.
        getActivity().startActivityForResult(intent, RequestConst.START_CHAT);
        getActivity().overridePendingTransition(R.anim.conanlive_modal_in, R.anim.conanlive_modal_out);
    }

    private void toastMessageSendFailed() {
        ToastThrottler.showToastOnce(AppContextProvider.context,
                LiveLangUtils.getString(R.string.conanlive_toast_message_send_failed));
    }

    private void toastSendTooFrequently() {
        ToastThrottler.showToastOnce(AppContextProvider.context,
                LiveLangUtils.getString(R.string.conanlive_toast_message_send_too_frequently));
    }

    /**
     * Turns newlines into spaces, collapses runs of spaces and trims the ends. For example, "hi\n
     * there " becomes "hi   there ", then "hi there ", then "hi there". updateInput receives
     * newDraft only when chat is allowed.
     */
    private void updateDraft(String newDraft) {
        if (newDraft == null) {
            draft = EMPTY_MESSAGE;
            return;
        }
        newDraft = newDraft.replace('\n', ' ');
        StringBuilder original = new StringBuilder(newDraft);
        // collapse runs of spaces into a single space
        for (int i = 0; i < original.length(); ++i) {
            if (original.charAt(i) == ' ') {
                while (i + 1 < original.length() &&
                        original.charAt(i + 1) == ' ') {
                    original.deleteCharAt(i + 1);
                }
            }
        }
        draft = original.toString().trim();
        if (!isChatAllowed()) {
            return;
        }
        updateInput(newDraft);
    }

    @Override
    public void handleInputChatMsg(Intent data, int resultCode) {
        // Cleared first, whether the input was confirmed or cancelled, so the hint can open the
        // input screen again.
        isStartingInput = false;
        // Any result that carries "input_content" updates the draft, but only RESULT_OK triggers a
        // send. A cancelled edit is kept as the draft.
        if (data != null && data.getStringExtra("input_content") != null) {
            updateDraft(data.getStringExtra("input_content"));
            if (resultCode == Activity.RESULT_OK) {
                trySendMsg();
            }
        }
    }

    @Override
    public boolean isScrollEnd() {
        return getLastAtBottom();
    }

    @Override
    public void onClick(View v) {
        // Only the input hint is handled here, and only when chat is allowed. Every other view id
        // goes to the base class.
        if (v.getId() == R.id.live_chat_input_hint) {
            if (isChatAllowed()) {
                startFullWidthChat();
            }
        } else {
            super.onClick(v);
        }
    }

    /**
     * Checks run in order: live presenter present, draft non-empty, chat allowed, then throttle.
     * After a send at t=1000, a try at t=1400 gives 400 ≤ 500 and shows the toast, while one at
     * t=1501 gives 501 and sends.
     */
    public void trySendMsg() {
        if (getLiveChatPresenter() == null) {
            return;
        }
        if (draft.isEmpty()) {
            return;
        }
        if (!isChatAllowed()) {
            return;
        }

        if (System.currentTimeMillis() - lastSendTime <= 500L) {
            toastSendTooFrequently();
            return;
        }

        try {
            getLiveChatPresenter().sendMessage(draft, 0);
            // The timestamp and the draft reset run only after sendMessage returns. On an
            // IOException the draft is kept for a retry and the throttle window does not restart.
            lastSendTime = System.currentTimeMillis();
            draft = EMPTY_MESSAGE;
            updateInput(draft);
        } catch (IOException e) {
            toastMessageSendFailed();
            LogUtils.e(e.toString());
        }
    }





    /**
     * When chat is not allowed, the reason is chosen in order: banned, then all-banned, then
     * admin. Quiz or web-app state falls through to empty text but still hides the buttons.
     */
    @Override
    public void updateKeyboardView() {
        if (isChatAllowed()) {
            getLiveBottomBanTextContainer().setVisibility(View.GONE);
            getLiveBottomButtonContainer().setVisibility(View.VISIBLE);
            getLiveBottomBanText().setVisibility(View.GONE);
        } else {
            String banReason;
            if (getLiveChatPresenter().isBanned()) {
                banReason = LiveLangUtils.getString(R.string.conanlive_toast_banned);
            } else if (getLiveChatPresenter().isAllBanned()) {
                banReason = LiveLangUtils.getString(R.string.conanlive_toast_all_banned);
            } else if (getLiveChatPresenter().isAdmin()) {
                banReason = LiveLangUtils.getString(R.string.conanlive_chat_admin);
            } else {
                banReason = EMPTY_MESSAGE;
            }
            getLiveBottomBanText().setText(banReason);
            getLiveBottomBanText().setVisibility(View.VISIBLE);
            getLiveBottomBanTextContainer().setVisibility(View.VISIBLE);
            getLiveBottomButtonContainer().setVisibility(View.GONE);
        }
    }


}
