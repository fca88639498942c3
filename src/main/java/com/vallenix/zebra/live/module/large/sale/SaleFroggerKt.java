/*
 * Forwards a tracking path and key-value pairs to LiveAndroid.supports.sendFrog.
 */
package com.vallenix.zebra.live.module.large.sale;

import com.vallenix.zebra.live.LiveAndroid;

import kotlin.Pair;

public final class SaleFroggerKt {
    static final void frog(String path, Pair<String, String>... extras) {
        LiveAndroid.supports.sendFrog(path, extras);
    }
}
