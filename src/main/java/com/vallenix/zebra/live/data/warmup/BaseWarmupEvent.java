/*
 * Holds the fields shared by warmup widget events and decodes them from a widget event's data with
 * GsonHelper. Each subclass declares its own static parse, which decodes into that subclass's
 * type.
 */
package com.vallenix.zebra.live.data.warmup;

import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;

public class BaseWarmupEvent extends BaseData {
    public int state;
    public String errorCode;
    public int resultCode;

    public static final int NEW_ROUND_RESPONSE = 1;
    public static final int START_UP_RESPONSE = 2;
    public static final int START_TAKE_PHOTO_RESPONSE = 3;
    public static final int END_TAKE_PHOTO_RESPONSE = 4;
    public static final int START_VIEW_PHOTO_RESPONSE = 5;
    public static final int END_VIEW_PHOTO_RESPONSE = 6;

    public static final int RESULT_OK = 0;

    /**
     * Only a resultCode of exactly 0 counts as success.
     */
    public boolean isResultOk() {
        return resultCode == RESULT_OK;
    }

    public static BaseWarmupEvent parse(WidgetEvent event) {
        return GsonHelper.fromJson(event.getData(), BaseWarmupEvent.class);
    }
}
