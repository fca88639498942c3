/*
 * Forwards each FlutterService call to one implementation, which the router looks up once while
 * the singleton INSTANCE is built. If the lookup yields null, construction throws
 * IllegalStateException naming the missing type, so the failure shows on first use of the class
 * rather than on a later call. Methods with non-null parameters check them before forwarding, and
 * all other arguments, nulls included, pass through unchanged.
 */
package com.vallenix.android.flutter.api;

import android.content.Context;

import io.flutter.embedding.android.FlutterEngineConfigurator;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RouterUtils;
import unnamed.StringBuilderFactory;
import kotlin.jvm.internal.Reflection;

/**
 *  把 FlutterService 中的方法直接转发到路由获取的服务实现
 */
public final class FlutterServiceApi implements FlutterService {
    @NotNull
    public static final FlutterServiceApi INSTANCE = new FlutterServiceApi();
    private final FlutterService flutterService;

    /**
     * This runs during static initialization because INSTANCE is created in a static field. An
     * exception here surfaces as ExceptionInInitializerError, and the class stays unusable for the
     * rest of the process.
     */
    private FlutterServiceApi() {
        Object service = RouterUtils.getService(FlutterService.class);
        if (service == null) {
            // The resulting message reads "class:FlutterService has no service".
            StringBuilder sb = StringBuilderFactory.create("class:");
            sb.append(Reflection.getOrCreateKotlinClass(FlutterService.class).getSimpleName());
            sb.append(" has no service");
            throw new IllegalStateException(sb.toString());
        }
        flutterService = (FlutterService) service;
    }

    @Override
    public void addFlutterEngineConfigurator(@NotNull FlutterEngineConfigurator configurator) {
        Intrinsics.checkNotNullParameter(configurator, "configurator");
        flutterService.addFlutterEngineConfigurator(configurator);
    }

    @NotNull
    @Override
    public List<String> getActivityClassNameList() {
        return flutterService.getActivityClassNameList();
    }

    @Override
    public void init(@Nullable Context context) {
        flutterService.init(context);
    }

    @Override
    public void removeFlutterEngineConfigurator(@NotNull FlutterEngineConfigurator configurator) {
        Intrinsics.checkNotNullParameter(configurator, "configurator");
        flutterService.removeFlutterEngineConfigurator(configurator);
    }

    @Override
    public void startZebraFlutterActivity(@Nullable Context context, @NotNull String flutterPage, @Nullable Map<String, String> args, @Nullable Boolean hideStatusBar, @Nullable Boolean landscape) {
        Intrinsics.checkNotNullParameter(flutterPage, "flutterPage");
        flutterService.startZebraFlutterActivity(context, flutterPage, args, hideStatusBar, landscape);
    }
}
