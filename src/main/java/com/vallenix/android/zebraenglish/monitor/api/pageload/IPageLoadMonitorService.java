/*
 * Declares page-load timing callbacks, each keyed by page name: key pages report load start,
 * data-load start, render end and load end, while normal pages report only a start and an end.
 */
package com.vallenix.android.zebraenglish.monitor.api.pageload;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Router-provided service that times the loading of pages, named by page.
 */
public interface IPageLoadMonitorService extends IProvider {
    void onKeyPageLoadStart(@NotNull String pageName);

    void onKeyPageLoadDataStart(@NotNull String pageName);

    void onKeyPageRenderEnd(@NotNull String pageName);

    void onKeyPageLoadEnd(@NotNull String pageName);

    void onNormalPageLoadStart(@NotNull String pageName);

    void onNormalPageLadEnd(@NotNull String pageName);
}
