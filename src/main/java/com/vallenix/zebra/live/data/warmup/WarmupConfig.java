/*
 * Warmup widget configuration holding a list of image resource ids, decoded from the config's data
 * field with GsonHelper.
 */
package com.vallenix.zebra.live.data.warmup;

import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetConfig;

import java.util.List;

public class WarmupConfig extends BaseData {
    public List<String> imageResourceIds;

    public static WarmupConfig parse(WidgetConfig config) {
        return GsonHelper.fromJson(config.data, WarmupConfig.class);
    }
}
