/*
 * Holds the route strings for monitor services. Each PATH_ value is GROUP_MONITOR followed by the
 * matching SERVICE_ value, for example "/monitor" + "/monitorService" = "/monitor/monitorService".
 * The strings are written out rather than joined in code, so a change to the group or a service
 * name must be copied into the PATH_ value by hand. The private constructor leaves INSTANCE as the
 * only instance.
 */
package com.vallenix.android.zebraenglish.monitor.api;

import org.jetbrains.annotations.NotNull;

public final class MonitorServiceTable {
    @NotNull
    public static final String GROUP_MONITOR = "/monitor";
    @NotNull
    public static final String PATH_MONITOR_PAGELOAD = "/monitor/pageLoadService";
    @NotNull
    public static final String PATH_MONITOR_SVC = "/monitor/monitorService";
    @NotNull
    public static final String SERVICE_MONITOR = "/monitorService";
    @NotNull
    public static final String SERVICE_PAGELOAD = "/pageLoadService";
    @NotNull
    public static final MonitorServiceTable INSTANCE = new MonitorServiceTable();

    private MonitorServiceTable() {
    }
}
