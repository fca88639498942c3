/*
 * Times key pages and normal pages by name, keeping one PageLoadSpeedBean per page in the static
 * PageLoadSpeedCache.beans map. Every duration is taken from SystemClock.elapsedRealtime, so it is
 * in milliseconds and unaffected by wall-clock changes. A start call creates the bean, and the
 * middle calls act only while PageLoadSpeedCache.isLoadTimeRecorded is true for the page. For a
 * key page, the end call reports total, render and data-load times to "Zebra/KeyPage/LoadTime" and
 * removes the bean. For a normal page, the end call passes the bean to a PageLoadIdleHandler and
 * removes it. Two pages with the same name share one map entry.
 */
package com.vallenix.android.zebraenglish.zebramonitor.pageloadspeed;

import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.SystemClock;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.monitor.api.pageload.IPageLoadMonitorService;
import com.vallenix.android.zebraenglish.util.CarpUtilsKt;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.PageLoadIdleHandler;
import unnamed.PageLoadSpeedCache;

@Route(path = "/monitor/pageLoadService")
public final class PageLoadMonitorService implements IPageLoadMonitorService {

    @Override
    public void init(@Nullable Context context) {

    }

    /**
     * The data-load start time is set only while pageLoadDataTime is still 0, meaning no end has
     * been measured yet, so a repeat call before the end moves the start forward.
     */
    @Override
    public void onKeyPageLoadDataStart(@NotNull String pageName) {
        if (PageLoadSpeedCache.isLoadTimeRecorded(pageName)) {
            PageLoadSpeedBean bean = PageLoadSpeedCache.beans.get(pageName);
            if (bean != null && bean.getPageLoadDataTime() == 0L) {
                PageLoadSpeedBean bean2 = PageLoadSpeedCache.beans.get(pageName);
                if (bean2 != null) {
                    bean2.setStartLoadDataTime(SystemClock.elapsedRealtime());
                }
            }
        }
    }

    /**
     * Example: load start at 1000, data start at 1200, render end at 1500 and end at 2000 give
     * loadDataTime 800, renderTime 500 and totalTime 1000.
     */
    @Override
    public void onKeyPageLoadEnd(@NotNull String pageName) {
        if (PageLoadSpeedCache.isLoadTimeRecorded(pageName)) {
            PageLoadSpeedBean bean = PageLoadSpeedCache.beans.get(pageName);
            if (bean != null) {
                // Each subtraction reads the clock separately, so the two durations may differ
                // from each other by the time between the reads.
                bean.setPageLoadDataTime(SystemClock.elapsedRealtime() - bean.getStartLoadDataTime());
                bean.setPageLoadTotalTime(SystemClock.elapsedRealtime() - bean.getStartLoadTime());
                CarpUtilsKt.sendWithExtras(
                        "Zebra/KeyPage/LoadTime",
                        new Pair<>("page", String.valueOf(bean.getPageName())),
                        new Pair<>("totalTime", String.valueOf(bean.getPageLoadTotalTime())),
                        new Pair<>("renderTime", String.valueOf(bean.getPageRenderTime())),
                        new Pair<>("loadDataTime", String.valueOf(bean.getPageLoadDataTime()))
                );
            }

            // The entry is removed even when no bean was found, so a second end call for the same
            // page reports nothing.
            PageLoadSpeedCache.beans.remove(pageName);
        }
    }

    @Override
    public void onKeyPageLoadStart(@NotNull String pageName) {
        PageLoadSpeedBean bean = new PageLoadSpeedBean();
        bean.setPageName(pageName);
        bean.setStartLoadTime(SystemClock.elapsedRealtime());

        // put replaces any bean already stored under this name, which restarts the timing for a
        // page that is opened again.
        PageLoadSpeedCache.beans.put(pageName, bean);
    }

    @Override
    public void onKeyPageRenderEnd(@NotNull String pageName) {
        if (PageLoadSpeedCache.isLoadTimeRecorded(pageName)) {
            PageLoadSpeedBean bean2 = PageLoadSpeedCache.beans.get(pageName);
            if (bean2 != null) {
                // Render time counts from the page's load start, not from the data-load start.
                bean2.setPageRenderTime(SystemClock.elapsedRealtime() - bean2.getStartLoadTime());
            }
        }
    }

    @Override
    public void onNormalPageLadEnd(@NotNull String pageName) {
        // Pages in trackedPages are skipped here, just as onNormalPageLoadStart skips them.
        if (PageLoadSpeedCache.isLoadTimeRecorded(pageName) && !PageLoadSpeedCache.trackedPages.contains(pageName)) {
            PageLoadSpeedBean bean = PageLoadSpeedCache.beans.get(pageName);
            if (bean != null) {
                // The handler is queued on the calling thread's looper, so it runs once that
                // thread goes idle, after the current frame's work.
                MessageQueue messageQueue = Looper.myQueue();
                messageQueue.addIdleHandler(new PageLoadIdleHandler(bean));

            }

            // The bean is dropped from the cache right away, and the idle handler keeps its own
            // reference to it.
            PageLoadSpeedCache.beans.remove(pageName);
        }
    }

    @Override
    public void onNormalPageLoadStart(@NotNull String pageName) {
        // Pages in trackedPages get no bean, so the later end call finds nothing to report for
        // them.
        if (!PageLoadSpeedCache.trackedPages.contains(pageName)) {
            PageLoadSpeedBean bean = new PageLoadSpeedBean();
            bean.setPageName(pageName);
            bean.setStartLoadTime(SystemClock.elapsedRealtime());

            PageLoadSpeedCache.beans.put(pageName, bean);
        }
    }
}
