/*
 * Registers ZebraMediaServiceImpl under the media service interface name, so resolving that
 * interface through ARouter yields this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.service.media.ZebraMediaServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$zebraMediaPlayer implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path "/ZebraMediaService/ZebraMediaService" starts with the group, as ARouter's path
    // rule requires.
    providers.put("com.zebra.service.media.ZebraMediaService", RouteMeta.build(RouteType.PROVIDER, ZebraMediaServiceImpl.class, "/ZebraMediaService/ZebraMediaService", "ZebraMediaService", null, -1, -2147483648));
  }
}
