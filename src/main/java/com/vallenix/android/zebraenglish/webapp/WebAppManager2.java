/*
 * Declares the contract for a manager that keeps a list of web-app hosts for an activity. It
 * loads, preloads, pops and closes those hosts and reports entry and exit to registered listeners.
 * A nested factory builds one manager for each activity, root container id and stack flag. The
 * nested Defaults classes stand in for omitted arguments: each takes the usual arguments plus a
 * bit mask, overwrites the arguments whose bits are set with fixed defaults, and forwards
 * everything to the real method.
 */
package com.vallenix.android.zebraenglish.webapp;

import androidx.annotation.IdRes;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.zebraenglish.webapp.fragment.WebAppHost;
import com.zebra.android.common.base.YtkActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public interface WebAppManager2 {
    /**
     * Builds a manager bound to an activity; createWithDefaults below lets callers leave out the
     * root id and the stack flag.
     */
    interface WebAppFragmentFactory {
        @NotNull
        public WebAppManager2 create(@NotNull YtkActivity activity, @IdRes int defaultRootId, boolean isNewStack);

        public static final class WebAppFragmentFactoryDefaults {
            // Applies the default arguments selected by the mask bits
            public static /* synthetic */ WebAppManager2 createWithDefaults(WebAppFragmentFactory factory, YtkActivity activity, int defaultRootId, boolean isNewStack, int mask, Object handler) {
                // Bit 2 covers defaultRootId and bit 4 covers isNewStack; activity has no bit and
                // is always forwarded. For example, mask 6 gives create(activity, -1, false),
                // while mask 0 forwards every argument as given.
                if ((mask & 2) != 0) {
                    defaultRootId = -1;
                }
                if ((mask & 4) != 0) {
                    isNewStack = false;
                }
                return factory.create(activity, defaultRootId, isNewStack);
            }
        }
    }

    public interface WebAppEnterListener {
        public void onWebAppEnter();
    }

    public interface WebAppExitListener {
        public void onWebAppExit();
    }

    boolean getUseMathResourceDir();

    @Nullable
    WebAppHost loadWebApp(@Nullable String callId, @NotNull Function0<Unit> onWebAppLoaded);

    boolean onBackPressed();

    void registerWebAppEnterListener(@NotNull LifecycleOwner lifecycleOwner, @NotNull WebAppEnterListener listener);

    void registerWebAppExitListener(@NotNull LifecycleOwner lifecycleOwner, @NotNull WebAppExitListener listener);

    void setOnCloseWebApp(@Nullable Function0<Unit> listener);

    void setOnWebAppEnter(@Nullable Function0<Unit> listener);

    void setOnWebAppExit(@Nullable Function0<Unit> listener);

    void setStopAnimWhenClose(boolean stopAnim);

    @Nullable
    WebAppHost loadWebApp(@Nullable String callId, boolean forceReload, @Nullable String encodedParamsStr, @Nullable String callback, @Nullable String deviceInfo);

    @Nullable
    Job preloadWebApp(@Nullable String callId);

    void popBack(int popCount);

    @Nullable
    WebAppHost newWebAppFragment(boolean widthMatchParent, float widthDp, float heightDp, float topMarginDp, boolean transparentMask, @Nullable String encodedParamsStr, @Nullable String callback);

    boolean isStackTop(@NotNull WebAppHost webAppHost);

    @NotNull
    List<WebAppHost> getFragmentList();

    void releasePreloadWebApp();

    @Nullable
    WebAppHost loadWebApp(@Nullable String callId);

    int getContainerTranslationX();

    void closeWebApp(@NotNull WebAppHost webAppHost);

    void clearStack();

    boolean isEmpty();

    /**
     * Forwarding helpers for the two manager methods whose trailing arguments can be left out.
     */
    public static final class WebAppManagerDefaults {
        // The last two arguments fall back to null when their mask bits are set
        public static /* synthetic */ WebAppHost loadWebAppWithDefaults(WebAppManager2 webAppManager, String callId, boolean forceReload, String encodedParamsStr, String callback, String deviceInfo, int mask, Object handler) {
            // Bit 8 stands for callback and bit 16 for deviceInfo; the other arguments are passed
            // through as supplied.
            if ((mask & 8) != 0) {
                callback = null;
            }
            if ((mask & 16) != 0) {
                deviceInfo = null;
            }
            return webAppManager.loadWebApp(callId, forceReload, encodedParamsStr, callback, deviceInfo);
        }

        // Applies the default arguments selected by the mask bits
        public static /* synthetic */ WebAppHost newWebAppFragmentWithDefaults(WebAppManager2 webAppManager, boolean widthMatchParent, float widthDp, float heightDp, float topMarginDp, boolean transparentMask, String encodedParamsStr, String callback, int mask, Object handler) {
            // Bits 1 through 64 map in order to the seven parameters after webAppManager. For
            // example, mask 96 (32 plus 64) nulls encodedParamsStr and callback and keeps the
            // size, margin and mask flags as supplied, while mask 127 yields
            // newWebAppFragment(false, 0, 0, 0, false, null, null).
            if ((mask & 1) != 0) {
                widthMatchParent = false;
            }
            if ((mask & 2) != 0) {
                widthDp = 0.0f;
            }
            if ((mask & 4) != 0) {
                heightDp = 0.0f;
            }
            if ((mask & 8) != 0) {
                topMarginDp = 0.0f;
            }
            if ((mask & 16) != 0) {
                transparentMask = false;
            }
            if ((mask & 32) != 0) {
                encodedParamsStr = null;
            }
            if ((mask & 64) != 0) {
                callback = null;
            }
            return webAppManager.newWebAppFragment(widthMatchParent, widthDp, heightDp, topMarginDp, transparentMask, encodedParamsStr, callback);
        }
    }
}
