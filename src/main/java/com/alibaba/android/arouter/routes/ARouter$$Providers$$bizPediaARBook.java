package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.vallenix.android.pedia.arbook.service.PediaARBookServiceImpl;

import java.util.Map;

/**
 * Provider index of route group "bizPediaARBook", in the form ARouter's compiler gives it: a lookup of
 * the service by its type (PediaARBookService) finds the implementation that the group's route names.
 */
public class ARouter$$Providers$$bizPediaARBook implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.vallenix.android.pedia.arbook.api.service.PediaARBookService", RouteMeta.build(RouteType.PROVIDER, PediaARBookServiceImpl.class, "/bizPediaARBook/bizPediaARBookService", "bizPediaARBook", null, -1, Integer.MIN_VALUE));
  }
}
