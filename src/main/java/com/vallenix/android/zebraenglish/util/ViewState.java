package com.vallenix.android.zebraenglish.util;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of screen states. Each subclass is stateless and has a shared INSTANCE, so states can
 * be compared by identity.
 */
public abstract class ViewState {
    /**
     * The marker argument is unused; subclasses pass null.
     */
    public ViewState(
            DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final class Idle extends ViewState {
        @NotNull
        public static final Idle INSTANCE;

        public Idle() {
            super(null);
        }

        static {
            ViewState.Idle loaded;

            loaded = new Idle();

            INSTANCE = loaded;
        }
    }

    public static final class Loading extends ViewState {
        @NotNull
        public static final Loading INSTANCE;

        public Loading() {
            super(null);
        }

        static {
            ViewState.Loading loaded;

            loaded = new Loading();

            INSTANCE = loaded;
        }
    }

    public static final class Failed extends ViewState {
        @NotNull
        public static final Failed INSTANCE;

        public Failed() {
            super(null);
        }

        static {
            ViewState.Failed loaded;

            loaded = new Failed();

            INSTANCE = loaded;
        }
    }
}
