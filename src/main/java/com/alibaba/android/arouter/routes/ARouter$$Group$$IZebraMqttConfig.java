/*
 * Registers ZebraMqttConfig as a provider route, putting one entry keyed
 * /IZebraMqttConfig/IZebraMqttConfig into the atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.service.zebraMqtt.config.ZebraMqttConfig;

import java.util.Map;

public class ARouter$$Group$$IZebraMqttConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Any earlier value under the same key is overwritten by put.
        atlas.put("/IZebraMqttConfig/IZebraMqttConfig", RouteMeta.build(RouteType.PROVIDER, ZebraMqttConfig.class, "/izebramqttconfig/izebramqttconfig", "izebramqttconfig", null, -1, -2147483648));
    }
}
