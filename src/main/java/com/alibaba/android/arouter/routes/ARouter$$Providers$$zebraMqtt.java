/*
 * Registers MqttServiceImpl as the provider for the MQTT service interface, so a lookup by that
 * interface resolves to it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.service.mqtt.MqttServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$zebraMqtt implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "mqtt" matches the first segment of "/mqtt/MqttService".
    providers.put("com.zebra.service.mqtt.MqttService", RouteMeta.build(RouteType.PROVIDER, MqttServiceImpl.class, "/mqtt/MqttService", "mqtt", null, -1, -2147483648));
  }
}
