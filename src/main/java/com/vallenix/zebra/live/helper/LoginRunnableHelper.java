/*
 * Gates actions behind a logged-in user. If a current user exists, the action runs at once.
 * Otherwise the commerce support, if present, opens the login screen, and the Function0 variant
 * also stashes the action until notifyActivityOnStart next runs.
 */
package com.vallenix.zebra.live.helper;

import com.vallenix.zebra.live.CommerceAndroid;
import com.vallenix.zebra.live.LiveAndroid;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class LoginRunnableHelper {

    @NotNull
    public static final LoginRunnableHelper INSTANCE;

    private LoginRunnableHelper() {
    }

    /**
     * Holds at most one pending action, so a second call made before login replaces the first.
     */
    @Nullable
    private static Function0<Unit> stashedRunnable;

    static {
        INSTANCE = new LoginRunnableHelper();
    }

    /**
     * Runs the stashed action only if a user now exists, then always clears it. If the login is
     * abandoned, the action is discarded rather than kept for later.
     */
    public final void notifyActivityOnStart() {
        if (stashedRunnable == null) {
            return;
        }

        if (LiveAndroid.getSupports().getCurrentUser() != null) {
            stashedRunnable.invoke();
        }
        stashedRunnable = null;
    }

    /**
     * Nothing is stashed here, so after logging in the action has to be triggered again.
     */
    public final void runWhenLoginOrMerelyGotoLogin(@NotNull final Runnable runnable) {
        if (LiveAndroid.getSupports().getCurrentUser() == null) {
            CommerceSupport commerceSupport = CommerceAndroid.getCommerceSupport();
            if(commerceSupport != null) {
                commerceSupport.toLoginActivity(null);
            }
        } else {
            runnable.run();
        }
    }

    public final void runWhenLoginOrGotoLoginAndRunAfterLogin(@NotNull final Function0<Unit> runnable) {
        if (LiveAndroid.getSupports().getCurrentUser() == null) {
            stashedRunnable = runnable;
            CommerceSupport commerceSupport = CommerceAndroid.getCommerceSupport();
            if(commerceSupport != null) {
                commerceSupport.toLoginActivity(null);
            }
        } else {
            runnable.invoke();
        }
    }
}
