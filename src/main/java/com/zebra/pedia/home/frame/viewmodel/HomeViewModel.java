/*
 * Holds four use cases and connects them to a lifecycle owner. observeLifecycle adds an observer
 * that, on every resume, asks three use cases in a fixed order to show their logout or block
 * dialogs if needed: the MQTT logout check, then the kick-out check, then the account block check.
 * It then starts the preload use case with the owner and this ViewModel's coroutine scope, so that
 * work is cancelled when the ViewModel is cleared.
 */
package com.zebra.pedia.home.frame.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.jetbrains.annotations.NotNull;

import unnamed.EventListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ILoginVerifyUseCase;
import unnamed.IPreloadUnityUseCase;
import unnamed.LogoutCheckUseCase;

@StabilityInferred(parameters = 0)
public final class HomeViewModel extends ViewModel {

    @NotNull
    public final EventListener mqttLogoutUseCase;

    @NotNull
    public final ILoginVerifyUseCase loginVerifyUseCase;

    @NotNull
    public final LogoutCheckUseCase accountBlockLogoutUseCase;

    @NotNull
    public final IPreloadUnityUseCase preloadUnityUseCase;

    public HomeViewModel(@NotNull EventListener mqttLogoutUseCase,
                         @NotNull ILoginVerifyUseCase loginVerifyUseCase,
                         @NotNull LogoutCheckUseCase accountBlockLogoutUseCase,
                         @NotNull IPreloadUnityUseCase preloadUnityUseCase) {
        Intrinsics.checkNotNullParameter(mqttLogoutUseCase, "mqttLogoutUseCase");
        Intrinsics.checkNotNullParameter(loginVerifyUseCase, "loginVerifyUseCase");
        Intrinsics.checkNotNullParameter(accountBlockLogoutUseCase, "accountBlockLogoutUseCase");
        Intrinsics.checkNotNullParameter(preloadUnityUseCase, "preloadUnityUseCase");
        this.mqttLogoutUseCase = mqttLogoutUseCase;
        this.loginVerifyUseCase = loginVerifyUseCase;
        this.accountBlockLogoutUseCase = accountBlockLogoutUseCase;
        this.preloadUnityUseCase = preloadUnityUseCase;
    }

    /**
     * Each call registers a new observer and calls init again. Calling this twice for the same
     * owner therefore runs the dialog checks twice per resume.
     */
    public final void observeLifecycle(@NotNull LifecycleOwner lifecycleOwner) {
        // This anonymous observer keeps a reference to the ViewModel for as long as the owner's
        // lifecycle holds it.
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NotNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                HomeViewModel.this.mqttLogoutUseCase.showMqttLogoutDialogIfNeeded();
                HomeViewModel.this.loginVerifyUseCase.showKickOutLogoutDialogIfNeeded();
                HomeViewModel.this.accountBlockLogoutUseCase.showDialogIfNeeded();
            }
        });
        this.preloadUnityUseCase.init(lifecycleOwner, ViewModelKt.getViewModelScope(this));
    }
}
