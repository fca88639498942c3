/*
 * Handles user data met while a replay seeks. Widget events are queued on the sender through
 * sendUserDataLater unless their widget key is a magic pen. Any other user data, and the start and
 * end callbacks, do nothing.
 */
package com.vallenix.zebra.live.module.large.seek;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKeyUtils;
import com.vallenix.zebra.live.replay.ReplayUserdataSeekingHandler;
import com.vallenix.zebra.live.replay.SendUserDataDelegate;

import org.jetbrains.annotations.NotNull;

public final class OtherSeekHandler
implements ReplayUserdataSeekingHandler {
    private final boolean isNotSendEvent(WidgetEvent event) {
        return WidgetKeyUtils.isMagicPen(event.getWidgetKey());
    }

    @Override
    public void onSeekingEnd(@NotNull SendUserDataDelegate sender) {
    }

    @Override
    public void onSeekingProcess(@NotNull IUserData userData, @NotNull SendUserDataDelegate sender) {
        // isNotSendEvent is true for magic-pen keys, so those events are dropped while seeking.
        if (userData instanceof WidgetEvent && !this.isNotSendEvent((WidgetEvent)userData)) {
            sender.sendUserDataLater(userData);
        }
    }

    @Override
    public void onSeekingStart() {
    }
}
