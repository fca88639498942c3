/*
 * Coin change event decoded from a WidgetEvent's data via JsonDecoder: whether to show the add
 * animation, the source type, the point difference and the new total.
 */
package com.vallenix.zebra.live.common.data.widget;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;

import unnamed.JsonDecoder;

public class CoinWidgetEvent extends BaseData {
    public boolean showAddAnim;
    public int fromType;
    public int diffPoint;
    public int totalPoint;

    public static CoinWidgetEvent parse(WidgetEvent event) {
        return JsonDecoder.fromElement(event.getData(), CoinWidgetEvent.class);
    }
}
