/*
 * Adds the single provider route of group IBizLoginVerifyService for BizLoginVerifyService, which
 * the bizLoginVerify provider index also returns for a lookup by the IBizLoginVerifyService
 * interface.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.android.login.verify.service.BizLoginVerifyService;

import java.util.Map;

/**
 * Route group "IBizLoginVerifyService", in the form ARouter's compiler gives it for BizLoginVerifyService's
 * @Route path.
 */
public class ARouter$$Group$$IBizLoginVerifyService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The atlas key stays mixed-case while build receives the lowercased path and group; the
    // bizLoginVerify index passes both mixed-case instead.
    atlas.put("/IBizLoginVerifyService/IBizLoginVerifyService", RouteMeta.build(RouteType.PROVIDER, BizLoginVerifyService.class, "/ibizloginverifyservice/ibizloginverifyservice", "ibizloginverifyservice", null, -1, -2147483648));
  }
}
