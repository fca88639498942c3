/*
 * Maps the recognize service interface name to RecognizeServiceImpl, so a type-based lookup
 * through ARouter resolves to this implementation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.service.recognize.RecognizeServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$zebraRecognize implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "Recognize" is taken as the first segment of "/Recognize/RecognizeService".
    providers.put("com.zebra.service.recognize.RecognizeService", RouteMeta.build(RouteType.PROVIDER, RecognizeServiceImpl.class, "/Recognize/RecognizeService", "Recognize", null, -1, -2147483648));
  }
}
