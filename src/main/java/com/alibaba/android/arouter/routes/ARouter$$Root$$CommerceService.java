package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root index of route group "CommerceService", in the form ARouter's compiler gives it: ARouter loads the
 * group's routes from ARouter$$Group$$CommerceService the first time a path of the group is navigated.
 */
public class ARouter$$Root$$CommerceService implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("CommerceService", ARouter$$Group$$CommerceService.class);
  }
}
