/*
 * Holds two integer mode constants, MODE_LIVE as 1 and MODE_TV as 2. The Companion has no members
 * of its own, so callers read the constants directly from ConnectivityMode.
 */
package com.vallenix.zebra.live.module.sale.engineconnect;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConnectivityMode {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int MODE_LIVE = 1;
    public static final int MODE_TV = 2;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
