package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zebra.service.error.report.ErrorReportServiceImpl;

import java.util.Map;

/**
 * Route group "ErrorReportService", in the form ARouter's compiler gives it: the provider that
 * ARouter$$Providers$$zebraDataReport names under this path and group.
 */
public class ARouter$$Group$$ErrorReportService implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/ErrorReportService/ErrorReportService", RouteMeta.build(RouteType.PROVIDER, ErrorReportServiceImpl.class, "/errorreportservice/errorreportservice", "errorreportservice", null, -1, -2147483648));
    }
}
