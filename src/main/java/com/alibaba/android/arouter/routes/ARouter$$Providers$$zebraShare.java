/*
 * Registers ShareServiceImpl under the share service interface name, so resolving that interface
 * returns this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.service.share.ShareServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$zebraShare implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Group and both path segments read "ShareService"; the key alone drives lookup by type.
    providers.put("com.zebra.service.share.ShareService", RouteMeta.build(RouteType.PROVIDER, ShareServiceImpl.class, "/ShareService/ShareService", "ShareService", null, -1, -2147483648));
  }
}
