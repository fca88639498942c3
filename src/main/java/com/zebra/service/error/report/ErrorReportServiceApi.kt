package com.zebra.service.error.report

import android.content.Context

import com.vallenix.android.zebraenglish.monitor.api.AnswerProcessMonitorApi


import unnamed.ErrorReporter3
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper

/**
 * ErrorReportService API - 单例封装类
 * 提供对 ErrorReportService 的统一访问接口，支持路由和ServiceLoader两种加载方式
 */
object ErrorReportServiceApi : ErrorReportService {
    /**
     * Built eagerly at class load, so the route lookup and loader fallback run once, on first
     * access to this class.
     */
    private val delegate: ErrorReportService

    init {
        // 尝试从路由获取服务
        var service: ErrorReportService? = RouterUtils.getService(ErrorReportService::class.java)
        // 如果路由获取不到，尝试从ServiceLoader获取
        if (service == null) {
            // Fallback when no route is registered; if this also yields null, every delegated call
            // fails with a NullPointerException.
            service = (ServiceLoaderHelper.loadService(ErrorReportService::class.java) as ErrorReportService?)
        }
        delegate = service as ErrorReportService
    }

    override fun init(context: Context?) {
        // Pure forwarding; this wrapper adds no state or checks of its own to the error-report
        // service.
        delegate.init(context)
    }

    override fun getAnswerProcessReporter(): AnswerProcessMonitorApi {
        return delegate.getAnswerProcessReporter()
    }

    override fun getErrorReporter(): ErrorReporter3 {
        return delegate.getErrorReporter()
    }
}
