/*
 * Wraps another PushSdk and forwards every call to it unchanged, except that isSupportPush answers
 * true without asking the wrapped target. Each method taking a non-null argument checks it first,
 * so a null argument fails here before the target is reached.
 */
package com.vallenix.android.zebraenglish.push;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ContextCallback;
import unnamed.PushSdk;
import unnamed.ValueCallback2;
import kotlin.jvm.internal.Intrinsics;

public final class NoConditionTarget implements PushSdk {
    @NotNull
    private final PushSdk mTarget;

    public NoConditionTarget(@NotNull PushSdk sdk) {
        // A null sdk throws here with the parameter reported as mTarget, so mTarget is never null
        // afterwards.
        Intrinsics.checkNotNullParameter(sdk, "mTarget");
        this.mTarget = sdk;
    }

    @Override
    public int getChannel() {
        return mTarget.getChannel();
    }

    // Always reports support, regardless of the wrapped target.
    @Override
    public boolean isSupportPush(@NotNull Context context) {
        // The context is still null-checked even though the result does not depend on it.
        Intrinsics.checkNotNullParameter(context, "context");
        return true;
    }

    @Override
    public void initSDK(@NotNull Context context) throws VivoPushException {
        Intrinsics.checkNotNullParameter(context, "context");
        // Exceptions from the target's initialisation, such as VivoPushException, reach the caller
        // unchanged.
        mTarget.initSDK(context);
    }

    @Override
    public void registerSDK(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        mTarget.registerSDK(context);
    }

    @Override
    public void setTargetEnable(@NotNull Context context, boolean enable) {
        Intrinsics.checkNotNullParameter(context, "context");
        mTarget.setTargetEnable(context, enable);
    }

    @Override
    public void setPushHandler(@Nullable ContextCallback contextCallback) {
        // The only forwarded call without a null check, because the handler is declared nullable.
        mTarget.setPushHandler(contextCallback);
    }

    @Override
    public void setPushTokenCallback(@NotNull ValueCallback2 valueCallback2) {
        Intrinsics.checkNotNullParameter(valueCallback2, "callback");
        mTarget.setPushTokenCallback(valueCallback2);
    }
}
