package com.vallenix.zebra.live.engine.common.userdata.widget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A widget pairs a required typed data object with an optional raw payload.
 */
public interface Widget<Data extends WidgetData> {


    /**
     * @return widget 数据
     */
    @NotNull
    Data getWidgetData();

    /**
     * @return widget payload，可能为 null
     */
    @Nullable
    byte[] getPayload();

}
