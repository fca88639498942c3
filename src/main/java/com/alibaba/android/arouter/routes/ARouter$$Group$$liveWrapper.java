/*
 * Registers the liveWrapper group's single provider, LiveWrapperServiceImpl, under the key
 * "/liveWrapper/LiveWrapperService" in the atlas map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.biz.live.wrapper.LiveWrapperServiceImpl;

import java.util.Map;

public class ARouter$$Group$$liveWrapper implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Like every other route in these groups, it has priority -1 and a null parameter-type map.
    atlas.put("/liveWrapper/LiveWrapperService", RouteMeta.build(RouteType.PROVIDER, LiveWrapperServiceImpl.class, "/livewrapper/livewrapperservice", "livewrapper", null, -1, -2147483648));
  }
}
