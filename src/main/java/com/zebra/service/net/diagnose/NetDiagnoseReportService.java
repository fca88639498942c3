/*
 * Routing provider contract for running a network diagnosis over a list of domains and getting a
 * handle back.
 */
package com.zebra.service.net.diagnose;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.NetDiagnoseHandle;
import kotlin.Unit;

public interface NetDiagnoseReportService extends IProvider {

    /**
     * Log lines go to logCallback and the final report to resultCallback; clogExtras are key-value
     * pairs.
     */
    @NotNull
    NetDiagnoseHandle startNetDiagnose(@Nullable Function1<? super String, Unit> logCallback, @Nullable Function1<? super StringBuilder, Unit> resultCallback, @Nullable List<String> domains, boolean verbose, @NotNull Pair<String, String>... clogExtras);
}
