/*
 * Current coin widget state decoded from a WidgetState's data via JsonDecoder: total points,
 * teacher gift points, whether the teacher gift ceiling is reached, and a reward id.
 */
package com.vallenix.zebra.live.common.data.widget;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;

import unnamed.JsonDecoder;

public class CoinWidgetState extends BaseData {
    public int totalPoint;
    public boolean reachTeacherGiftCeiling;
    public int teacherGiftPoint;
    public int rewardId;

    public static CoinWidgetState parse(WidgetState state) {
        return JsonDecoder.fromElement(state.getData(), CoinWidgetState.class);
    }
}
