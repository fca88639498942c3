package com.zebra.service.error.report;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.zebraenglish.monitor.api.AnswerProcessMonitorApi;

import org.jetbrains.annotations.NotNull;

import unnamed.ErrorReporter3;

/**
 * Service interface for Error Report and Monitor
 */
public interface ErrorReportService extends IProvider {
    /**
     * Get AnswerProcessReporter for monitoring
     */
    @NotNull
    AnswerProcessMonitorApi getAnswerProcessReporter();

    /**
     * Get ErrorReporter
     */
    @NotNull
    ErrorReporter3 getErrorReporter();
}
