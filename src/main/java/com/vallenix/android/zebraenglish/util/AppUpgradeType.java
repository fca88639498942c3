package com.vallenix.android.zebraenglish.util;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * How the app is upgraded: in a browser, by the in-app download, or through the market. Each subclass
 * is stateless and has a shared INSTANCE, so the types can be compared by identity.
 */
public abstract class AppUpgradeType {
    /**
     * The marker argument is unused; subclasses pass null.
     */
    public AppUpgradeType(
            DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final class Browser extends AppUpgradeType {
        @NotNull
        public static final Browser INSTANCE;

        public Browser() {
            super(null);
        }

        static {
            AppUpgradeType.Browser loaded;

            loaded = new Browser();

            INSTANCE = loaded;
        }
    }

    public static final class Internal extends AppUpgradeType {
        @NotNull
        public static final Internal INSTANCE;

        public Internal() {
            super(null);
        }

        static {
            AppUpgradeType.Internal loaded;

            loaded = new Internal();

            INSTANCE = loaded;
        }
    }

    public static final class Market extends AppUpgradeType {
        @NotNull
        public static final Market INSTANCE;

        public Market() {
            super(null);
        }

        static {
            AppUpgradeType.Market loaded;

            loaded = new Market();

            INSTANCE = loaded;
        }
    }
}
