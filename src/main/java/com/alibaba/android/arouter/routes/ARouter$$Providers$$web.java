/*
 * Registers WebServiceImpl under the web service interface name, in group "web" with path
 * "/web/WebService", so a lookup by that interface type resolves to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.service.web.WebServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$web implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.zebra.service.web.WebService", RouteMeta.build(RouteType.PROVIDER, WebServiceImpl.class, "/web/WebService", "web", null, -1, -2147483648));
  }
}
