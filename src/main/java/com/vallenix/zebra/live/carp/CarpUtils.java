/*
 * Sends a url together with string parameters to CarpUtilsKt.send. The parameters are built either
 * from pairs alone or from pairs merged over a base map.
 */
package com.vallenix.zebra.live.carp;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class CarpUtils {

    @NotNull
    public static final CarpUtils INSTANCE = new CarpUtils();

    private CarpUtils() {
    }

    public final void carp(@NotNull String url, @NotNull Pair<String, String>... extras) {
        // mapOf keeps the last value when two pairs share a key, and no pairs gives an empty map.
        CarpUtilsKt.send(url, MapsKt.mapOf(extras));
    }

    public final void carp(@NotNull String url, @NotNull Map<String, String> carpInitParams, @NotNull Pair<String, String>... extras) {
        // toMutableMap copies, so the caller's map is left unchanged. Later extras override keys,
        // so {a=1,b=2} with (b,3) and (c,4) sends {a=1,b=3,c=4}.
        Map<String, String> mergedParams = MapsKt.toMutableMap(carpInitParams);
        for (Pair<String, String> it : extras) {
            mergedParams.put(it.getFirst(), it.getSecond());
        }
        CarpUtilsKt.send(url, mergedParams);
    }
}
