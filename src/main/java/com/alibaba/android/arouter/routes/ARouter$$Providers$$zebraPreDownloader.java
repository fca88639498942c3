/*
 * Maps the pre-download service interface name to PreDownloadServiceImpl, so a lookup by that
 * interface type returns this implementation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zebra.service.predownload.PreDownloadServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$zebraPreDownloader implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "predownload" is the first segment of the path "/predownload/PreDownloadService".
    providers.put("com.zebra.service.predownload.PreDownloadService", RouteMeta.build(RouteType.PROVIDER, PreDownloadServiceImpl.class, "/predownload/PreDownloadService", "predownload", null, -1, -2147483648));
  }
}
