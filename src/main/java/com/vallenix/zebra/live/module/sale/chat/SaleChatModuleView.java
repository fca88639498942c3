/*
 * Builds the sale-room chat panel on top of the base chat view. It inflates the chat layout, wires
 * the message list inside the supplied swipe container, looks up the input hint and the bottom ban
 * views, and installs a sale-specific message adapter. It also lets the presenter stack the list
 * from the end, append a system message, or hide the whole chat container. Each view lookup stores
 * null instead of failing when its parent view is missing.
 */
package com.vallenix.zebra.live.module.sale.chat;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.zebra.live.commerce.R;
import com.vallenix.zebra.live.common.helper.ViewHelper;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.SendMessage;
import com.vallenix.zebra.live.module.chat.BaseChatModuleView;
import com.vallenix.zebra.live.module.chat.BaseChatPresenter;
import com.vallenix.zebra.live.module.chat.ChatMsgAdapter;
import com.vallenix.zebra.live.module.sale.chat.contract.ISaleView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import unnamed.UiUtils2;

public class SaleChatModuleView extends BaseChatModuleView implements ISaleView {
    /**
     * Ids passed, together with this view, to ViewHelper.setChildOnClickListener; at present it
     * holds only the input hint.
     */
    @NotNull
    private final int[] viewIds = {R.id.merc_chat_input_hint};

    @Override
    @NotNull
    public final int[] getViewIds() {
        return this.viewIds;
    }

    public SaleChatModuleView(@Nullable Activity activity, @Nullable ViewGroup parentView, @NotNull FrameLayout swipeRefreshLayout, @Nullable SaleChatPresenter<?> presenter) {
        super(activity, parentView, presenter);
        // inflate with attachToRoot set to true returns the root. So when parentView is non-null,
        // the stored container is parentView itself, and every later findViewById searches the
        // whole parent.
        setLiveChatContainerView(LayoutInflater.from(activity).inflate(R.layout.merc_view_live_chat, parentView, true));
        setSwipeRefreshLayout(swipeRefreshLayout);
        FrameLayout swipeRefreshLayout2 = getSwipeRefreshLayout();
        // The list is looked up in the swipe container, not in the inflated layout, so that
        // container must hold merc_list.
        setRecyclerView(swipeRefreshLayout2 == null ? null : (RecyclerView) swipeRefreshLayout2.findViewById(R.id.merc_list));
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            // Adds a top gap above every item; LessonItemGapDecoration gives the size.
            recyclerView.addItemDecoration(new LessonItemGapDecoration());
        }
        View liveChatContainerView = getLiveChatContainerView();
        setChatHintView(liveChatContainerView == null ? null : (TextView) liveChatContainerView.findViewById(R.id.merc_chat_input_hint));
        View liveChatContainerView2 = getLiveChatContainerView();
        setLiveBottomBanText(liveChatContainerView2 == null ? null : (TextView) liveChatContainerView2.findViewById(R.id.merc_bottom_ban_text));
        View liveChatContainerView3 = getLiveChatContainerView();
        setLiveBottomButtonContainer(liveChatContainerView3 == null ? null : liveChatContainerView3.findViewById(R.id.merc_bottom_button_container));
        View liveChatContainerView4 = getLiveChatContainerView();
        setLiveBottomBanTextContainer(liveChatContainerView4 != null ? liveChatContainerView4.findViewById(R.id.merc_bottom_ban_text_container) : null);
        ViewHelper.setChildOnClickListener(getLiveChatContainerView(), getViewIds(), this);
        // Runs last, after the recycler view and the container views have been assigned.
        super.initGestureRecyclerView();
    }

    @Override
    @NotNull
    public ChatMsgAdapter<IUserData> getChatMsgAdapter() {
        BaseChatPresenter baseChatPresenter = getChatPresenter();
        // A new SaleChatMsgAdapter is built on each call. The team is null when no presenter is
        // set, and message decoration is routed back to decorateMessageBlock.
        return new SaleChatMsgAdapter(baseChatPresenter != null ? baseChatPresenter.getTeam() : null, new ChatMsgAdapter.MessageDecorator() {
            @Override
            @NotNull
            public CharSequence decorate(@NotNull SendMessage message) {
                return SaleChatModuleView.this.decorateMessageBlock(message);
            }
        });
    }

    @Override
    public void recyclerViewShouldFromEnd() {
        LinearLayoutManager linearLayoutManager = getLinearLayoutManager();
        if (linearLayoutManager != null) {
            // With stack-from-end on, items fill from the bottom of the list upward.
            linearLayoutManager.setStackFromEnd(true);
        }
    }

    @Override
    public void showSystemMessage() {
        ChatMsgAdapter<IUserData> chatAdapter = getChatAdapter();
        if (chatAdapter != null) {
            // A null message is added together with the getLastAtBottom() flag. The full-list
            // refresh that follows redraws every row, not just the new one.
            chatAdapter.addMsgToList(null, getLastAtBottom());
        }
        RecyclerView.Adapter chatAdapter2 = getChatAdapter();
        if (chatAdapter2 != null) {
            chatAdapter2.notifyDataSetChanged();
        }
    }

    @Override
    public void makeChatGone() {
        View liveChatContainerView = getLiveChatContainerView();
        if (liveChatContainerView != null) {
            // GONE takes the container out of layout as well as out of sight.
            liveChatContainerView.setVisibility(View.GONE);
        }
    }

    public static final class LessonItemGapDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
            // The top offset is four times the display density, which is 4 dp in pixels; at
            // density 2.75 this gives 11 px after truncation. RecyclerView zeroes outRect before
            // asking, so left, right and bottom stay 0.
            outRect.top = (int) (UiUtils2.getDisplayMetricsChecked(AppContextProvider.context, "ApplicationHelper.getInstance()", "ApplicationHelper.getInstance().resources").density * 4);
        }
    }
}
