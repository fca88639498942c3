/*
 * Registers under an ARouter path a provider that hands out two shared objects, the answer-process
 * monitor and the error reporter. It keeps no state, so every call to either getter returns the
 * same INSTANCE object.
 */
package com.zebra.service.error.report;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.errorreport.ErrorReporter;
import com.vallenix.android.zebraenglish.monitor.api.AnswerProcessMonitorApi;
import com.vallenix.android.zebraenglish.monitor.api.AnswerProcessMonitorUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ErrorReporter3;

/**
 * 基于apt的路由
 */
@Route(path = "/ErrorReportService/ErrorReportService")
public final class ErrorReportServiceImpl implements ErrorReportService {

    /**
     * Left empty because neither getter needs a Context.
     */
    @Override
    public void init(@Nullable Context context) {
    }

    @NotNull
    @Override
    public AnswerProcessMonitorApi getAnswerProcessReporter() {
        // 直接返回 AnswerProcessMonitorUtils（它是一个 object，单例）
        return AnswerProcessMonitorUtils.INSTANCE;
    }

    @NotNull
    @Override
    public ErrorReporter3 getErrorReporter() {
        // 直接返回 ErrorReporter（它是一个 object，单例，实现了 ErrorReporter3 接口）
        return ErrorReporter.INSTANCE;
    }
}
