/*
 * Registers DownloaderServiceImpl as the provider for the downloader service interface, so a
 * lookup by that interface type resolves to it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.vallenix.android.zebra.downloadcomponent.DownloaderServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$zebraDownloader implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path ends in "ZBEasyDownloader" rather than the interface's simple name; only the key
    // string decides a lookup by type.
    providers.put("com.zebra.service.download.DownloaderService", RouteMeta.build(RouteType.PROVIDER, DownloaderServiceImpl.class, "/downloadService/ZBEasyDownloader", "downloadService", null, -1, -2147483648));
  }
}
