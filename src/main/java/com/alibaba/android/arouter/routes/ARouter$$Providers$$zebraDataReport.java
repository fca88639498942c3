/*
 * Registers eight diagnostic, monitoring and reporting providers in one call, each keyed by its
 * interface's class name. Groups differ from entry to entry: the two monitor services share
 * "monitor", while each of the rest has its own group. In every entry the group equals the path's
 * first segment, for example "/NetDiagnose/NetDiagnoseReport" gives "NetDiagnose".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.vallenix.android.zebraenglish.zebramonitor.MonitorService;
import com.vallenix.android.zebraenglish.zebramonitor.pageloadspeed.PageLoadMonitorService;
import com.zebra.service.diagno.ZebraDiagnoServiceImpl;
import com.zebra.service.error.report.ErrorReportServiceImpl;
import com.zebra.service.memory.monitor.MemoryMonitorServiceImpl;
import com.zebra.service.misc.ZebraMiscServiceImpl;
import com.zebra.service.net.diagnose.NetDiagnoseServiceCurryImpl;

import java.util.Map;

import zebra.service.crash.clean.CrashCleanServiceImpl;

public class ARouter$$Providers$$zebraDataReport implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.zebra.service.diagno.ZebraDiagnoService", RouteMeta.build(RouteType.PROVIDER, ZebraDiagnoServiceImpl.class, "/Diagno/DiagnoService", "Diagno", null, -1, -2147483648));
    providers.put("com.zebra.service.misc.ZebraMiscService", RouteMeta.build(RouteType.PROVIDER, ZebraMiscServiceImpl.class, "/ZebraMiscService/ZebraMiscService", "ZebraMiscService", null, -1, -2147483648));
    // The key names a report service while the class is a diagnose implementation; lookups go by
    // this key string, so it must equal the interface's getName().
    providers.put("com.zebra.service.net.diagnose.NetDiagnoseReportService", RouteMeta.build(RouteType.PROVIDER, NetDiagnoseServiceCurryImpl.class, "/NetDiagnose/NetDiagnoseReport", "NetDiagnose", null, -1, -2147483648));
    // This entry and the next share group "monitor" but keep distinct keys and paths, so both stay
    // in the map as separate entries.
    providers.put("com.vallenix.android.zebraenglish.monitor.api.IMonitorService", RouteMeta.build(RouteType.PROVIDER, MonitorService.class, "/monitor/monitorService", "monitor", null, -1, -2147483648));
    providers.put("com.vallenix.android.zebraenglish.monitor.api.pageload.IPageLoadMonitorService", RouteMeta.build(RouteType.PROVIDER, PageLoadMonitorService.class, "/monitor/pageLoadService", "monitor", null, -1, -2147483648));
    providers.put("com.zebra.service.crash.clean.CrashCleanService", RouteMeta.build(RouteType.PROVIDER, CrashCleanServiceImpl.class, "/crashClean/CrashCleanService", "crashClean", null, -1, -2147483648));
    providers.put("com.zebra.service.error.report.ErrorReportService", RouteMeta.build(RouteType.PROVIDER, ErrorReportServiceImpl.class, "/ErrorReportService/ErrorReportService", "ErrorReportService", null, -1, -2147483648));
    // The last put; should an earlier group have used any of these keys, these values replace
    // those entries.
    providers.put("com.zebra.service.memory.monitor.MemoryMonitorService", RouteMeta.build(RouteType.PROVIDER, MemoryMonitorServiceImpl.class, "/MemoryMonitorService/MemoryMonitorService", "MemoryMonitorService", null, -1, -2147483648));
  }
}
