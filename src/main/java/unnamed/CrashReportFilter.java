/*
 * Decides per thread and throwable whether a crash is filtered.
 */
package unnamed;

/**
 * 崩溃过滤器
 */
public interface CrashReportFilter {
    DownloadEvent getKvProperties();

    String getModuleVersion();

    boolean filter(Thread t, Throwable e);
}
