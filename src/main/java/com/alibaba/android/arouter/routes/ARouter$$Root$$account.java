package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root index of route group "account", in the form ARouter's compiler gives it: ARouter loads the
 * group's routes from ARouter$$Group$$account the first time a path of the group is navigated.
 */
public class ARouter$$Root$$account implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("account", ARouter$$Group$$account.class);
  }
}
