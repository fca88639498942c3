/*
 * Holds a path segment and a page argument name for Flutter routes, and exposes both, in that
 * order, as one pattern array through a single instance.
 */
package com.vallenix.android.flutter.api;

import org.jetbrains.annotations.NotNull;

public final class FlutterServerRoutingTable {
    @NotNull
    public static final FlutterServerRoutingTable INSTANCE = new FlutterServerRoutingTable();

    private FlutterServerRoutingTable(){}

    @NotNull public static final String PATH_FLUTTER = "flutter";
    @NotNull public static final String PARAM_FLUTTER_PAGE = "page";

    @NotNull
    private static final String[] validNativePattern = new String[]{PATH_FLUTTER, PARAM_FLUTTER_PAGE};

    /**
     * Returns the shared static array itself, not a copy, so every caller sees the same two
     * elements.
     */
    @NotNull
    public final String[] getValidNativePattern() {
        return validNativePattern;
    }
}
