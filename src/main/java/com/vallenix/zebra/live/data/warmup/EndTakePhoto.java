/*
 * Warmup event carrying an image index, a photo URL and the next index; WarmupState.refreshState
 * stores the URL at that index.
 */
package com.vallenix.zebra.live.data.warmup;

import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;

public class EndTakePhoto extends BaseWarmupEvent {
    public int imageIdx;
    public int nextImageIdx;
    public String photoUrl;

    public static EndTakePhoto parse(WidgetEvent event) {
        return GsonHelper.fromJson(event.getData(), EndTakePhoto.class);
    }
}
