package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.vallenix.android.arouter.replace.PhonePadPathReplaceServiceImpl;

import java.util.Map;

/**
 * Provider index of module "device", in the form ARouter's compiler gives it: ARouter looks up its
 * PathReplaceService by the interface name before it builds a path, and finds
 * PhonePadPathReplaceServiceImpl, which turns "___device_auto" groups into the phone or HD ones.
 */
public class ARouter$$Providers$$device implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.PathReplaceService", RouteMeta.build(RouteType.PROVIDER, PhonePadPathReplaceServiceImpl.class, "/device/PathReplaceService/phonePadSegment", "device", null, -1, -2147483648));
  }
}
