package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.vallenix.android.bizencyclopedia.service.PediaCatalogServiceImpl;

import java.util.Map;

/**
 * Provider index of route group "bizPediaCatalog", in the form ARouter's compiler gives it: a lookup of
 * the service by its type (PediaCatalogService) finds the implementation that the group's route names.
 */
public class ARouter$$Providers$$bizPediaCatalog implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.vallenix.android.bizencyclopedia.catalog.api.PediaCatalogService", RouteMeta.build(RouteType.PROVIDER, PediaCatalogServiceImpl.class, "/bizPediaCatalog/bizPediaCatalogService", "bizPediaCatalog", null, -1, Integer.MIN_VALUE));
  }
}
