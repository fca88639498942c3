/*
 * Runs a stored action once its handler's lifecycle owner is resumed. On run it launches a
 * coroutine in that owner's lifecycle scope, passing it the action and handler, and the coroutine
 * starts only when the owner reaches the resumed state.
 */
package com.zebra.android.common.util;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class RxPermissionRunnable implements Runnable {
    public final RxPermissionHandler handler;

    public final Function0 action;

    public RxPermissionRunnable(RxPermissionHandler rxPermissionHandler, Function0 function0) {
        this.handler = rxPermissionHandler;
        this.action = function0;
    }

    @Override
    public final void run() {
        RxPermissionHandler rxPermissionHandler = this.handler;
        Function0 function0 = this.action;
        // Fails fast with a null-parameter error, using the captured variable names, before any
        // coroutine is launched.
        Intrinsics.checkNotNullParameter(rxPermissionHandler, "this$0");
        Intrinsics.checkNotNullParameter(function0, "$it");
        LifecycleOwnerKt.getLifecycleScope(rxPermissionHandler.lifecycleOwner).launchWhenResumed(new RxPermissionHandler$safeRxPermission$1$1$1(function0, rxPermissionHandler, null));
    }
}
