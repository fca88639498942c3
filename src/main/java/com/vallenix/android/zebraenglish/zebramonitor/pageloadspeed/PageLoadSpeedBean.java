/*
 * Holds the timings for one page load, filled in by PageLoadMonitorService and read when the
 * result is reported. Every long field holds milliseconds from SystemClock.elapsedRealtime, either
 * as an absolute timestamp (the start fields) or as a duration measured from one (the time
 * fields). All fields start at 0 and a bean is used for only one load, and a pageLoadDataTime of 0
 * is how the service tells that the data-load phase has not yet been measured.
 */
package com.vallenix.android.zebraenglish.zebramonitor.pageloadspeed;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class PageLoadSpeedBean extends BaseData {

    /**
     * Timestamp from the page's load start; both the render time and the total time are measured
     * from it.
     */
    private long startLoadTime;

    private long pageLoadTotalTime;

    /**
     * Timestamp from the data-load start; stays 0 when that call never came.
     */
    private long startLoadDataTime;

    @Nullable
    private String pageName;

    /**
     * Duration from startLoadTime until rendering finished.
     */
    private long pageRenderTime;

    /**
     * Duration from startLoadDataTime until the page load ended; 0 means not yet measured.
     */
    private long pageLoadDataTime;

    public final long getPageLoadDataTime() {
        return this.pageLoadDataTime;
    }

    public final long getPageLoadTotalTime() {
        return this.pageLoadTotalTime;
    }

    @Nullable
    public final String getPageName() {
        return this.pageName;
    }

    public final long getPageRenderTime() {
        return this.pageRenderTime;
    }

    public final long getStartLoadDataTime() {
        return this.startLoadDataTime;
    }

    public final long getStartLoadTime() {
        return this.startLoadTime;
    }

    public final void setPageLoadDataTime(long pageLoadDataTime) {
        this.pageLoadDataTime = pageLoadDataTime;
    }

    public final void setPageLoadTotalTime(long pageLoadTotalTime) {
        this.pageLoadTotalTime = pageLoadTotalTime;
    }

    public final void setPageName(@Nullable String pageName) {
        this.pageName = pageName;
    }

    public final void setPageRenderTime(long pageRenderTime) {
        this.pageRenderTime = pageRenderTime;
    }

    public final void setStartLoadDataTime(long startLoadDataTime) {
        this.startLoadDataTime = startLoadDataTime;
    }

    public final void setStartLoadTime(long startLoadTime) {
        this.startLoadTime = startLoadTime;
    }
}
