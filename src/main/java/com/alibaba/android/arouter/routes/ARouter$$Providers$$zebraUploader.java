/*
 * Maps the uploader service interface name to UploaderServiceImpl, so asking ARouter for that
 * interface yields this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.service.uploader.UploaderServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$zebraUploader implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "uploader" equals the first segment of "/uploader/UploaderService".
    providers.put("com.zebra.service.uploader.UploaderService", RouteMeta.build(RouteType.PROVIDER, UploaderServiceImpl.class, "/uploader/UploaderService", "uploader", null, -1, -2147483648));
  }
}
