package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.android.login.verify.ability.BizLoginVerifyAbility;
import com.zebra.android.login.verify.service.BizLoginVerifyService;

import java.util.Map;

/**
 * Provider index of the login verification module, in the form ARouter's compiler gives it: a lookup by
 * the IBizLoginVerifyService interface (BizLoginVerifyServiceApi) finds BizLoginVerifyService, one by
 * IBizLoginVerifyAbility (BizLoginVerifyPageRouter) finds BizLoginVerifyAbility.
 */
public class ARouter$$Providers$$bizLoginVerify implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.zebra.android.login.verify.api.IBizLoginVerifyAbility", RouteMeta.build(RouteType.PROVIDER, BizLoginVerifyAbility.class, "/IBizLoginVerifyAbility/IBizLoginVerifyAbility", "IBizLoginVerifyAbility", null, -1, Integer.MIN_VALUE));
    providers.put("com.zebra.android.login.verify.api.IBizLoginVerifyService", RouteMeta.build(RouteType.PROVIDER, BizLoginVerifyService.class, "/IBizLoginVerifyService/IBizLoginVerifyService", "IBizLoginVerifyService", null, -1, Integer.MIN_VALUE));
  }
}
