/*
 * Registers LaunchThemeActivity as an activity route, putting one entry keyed
 * /LaunchThemeActivity/LaunchThemeActivity into the atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.LaunchThemeActivity;

import java.util.Map;

public class ARouter$$Group$$LaunchThemeActivity implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // RouteType.ACTIVITY, not PROVIDER, marks the target as an activity class.
        atlas.put("/LaunchThemeActivity/LaunchThemeActivity", RouteMeta.build(RouteType.ACTIVITY, LaunchThemeActivity.class, "/launchthemeactivity/launchthemeactivity", "launchthemeactivity", null, -1, -2147483648));
    }
}
