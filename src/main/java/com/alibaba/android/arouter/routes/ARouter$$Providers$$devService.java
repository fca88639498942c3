package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.vallenix.android.zebraenglish.service.DevToolsServiceImpl;

import java.util.Map;

/**
 * Registers DevToolsService by its interface name, so that a lookup by class
 * (RouterUtils.getService(DevToolsService.class)) finds the route of group "devService".
 */
public class ARouter$$Providers$$devService implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.zebra.biz.devtools.DevToolsService", RouteMeta.build(RouteType.PROVIDER, DevToolsServiceImpl.class, "/devService/devToolsService", "devService", null, -1, -2147483648));
  }
}
