/*
 * Warmup event carrying one image index, decoded from a widget event's data.
 */
package com.vallenix.zebra.live.data.warmup;

import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;

public class StartTakePhoto extends BaseWarmupEvent {
    public int imageIdx;

    public static StartTakePhoto parse(WidgetEvent event) {
        return GsonHelper.fromJson(event.getData(), StartTakePhoto.class);
    }
}
