package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.vallenix.android.cocos.container.CocosContainerServiceImpl;

import java.util.Map;

/**
 * Provider index of route group "cocosContainer" (the Cocos container stand-in), in the form ARouter's
 * compiler gives it: a lookup of the service by its type (CocosContainerService, as CocosContainerServiceApi
 * does) finds the stand-in that the group's route names.
 */
public class ARouter$$Providers$$cocosContainer implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.vallenix.android.cocos.container.api.CocosContainerService", RouteMeta.build(RouteType.PROVIDER, CocosContainerServiceImpl.class, "/cocosContainer/CocosContainerService", "cocosContainer", null, -1, Integer.MIN_VALUE));
  }
}
