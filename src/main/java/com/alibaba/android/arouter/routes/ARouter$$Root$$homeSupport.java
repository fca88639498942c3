package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root index of route group "homeSupport", in the form ARouter's compiler gives it: ARouter loads the
 * group's routes from ARouter$$Group$$homeSupport the first time a path of the group is navigated.
 */
public class ARouter$$Root$$homeSupport implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("homeSupport", ARouter$$Group$$homeSupport.class);
  }
}
