/*
 * Puts a single provider route into the atlas map for the downloadService group, binding the
 * ZBEasyDownloader key to DownloaderServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vallenix.android.zebra.downloadcomponent.DownloaderServiceImpl;

import java.util.Map;

public class ARouter$$Group$$downloadService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key's last segment and the implementation class name differ, so callers must use
    // "/downloadService/ZBEasyDownloader", not the class name.
    atlas.put("/downloadService/ZBEasyDownloader", RouteMeta.build(RouteType.PROVIDER, DownloaderServiceImpl.class, "/downloadservice/zbeasydownloader", "downloadservice", null, -1, -2147483648));
  }
}
