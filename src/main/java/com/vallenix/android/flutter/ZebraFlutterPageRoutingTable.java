/*
 * Holds string constants for opening a Flutter page screen: two route paths and three argument
 * names for the page, status-bar hiding and landscape mode. INSTANCE is the only object, since the
 * constructor is private.
 */
package com.vallenix.android.flutter;

import org.jetbrains.annotations.NotNull;

public final class ZebraFlutterPageRoutingTable {
    @NotNull
    public static final ZebraFlutterPageRoutingTable INSTANCE = new ZebraFlutterPageRoutingTable();

    @NotNull private static final String GROUP_FLUTTER = "/flutter";
    @NotNull private static final String FLUTTER_ACTIVITY = "/ZebraFlutterActivity";
    @NotNull private static final String LANDSCAPE_FLUTTER_ACTIVITY = "/LandscapeZebraFlutterActivity";
    /**
     * Concatenation gives "/flutter/ZebraFlutterActivity"; the landscape path below shares the
     * "/flutter" group and differs only in its second segment.
     */
    @NotNull public static final String PATH_FLUTTER = GROUP_FLUTTER + FLUTTER_ACTIVITY;
    @NotNull public static final String PATH_FLUTTER_LANDSCAPE = GROUP_FLUTTER + LANDSCAPE_FLUTTER_ACTIVITY;

    @NotNull public static final String PARAM_PAGE = "page";
    @NotNull public static final String PARAM_HIDE_STATUS_BAR = "hideStatusBar";
    @NotNull public static final String PARAM_LANDSCAPE = "landscape";

    private ZebraFlutterPageRoutingTable() {}
}
