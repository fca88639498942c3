package com.vallenix.zebra.live.data.stroke;

import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;

/**
 * Cursor position and state, parsed from the JSON of a widget state.
 */
public class MousePoint extends BaseData {
    // 定义了鼠标的各种状态

    public static final int MODE_NORMAL = 0;
    public static final int MODE_STROKE = 1;

    public static final int STATUS_DISSMISS = 0;
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_PRESS = 2;

    /**
     * @see MousePoint#MODE_NORMAL
     * @see MousePoint#MODE_STROKE
     */
    public int mode;
    /**
     * @see MousePoint#STATUS_DISSMISS
     * @see MousePoint#STATUS_NORMAL
     * @see MousePoint#STATUS_PRESS
     */
    public int status;

    public float x;
    public float y;

    /**
     * Gson fills the public fields; any field missing from the JSON keeps its Java default of 0.
     */
    public static MousePoint parse(WidgetState state) {
        return GsonHelper.fromJson(state.getData(), MousePoint.class);
    }
}
