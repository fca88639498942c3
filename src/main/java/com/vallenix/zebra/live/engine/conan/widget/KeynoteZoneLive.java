/*
 * Decodes a widget state's JSON payload into one state value, CLOSED (0) or OPENED (100).
 * getKeynoteZoneLiveWidgetState scans a room's global widget states and parses the first one whose
 * key WidgetKeyUtils classifies as teacher video.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.conan.large.RoomInfo;
import com.google.gson.JsonElement;

import java.util.List;

import unnamed.JsonDecoder;

public class KeynoteZoneLive extends BaseData {

    public static final int CLOSED = 0;
    public static final int OPENED = 100;

    public int state;

    public static KeynoteZoneLive parse(WidgetState widgetState) {
        JsonElement jsonElement = widgetState.getData();
        return JsonDecoder.fromElement(jsonElement, KeynoteZoneLive.class);
    }

    /**
     * Returns null when the room has no global widget state list or when no entry matches; only
     * the first match is parsed, and later ones are ignored.
     */
    public static KeynoteZoneLive getKeynoteZoneLiveWidgetState(RoomInfo roomInfo) {
        List<WidgetState> widgetStateList = roomInfo.globalWidgetState;
        if (widgetStateList == null) {
            return null;
        }
        for (WidgetState widgetState : widgetStateList) {
            if (WidgetKeyUtils.isTeacherVideo(widgetState.getWidgetKey())) {
                return KeynoteZoneLive.parse(widgetState);
            }
        }
        return null;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
