/*
 * Warmup event carrying the index of the image to focus on, decoded from a widget event's data.
 */
package com.vallenix.zebra.live.data.warmup;

import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;

public class StartViewPhoto extends BaseWarmupEvent {
    public int focusOnImageIdx;

    public static StartViewPhoto parse(WidgetEvent event) {
        return GsonHelper.fromJson(event.getData(), StartViewPhoto.class);
    }
}
