package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root index of route group "homeService___device_phone", in the form ARouter's compiler gives it: ARouter loads the
 * group's routes from ARouter$$Group$$homeService___device_phone the first time a path of the group is navigated.
 */
public class ARouter$$Root$$homeService___device_phone implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("homeService___device_phone", ARouter$$Group$$homeService___device_phone.class);
  }
}
