/*
 * Lets a click hide or restore a set of registered views, but only while a class is running.
 * attach registers the presenter with EventBus, and its onEvent then follows RoomAction posts. A
 * start-class action turns clicks on, and an end-class action drops the visibility switcher for
 * good. detach unregisters from EventBus and drops the switcher too, so views must be handed to
 * setViewsUnderControl before either of those happens.
 */
package com.vallenix.zebra.live.module.sale.clearscreen;

import android.view.View;

import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.module.sale.clearscreen.components.ClearScreenViewVisibilitySwitcher;
import com.vallenix.zebra.live.room.RoomAction;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ClearScreenPresenter extends BaseP<ClearScreenContract.IView> implements ClearScreenContract.IPresenter {

    /**
     * Starts false and is only ever set to true, so clicks do nothing until the first start-class
     * action arrives.
     */
    private boolean enabled;
    @Nullable
    private ClearScreenViewVisibilitySwitcher clearScreenViewVisibilitySwitcher = new ClearScreenViewVisibilitySwitcher();

    @NotNull
    private final View.OnClickListener onClickClearScreenListener = view -> handleClearScreenClick(this, view);
    private static final void handleClearScreenClick(ClearScreenPresenter clearScreenPresenter, View view) {
        Intrinsics.checkNotNullParameter(clearScreenPresenter, "this$0");
        // Both gates must pass: enabled must be set and the switcher must not have been destroyed.
        if (clearScreenPresenter.enabled) {
            ClearScreenViewVisibilitySwitcher clearScreenViewVisibilitySwitcher = clearScreenPresenter.clearScreenViewVisibilitySwitcher;
            if (clearScreenViewVisibilitySwitcher != null) {
                clearScreenViewVisibilitySwitcher.switch_();
            }
        }
    }

    // Entry point used by the click listener class to reach the private handler
    public static void performClearScreenClick(ClearScreenPresenter presenter, View view) {
        handleClearScreenClick(presenter, view);
    }

    @Override
    @NotNull
    public Class<ClearScreenContract.IView> getViewClass() {
        return ClearScreenContract.IView.class;
    }

    @NotNull
    public final View.OnClickListener getOnClickClearScreenListener() {
        return this.onClickClearScreenListener;
    }

    @Override
    public void attach(@NotNull ClearScreenContract.IView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attach(view);
        // Without this registration, onEvent never receives RoomAction posts and clicks stay
        // disabled.
        EventBus.getDefault().register(this);
    }

    public final void setViewsUnderControl(@NotNull List<? extends View> views) {
        Intrinsics.checkNotNullParameter(views, "views");
        ClearScreenViewVisibilitySwitcher clearScreenViewVisibilitySwitcher = this.clearScreenViewVisibilitySwitcher;
        if (clearScreenViewVisibilitySwitcher != null) {
            clearScreenViewVisibilitySwitcher.setViewsUnderControl(views);
        }
    }

    @Subscribe
    public void onEvent(@Nullable RoomAction roomAction) {
        if (roomAction != null) {
            int action = roomAction.getAction();
            // Start-class only turns clicks on; it does not change any view's visibility.
            if (action == RoomAction.ROOM_ACTION_LARGE_START_CLASS) {
                this.enabled = true;
            } else if (action == RoomAction.ROOM_ACTION_LARGE_END_CLASS) {
                // End-class only drops the switcher, so views stay in whatever state the last
                // click left them.
                destroy();
            }
        }
    }

    @Override
    public void detach() {
        super.detach();
        EventBus.getDefault().unregister(this);
        // Dropping the switcher here also releases its references to the controlled views once the
        // view is detached.
        destroy();
    }

    private final void destroy() {
        this.clearScreenViewVisibilitySwitcher = null;
    }
}
