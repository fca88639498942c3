/*
 * Adds one provider route to the map ARouter fills when it loads its provider index, so a lookup
 * by the commerce service interface resolves to CommerceServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.biz.live.commerce.CommerceServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$liveCommerceWrapper implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the interface's fully qualified class name, and Map.put replaces any entry
    // another group already stored under that same key.
    providers.put("com.zebra.biz.live.commerce.CommerceService", RouteMeta.build(RouteType.PROVIDER, CommerceServiceImpl.class, "/CommerceService/CommerceService", "CommerceService", null, -1, -2147483648));
  }
}
