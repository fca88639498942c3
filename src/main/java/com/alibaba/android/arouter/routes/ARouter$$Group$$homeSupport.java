/*
 * Registers the homeSupport group's routes in the atlas map given to loadInto: four activities and
 * one provider. Each is keyed "/homeSupport/" plus a name, with a lowercased path and group. Each
 * RouteMeta carries its own RouteType, so entries in one group need not share a type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vallenix.android.zebraenglish.misc.activity.AboutActivity;
import com.vallenix.android.zebraenglish.misc.activity.LearnSettingActivity;
import com.vallenix.android.zebraenglish.misc.activity.NetworkDiagnoseActivity;
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity;
import com.zebra.pedia.home.service.HomeSupportServiceImpl;

import java.util.Map;

public class ARouter$$Group$$homeSupport implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/homeSupport/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/homesupport/aboutactivity", "homesupport", null, -1, -2147483648));
    // The only PROVIDER in this group; its destination is HomeSupportServiceImpl rather than an
    // activity.
    atlas.put("/homeSupport/HomeSupportService", RouteMeta.build(RouteType.PROVIDER, HomeSupportServiceImpl.class, "/homesupport/homesupportservice", "homesupport", null, -1, -2147483648));
    atlas.put("/homeSupport/LearnSettingActivity", RouteMeta.build(RouteType.ACTIVITY, LearnSettingActivity.class, "/homesupport/learnsettingactivity", "homesupport", null, -1, -2147483648));
    atlas.put("/homeSupport/NetworkDiagnoseActivity", RouteMeta.build(RouteType.ACTIVITY, NetworkDiagnoseActivity.class, "/homesupport/networkdiagnoseactivity", "homesupport", null, -1, -2147483648));
    // The five puts use distinct keys, so the map gains five entries unless it already held one of
    // these keys.
    atlas.put("/homeSupport/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/homesupport/settingactivity", "homesupport", null, -1, -2147483648));
  }
}
