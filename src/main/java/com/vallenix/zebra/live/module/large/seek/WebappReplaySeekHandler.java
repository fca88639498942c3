/*
 * Collects web-app widget states and events seen while a replay seeks, and when seeking ends sends
 * at most the last two of them, oldest first. A PageState clears the collected items, so only
 * web-app data after the latest page change can be sent; onSeekingStart clears them too.
 */
package com.vallenix.zebra.live.module.large.seek;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.PageState;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKeyUtils;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;
import com.vallenix.zebra.live.replay.ReplayUserdataSeekingHandler;
import com.vallenix.zebra.live.replay.SendUserDataDelegate;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

public final class WebappReplaySeekHandler
implements ReplayUserdataSeekingHandler {
    @NotNull
    private final LinkedList<IUserData> list = new LinkedList();

    @Override
    public void onSeekingEnd(@NotNull SendUserDataDelegate sender) {
        // Example: collected [A, B, C] sends B then C, [A] sends just A, and an empty list sends
        // nothing. C is removed first but sent last, and A stays in the list until the next start
        // or PageState.
        if (!this.list.isEmpty()) {
            IUserData last1 = this.list.removeLast();
            if (!this.list.isEmpty()) {
                IUserData last2 = this.list.removeLast();
                sender.sendUserData(last2);
            }
            sender.sendUserData(last1);
        }
    }

    @Override
    public void onSeekingProcess(@NotNull IUserData userData, @NotNull SendUserDataDelegate sender) {
        if (userData instanceof PageState) {
            this.list.clear();
        }
        if (userData instanceof WidgetState && WidgetKeyUtils.isWebApp(((WidgetState)userData).getWidgetKey())) {
            this.list.addLast(userData);
        }
        if (userData instanceof WidgetEvent && WidgetKeyUtils.isWebApp(((WidgetEvent)userData).getWidgetKey())) {
            this.list.addLast(userData);
        }
    }

    @Override
    public void onSeekingStart() {
        this.list.clear();
    }
}
