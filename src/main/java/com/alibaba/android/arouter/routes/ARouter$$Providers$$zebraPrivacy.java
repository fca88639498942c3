/*
 * Registers PrivacyServiceImpl under the privacy service interface name, so resolving that
 * interface through ARouter yields this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.service.privacy.PrivacyServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$zebraPrivacy implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Group "privacy" equals the first segment of "/privacy/privacyService".
    providers.put("com.zebra.service.privacy.PrivacyService", RouteMeta.build(RouteType.PROVIDER, PrivacyServiceImpl.class, "/privacy/privacyService", "privacy", null, -1, -2147483648));
  }
}
