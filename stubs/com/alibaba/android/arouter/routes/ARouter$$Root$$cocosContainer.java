package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root index of route group "cocosContainer" (the Cocos container stand-in), in the form ARouter's compiler
 * gives it: ARouter loads the group's routes from ARouter$$Group$$cocosContainer the first time a path of
 * the group is navigated.
 */
public class ARouter$$Root$$cocosContainer implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("cocosContainer", ARouter$$Group$$cocosContainer.class);
  }
}
