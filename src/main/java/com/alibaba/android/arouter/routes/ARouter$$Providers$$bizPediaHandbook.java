package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.vallenix.android.bizencyclopedia.service.PediaHandbookServiceImpl;

import java.util.Map;

/**
 * Provider index of route group "bizPediaHandbook", in the form ARouter's compiler gives it: a lookup of
 * the service by its type (PediaHandbookService) finds the implementation that the group's route names.
 */
public class ARouter$$Providers$$bizPediaHandbook implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.vallenix.android.bizencyclopedia.handbook.api.PediaHandbookService", RouteMeta.build(RouteType.PROVIDER, PediaHandbookServiceImpl.class, "/bizPediaHandbook/bizPediaHandbookService", "bizPediaHandbook", null, -1, Integer.MIN_VALUE));
  }
}
