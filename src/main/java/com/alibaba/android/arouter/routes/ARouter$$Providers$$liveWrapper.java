package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.biz.live.wrapper.LiveWrapperServiceImpl;

import java.util.Map;

/**
 * Registers LiveWrapperService under group "liveWrapper", the route of LiveWrapperServiceImpl, so
 * that a lookup by the service interface (LiveServiceHolder) finds it.
 */
public class ARouter$$Providers$$liveWrapper implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.zebra.biz.live.wrapper.LiveWrapperService", RouteMeta.build(RouteType.PROVIDER, LiveWrapperServiceImpl.class, "/liveWrapper/LiveWrapperService", "liveWrapper", null, -1, -2147483648));
  }
}
