/*
 * Defines one public route path, "/zebraFlutter/service", by joining a group prefix and a service
 * segment; INSTANCE is the only object of the class.
 */
package com.vallenix.android.flutter;

import org.jetbrains.annotations.NotNull;

public final class ZebraFlutterTable {
    @NotNull
    public static final ZebraFlutterTable INSTANCE = new ZebraFlutterTable();

    @NotNull private static final String ZEBRA_FLUTTER = "/zebraFlutter";
    @NotNull private static final String SERVICE = "/service";
    @NotNull public static final String PATH_ZEBRA_FLUTTER_SERVICE = ZEBRA_FLUTTER + SERVICE;

    private ZebraFlutterTable() {
    }
}
