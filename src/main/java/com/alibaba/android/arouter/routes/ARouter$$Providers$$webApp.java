/*
 * Maps the web app service interface name to WebAppServiceImpl, so resolving that interface
 * returns this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.service.webapp.WebAppServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$webApp implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Group and both path segments all read "WebAppService"; the key alone decides lookup by type.
    providers.put("com.zebra.service.webapp.WebAppService", RouteMeta.build(RouteType.PROVIDER, WebAppServiceImpl.class, "/WebAppService/WebAppService", "WebAppService", null, -1, -2147483648));
  }
}
