package com.zebra.service.error.report;

import android.content.Context;

import com.vallenix.android.zebraenglish.monitor.api.AnswerProcessMonitorApi;

import org.jetbrains.annotations.NotNull;

import unnamed.ErrorReporter3;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;

/**
 * ErrorReportService API - 单例封装类
 * 提供对 ErrorReportService 的统一访问接口，支持路由和ServiceLoader两种加载方式
 */
public final class ErrorReportServiceApi implements ErrorReportService {
    /**
     * Built eagerly at class load, so the route lookup and loader fallback run once, on first
     * access to this class.
     */
    @NotNull
    public static final ErrorReportServiceApi INSTANCE = new ErrorReportServiceApi();
    
    private final ErrorReportService delegate;

    private ErrorReportServiceApi() {
        // 尝试从路由获取服务
        ErrorReportService service = RouterUtils.getService(ErrorReportService.class);
        // 如果路由获取不到，尝试从ServiceLoader获取
        if (service == null) {
            // Fallback when no route is registered; if this also yields null, every delegated call
            // fails with a NullPointerException.
            service = (ErrorReportService) ServiceLoaderHelper.INSTANCE.loadService(ErrorReportService.class);
        }
        delegate = service;
    }

    @Override
    public void init(Context context) {
        // Pure forwarding; this wrapper adds no state or checks of its own to the error-report
        // service.
        delegate.init(context);
    }

    @NotNull
    @Override
    public AnswerProcessMonitorApi getAnswerProcessReporter() {
        return delegate.getAnswerProcessReporter();
    }

    @NotNull
    @Override
    public ErrorReporter3 getErrorReporter() {
        return delegate.getErrorReporter();
    }
}
