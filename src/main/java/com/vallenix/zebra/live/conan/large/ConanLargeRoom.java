/*
 * Keeps the room information of a large room and reacts when it changes. updateRoomInfo stores the
 * new info and then refreshes room status and keynote data before posting a RoomAction with the
 * info. updateAppResouceUrl reads the global widget configs and takes the resource URL from the
 * first web app widget. It does this only while no URL is set yet, and it then posts a
 * WebViewUrlEvent on the default EventBus.
 */
package com.vallenix.zebra.live.conan.large;

import com.vallenix.zebra.live.conan.BaseRoom;
import com.vallenix.zebra.live.engine.conan.large.RoomInfo;
import com.vallenix.zebra.live.engine.conan.widget.AppResource;
import com.vallenix.zebra.live.engine.conan.widget.WidgetConfig;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKeyUtils;
import com.vallenix.zebra.live.engine.interfaces.IRoomInfo;
import com.vallenix.zebra.live.module.eventbus.WebViewUrlEvent;
import com.vallenix.zebra.live.module.roomstatus.RoomStatusContract;
import com.vallenix.zebra.live.room.RoomAction;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

import unnamed.JsonDecoder;

public final class ConanLargeRoom extends BaseRoom implements RoomStatusContract.IRoomStatusHandler<RoomInfo> {
    @Override
    public void updateAppResouceUrl() {
        // Copies the field into a local, so the null check and the loop below use the same object.
        final IRoomInfo roomInfo = this.roomInfo;
        if (roomInfo == null) {
            return;
        }
        if (roomInfo.getGlobalWidgetConfig() != null) {
            for (WidgetConfig widget : roomInfo.getGlobalWidgetConfig()) {
                if (WidgetKeyUtils.isWebAppUrl(widget.getWidgetKey())) {
                    // Decodes the widget's data element into an AppResource to read its URL.
                    AppResource updateData = JsonDecoder.fromElement(widget.data, AppResource.class);
                    // Sets the URL only while it is still null, so once a URL is stored, later
                    // calls neither replace it nor post the event again.
                    if (appResourceUrl == null) {
                        appResourceUrl = updateData.appResourceUrl;
                        EventBus.getDefault().post(new WebViewUrlEvent());
                    }
                    // Stops at the first web app widget whether or not the URL was updated, so any
                    // later matching widgets are ignored.
                    break;
                }
            }
        }
    }

    public final void updateRoomInfo(final @Nullable RoomInfo roomInfo) {
        // The info is stored first, so the status and keynote updates below work from the new
        // value.
        this.roomInfo = roomInfo;
        updateRoomStatus();
        // A null roomInfo clears the keynote info instead of failing.
        updateKeynoteInfo(roomInfo == null ? null : roomInfo.keynoteInfo);
        // Posts the action with the new info as its data, even when that info is null.
        RoomAction.create().action(0).data(roomInfo).post();
    }

    @Override
    @Nullable
    public RoomInfo getRoomInfo() {
        // The cast is sound as long as roomInfo was last stored through updateRoomInfo, which only
        // stores RoomInfo or null.
        return (RoomInfo) roomInfo;
    }
}
