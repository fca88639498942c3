/*
 * Forwards init, engineCallback, start and stop to a single delegate kept in a static field and
 * set through INSTANCE.setInstance. Each forwarding method returns Unit.INSTANCE when a delegate
 * was present and called, and null when none is set, so callers can tell whether anything ran. A
 * call made before a delegate is set is dropped, not queued.
 */
package com.vallenix.zebra.live;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

/**
 * Hollywood 中转类.
 */
public final class Hollywood {
    @Nullable
    private static Hollywood.HollywoodDelegate instance;
    public static final Hollywood INSTANCE = new Hollywood();

    @Nullable
    public final Hollywood.HollywoodDelegate getInstance() {
        return instance;
    }

    public final void setInstance(@Nullable Hollywood.HollywoodDelegate instance) {
        Hollywood.instance = instance;
    }

    @Nullable
    public static final Unit init() {
        // Read once into a local, so the null check and the call use the same delegate even if
        // setInstance replaces it in between.
        Hollywood.HollywoodDelegate instance = Hollywood.instance;
        Unit result;
        if (instance != null) {
            instance.init();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }

    @Nullable
    public static final Unit engineCallback(@Nullable Object p) {
        Hollywood.HollywoodDelegate instance = Hollywood.instance;
        Unit result;
        if (instance != null) {
            instance.engineCallback(p);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }

    @Nullable
    public static final Unit start() {
        Hollywood.HollywoodDelegate instance = Hollywood.instance;
        Unit result;
        if (instance != null) {
            instance.start();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }

    @Nullable
    public static final Unit stop() {
        Hollywood.HollywoodDelegate instance = Hollywood.instance;
        Unit result;
        if (instance != null) {
            instance.stop();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }

    private Hollywood() {
    }

    /**
     * Implemented by the component that does the real work. Its methods run synchronously on the
     * thread that called the static method.
     */
    public interface HollywoodDelegate {
        void init();

        void engineCallback(@Nullable Object p);

        void start();

        void stop();
    }
}
