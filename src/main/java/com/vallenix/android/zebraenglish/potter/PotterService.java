/*
 * Declares a service contract registered through ARouter's IProvider that exposes a launcher
 * service, its storage, a today-data use case, login and logout hooks and an OkHttp Interceptor.
 * getLauncherService may return null. Callers can test isLauncherConnected first, or pass
 * runWhenLauncherConnected a Kotlin function that takes the ILauncherService.
 */
package com.vallenix.android.zebraenglish.potter;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.zebraenglish.potter.api.ILauncherService;

import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.PotterStorage;
import unnamed.PotterTodayDataUseCase;
import kotlin.Unit;

public interface PotterService extends IProvider {

    @Nullable
    ILauncherService getLauncherService();

    boolean isLauncherConnected();

    @NotNull
    PotterStorage getPotterStorage();

    void runWhenLauncherConnected(@NotNull Function1<? super ILauncherService, Unit> action);

    boolean isLauncherVersionSmallerThan1000300(@NotNull Context context);

    long getLauncherVersion(@NotNull Context context);

    void initHermes();

    void onLogin(int flagAccountId);

    void onLogout();

    @NotNull
    PotterTodayDataUseCase getPotterTodayDataUseCase();

    @NotNull
    Interceptor createTokenInvalidInterceptor();
}
