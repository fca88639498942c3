/*
 * Declares what a host of web content must offer: a FrameLayout container, loading a URL as a
 * coroutine Job, forwarding named events with optional data, pause and resume notices, back-press
 * handling, and flags for showing state and animation direction. DefaultImpls lets callers leave
 * out trailing arguments by passing a mask.
 */
package com.vallenix.android.zebraenglish.webapp.fragment;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public interface WebAppHost extends unnamed.WebAppHost {

    public void setOnJsDataReadyCallback(@Nullable Function0<kotlin.Unit> callback);

    public boolean getWithoutAnim();

    public void callEventTrigger(@NotNull String event, @Nullable String data);

    public void setShowing(boolean showing);

    @Nullable
    public FrameLayout getContainer();

    public void notifyJsResumed();

    public void setWithoutAnim(boolean withoutAnim);

    public boolean onBackPressed();

    public void setContainer(@Nullable FrameLayout container);

    /**
     * Returns a Job, so a caller can wait on the load or cancel it.
     */
    @NotNull
    public Job loadUrl(@Nullable String url, boolean reload);

    public boolean getAnimVertical();

    public void setAnimVertical(boolean animVertical);

    public void notifyJsPaused();

    @Nullable
    public String getUrl();


    // Helpers that fill in default arguments for the bits set in mask.
    public static final class DefaultImpls {
        /**
         * Only bit 2 is read, and marker is ignored. Mask 2 sends the event with null data; mask 0
         * keeps the given data.
         */
        public static void callEventTrigger(WebAppHost host, String event, String data, int mask, Object marker) {
            if ((mask & 2) != 0) {
                data = null;
            }
            host.callEventTrigger(event, data);
        }

        /**
         * Mask 2 turns the call into loadUrl(url, false); any other bits leave the given reload
         * value as it is.
         */
        public static Job loadUrl(WebAppHost host, String url, boolean reload, int mask, Object marker) {
            if ((mask & 2) != 0) {
                reload = false;
            }
            return host.loadUrl(url, reload);
        }


    }

}
