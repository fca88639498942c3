/*
 * Two subscription kinds, each paired with a lowercase string: UPGRADE maps to "upgrade" and
 * NORMAL maps to "normal".
 */
package com.zebra.android.billingCommon.model;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SubscribeType {
    UPGRADE("upgrade"),
    NORMAL("normal");

    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String type;

    private SubscribeType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored lowercase string, not name(), which would give the uppercase constant
     * name.
     */
    @NotNull
    public final String getType() {
        return this.type;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
