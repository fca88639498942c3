/*
 * Warmup event carrying the next image index, decoded from a widget event's data.
 */
package com.vallenix.zebra.live.data.warmup;

import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;

public class EndViewPhoto extends BaseWarmupEvent {
    public int nextImageIdx;

    public static EndViewPhoto parse(WidgetEvent event) {
        return GsonHelper.fromJson(event.getData(), EndViewPhoto.class);
    }
}
