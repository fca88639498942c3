/*
 * Adds three things to the base chat presenter: a not-begun flag, an abstract stream of
 * open-comment signals, and an EventBus subscription that hides the chat when the large class
 * ends. The presenter registers with EventBus in attach and unregisters in detach, so each attach
 * must be matched by a detach.
 */
package com.vallenix.zebra.live.module.sale.chat;

import com.vallenix.zebra.live.module.chat.BaseChatPresenter;
import com.vallenix.zebra.live.module.sale.chat.contract.ISaleView;
import com.vallenix.zebra.live.room.RoomAction;

import kotlinx.coroutines.flow.SharedFlow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public abstract class SaleChatPresenter<T extends ISaleView> extends BaseChatPresenter<T> {
    /**
     * Starts true, and only setNotBegin changes it.
     */
    private boolean isNotBegin = true;

    public final boolean isNotBegin() {
        return this.isNotBegin;
    }

    public final void setNotBegin(boolean notBegin) {
        this.isNotBegin = notBegin;
    }

    @NotNull
    public abstract SharedFlow<Unit> getOpenComment();

    @Override
    public void attach(@NotNull T view) {
        super.attach(view);
        // Greenrobot EventBus throws when the same subscriber registers twice, so attach must not
        // run again without a detach in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detach() {
        // The view is detached before super.detach runs, while getV still returns it.
        ISaleView v = (ISaleView) getV();
        if (v != null) {
            v.detach();
        }
        super.detach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(@Nullable RoomAction roomAction) {
        if (roomAction == null) {
            return;
        }
        if (roomAction.getAction() == RoomAction.ROOM_ACTION_LARGE_END_CLASS) {
            ISaleView v = (ISaleView) getV();
            if (v != null) {
                v.makeChatGone();
            }
        }
    }
}
