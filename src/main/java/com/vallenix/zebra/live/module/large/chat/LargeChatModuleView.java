/*
 * Builds the chat panel for large classes by inflating its layout into the parent, finding the
 * refresh layout, message list, input hint, ban text and bottom containers, and handing them to
 * the base chat view. The adapter it makes asks the presenter for the team and sends each message
 * back to decorateMessageBlock for its text. A new-message toast is kept here: onNotifyNewMsg sets
 * its text, and tapping it calls scrollToBottom, which trims messages held in memory, jumps to the
 * last item and resets the scroll state before telling the presenter.
 */
package com.vallenix.zebra.live.module.large.chat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.common.helper.ViewHelper;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.SendMessage;
import com.vallenix.zebra.live.module.chat.BaseChatModuleView;
import com.vallenix.zebra.live.module.chat.BaseChatPresenter;
import com.vallenix.zebra.live.module.chat.ChatMsgAdapter;
import com.vallenix.zebra.live.module.chat.contract.IPresenter;
import com.vallenix.zebra.live.ui.utils.LiveLangUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ViewUtils2;

public class LargeChatModuleView extends BaseChatModuleView {

    @Nullable
    private TextView newMsgView;

    @NotNull
    private final int[] viewIds = new int[]{
            R.id.live_chat_input_hint
    };

    /**
     * Makes a new adapter on every call; with no presenter the team passed in is null, and each
     * message's text comes from decorateMessageBlock.
     */
    @Override
    @NotNull
    public ChatMsgAdapter<IUserData> getChatMsgAdapter() {
        BaseChatPresenter chatPresenter = getChatPresenter();
        return new LargeChatMsgAdapter(chatPresenter != null ? chatPresenter.getTeam() : null,
                new ChatMsgAdapter.MessageDecorator() {
                    @NotNull
                    @Override
                    public CharSequence decorate(@NotNull SendMessage message) {
                        return LargeChatModuleView.this.decorateMessageBlock(message);
                    }
                });
    }

    /**
     * The order matters: every view is found and set before initGestureRecyclerView runs, so that
     * call can see the recycler view.
     */
    public LargeChatModuleView(@Nullable Activity context, @Nullable ViewGroup parentView, @Nullable LargeChatPresenter<?> presenter) {
        super(context, parentView, presenter);

        // With attachToRoot true and a non-null parent, inflate returns the parent itself, so
        // every later findViewById searches the whole parent and not only the new layout.
        setLiveChatContainerView(LayoutInflater.from(context).inflate(R.layout.conanlive_view_live_chat, parentView, true));
        View liveChatContainerView = getLiveChatContainerView();
        setSwipeRefreshLayout(liveChatContainerView != null ? liveChatContainerView.findViewById(R.id.live_swipe_refresh) : null);
        View liveChatContainerView1 = getLiveChatContainerView();
        setRecyclerView(liveChatContainerView1 != null ? liveChatContainerView1.findViewById(R.id.live_list) : null);
        View liveChatContainerView2 = getLiveChatContainerView();
        setChatHintView(liveChatContainerView2 != null ? liveChatContainerView2.findViewById(R.id.live_chat_input_hint) : null);
        View liveChatContainerView3 = getLiveChatContainerView();
        // The toast is stored here rather than in the base class, because only this view listens
        // to its clicks and sets its text and visibility.
        newMsgView = liveChatContainerView3 != null ? liveChatContainerView3.findViewById(R.id.live_new_msg_toast) : null;
        if (newMsgView != null) {
            newMsgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onNewMsgClick(LargeChatModuleView.this, view);
                }
            });
        }
        View liveChatContainerView4 = getLiveChatContainerView();
        setLiveBottomBanText(liveChatContainerView4 != null ? liveChatContainerView4.findViewById(R.id.live_bottom_ban_text) : null);
        View liveChatContainerView5 = getLiveChatContainerView();
        setLiveBottomButtonContainer(liveChatContainerView5 != null ? liveChatContainerView5.findViewById(R.id.live_bottom_button_container) : null);
        View liveChatContainerView6 = getLiveChatContainerView();
        setLiveBottomBanTextContainer(liveChatContainerView6 != null ? liveChatContainerView6.findViewById(R.id.live_bottom_ban_text_container) : null);

        // Registers this view as the click listener for each id in viewIds, which at present holds
        // only the input hint.
        ViewHelper.setChildOnClickListener(getLiveChatContainerView(), getViewIds(), LargeChatModuleView.this);

        initGestureRecyclerView();
    }

    @Nullable
    public final TextView getNewMsgView() {
        return newMsgView;
    }

    public final void setNewMsgView(@Nullable TextView textView) {
        this.newMsgView = textView;
    }

    @NotNull
    @Override
    public final int[] getViewIds() {
        return this.viewIds;
    }

    /**
     * Only updates the toast's text; whether it is shown is left to setNewMsgViewVisibility.
     */
    @Override
    public void onNotifyNewMsg() {
        TextView textView = newMsgView;
        if (textView != null) {
            textView.setText(LiveLangUtils.getString(R.string.conanlive_chat_new_message));
        }
    }

    @Override
    public void setNewMsgViewVisibility(int visibility) {
        TextView textView = newMsgView;
        if (textView != null) {
            textView.setVisibility(visibility);
        }
    }

    /**
     * Trimming runs first so the item count read below is that of the trimmed list, and the scroll
     * targets the real last item.
     */
    @Override
    public void scrollToBottom() {
        truncateInMemMsgIfNeed();
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            RecyclerView.LayoutManager linearLayoutManager = getLinearLayoutManager();
            // The target is the item count minus one, the last index; with no layout manager the
            // target becomes -1.
            recyclerView.scrollToPosition((linearLayoutManager != null ? linearLayoutManager.getItemCount() : 0) - 1);
        }
        RecyclerView recyclerView1 = getRecyclerView();
        if (recyclerView1 != null) {
            // Scrolls a further 100 dp after the jump, so a last item taller than the screen is
            // shown down to its end.
            recyclerView1.scrollBy(0, ViewUtils2.dpToPx(100.0f));
        }
        // Hides the toast and resets the bottom flag and the scroll offset, so new messages are
        // counted again from the bottom.
        setNewMsgViewVisibility(8);
        setLastAtBottom(true);
        setTotalScrollY(0);
        IPresenter chatPresenter = getChatPresenter();
        if (chatPresenter != null) {
            chatPresenter.notifyScrollEnd();
        }
    }

    private static void onNewMsgClick(@NotNull LargeChatModuleView chatView, View view) {
        chatView.scrollToBottom();
    }
}
