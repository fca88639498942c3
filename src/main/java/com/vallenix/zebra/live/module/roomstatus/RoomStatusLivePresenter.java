/*
 * Listens to room user data and shows widget toasts in a live room. An event passes only if it is
 * a toast widget event of the expected type and the current student is not on its ignore list. The
 * toast is then posted to the room message handler and shown through a throttler with the
 * application context.
 */
package com.vallenix.zebra.live.module.roomstatus;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.widget.ToastData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKeyUtils;
import com.vallenix.zebra.live.engine.interfaces.IRoomInfo;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import unnamed.ToastThrottler;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RoomStatusLivePresenter<TRoomInfo extends IRoomInfo> extends RoomStatusPresenter<TRoomInfo> {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final int RANDOM_MIC = 1;

    private static final void showToastMessage(ToastData data) {
        String msg = data.msg;
        Map<String, Long> lastShowTimes = ToastThrottler.lastShownTimes;
        ToastThrottler.showToastOnce(AppContextProvider.context, msg);
    }

    @Override
    public void onUserData(@Nullable IUserData iUserData) {
        if (iUserData == null) {
            return;
        }
        // Only type 11000 is treated as a widget event, and the cast on the next line depends on
        // this check.
        if (iUserData.getType() != 11000) {
            return;
        }
        WidgetEvent widgetEvent = (WidgetEvent) iUserData;
        // Both conditions must hold: a toast widget key and widget event type 1. Anything else
        // returns quietly.
        if (!WidgetKeyUtils.isWidgetToast(widgetEvent.getWidgetKey()) || widgetEvent.getWidgetEventType() != 1) {
            return;
        }
        try {
            ToastData parseToast = ToastData.parse(widgetEvent);
            List<Integer> list = parseToast.ignoredUserIds;
            if (list != null) {
                // If the current student's id is in ignoredUserIds, the toast is dropped, and null
                // entries are skipped. For example, ignored ids [7, null, 12] with student id 12
                // return before posting.
                for (Integer userId : list) {
                    int id = getRoomBundle().getStudent().id;
                    if (userId != null && userId.intValue() == id) {
                        return;
                    }
                }
            }
            // Showing the toast is deferred to the room message handler, so it runs on that
            // handler's thread and not inline.
            getRoomInterface().getRoomMessageHandler().post(() -> showToast(parseToast));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(ToastData data) {
        showToastMessage(data);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
