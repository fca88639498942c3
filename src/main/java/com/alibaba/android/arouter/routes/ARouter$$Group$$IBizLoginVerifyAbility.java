/*
 * Adds the single provider route of group IBizLoginVerifyAbility for BizLoginVerifyAbility, the
 * class the bizLoginVerify provider index also names for a lookup by interface.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.login.verify.ability.BizLoginVerifyAbility;

import java.util.Map;

/**
 * Route group "IBizLoginVerifyAbility", in the form ARouter's compiler gives it for BizLoginVerifyAbility's
 * @Route path.
 */
public class ARouter$$Group$$IBizLoginVerifyAbility implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Unlike that provider index, this call passes build the path and group lowercased; only the
    // map key keeps the mixed case.
    atlas.put("/IBizLoginVerifyAbility/IBizLoginVerifyAbility", RouteMeta.build(RouteType.PROVIDER, BizLoginVerifyAbility.class, "/ibizloginverifyability/ibizloginverifyability", "ibizloginverifyability", null, -1, -2147483648));
  }
}
