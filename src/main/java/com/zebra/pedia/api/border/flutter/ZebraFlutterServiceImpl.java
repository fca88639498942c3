/*
 * Implements FlutterService at its route without running any Flutter code. Adding or removing an
 * engine configurator and starting a Flutter activity only report the call, and only when
 * InvalidCallGuard tracing is on: the current stack trace goes to "/invalidCall" under "error".
 * The only state is an empty class-name list, and init hands off to the interface's default
 * implementation.
 */
package com.zebra.pedia.api.border.flutter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.flutter.api.FlutterService;
import com.vallenix.android.zebraenglish.log.SlsClog;

import io.flutter.embedding.android.FlutterEngineConfigurator;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.LogUtil;
import unnamed.InvalidCallGuard;

// Stub service: calls that are not supported here are only reported to the log.
@Route(path = "/zebraFlutter/service")
public final class ZebraFlutterServiceImpl implements FlutterService {
    /**
     * Holds Kotlin's shared EmptyList, so the list is empty for the object's whole life and the
     * same instance is returned on every call.
     */
    @NotNull
    private final List<String> activityClassNameList = EmptyList.INSTANCE;

    /**
     * The configurator is neither stored nor applied, so a later remove has nothing to undo.
     */
    @Override // com.vallenix.android.flutter.api.FlutterService
    public void addFlutterEngineConfigurator(@NotNull FlutterEngineConfigurator flutterEngineConfigurator) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.INSTANCE;
            Pair[] pairArr = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairArr[0] = new Pair("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairArr);
        }
    }

    @Override // com.vallenix.android.flutter.api.FlutterService
    @NotNull
    public List<String> getActivityClassNameList() {
        return activityClassNameList;
    }

    @Override
    public void init(@Nullable Context context) {
        // Calls the interface's default init through the Kotlin DefaultImpls bridge rather than
        // leaving the body empty.
        FlutterService.DefaultImpls.init(this, context);
    }

    /**
     * Nothing was ever added, so there is nothing to remove; only the optional report runs.
     */
    @Override // com.vallenix.android.flutter.api.FlutterService
    public void removeFlutterEngineConfigurator(@NotNull FlutterEngineConfigurator flutterEngineConfigurator) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.INSTANCE;
            Pair[] pairArr = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairArr[0] = new Pair("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairArr);
        }
    }

    /**
     * The context may be null, and the page, params and both flags are all ignored; no activity is
     * started.
     */
    @Override // com.vallenix.android.flutter.api.FlutterService
    public void startZebraFlutterActivity(@Nullable Context context, @NotNull String flutterPage, @Nullable Map<String, String> params, @Nullable Boolean flag, @Nullable Boolean otherFlag) {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.INSTANCE;
            Pair[] pairArr = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairArr[0] = new Pair("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairArr);
        }
    }
}
