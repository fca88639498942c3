/*
 * Exposes subscription status as a singleton facade: add, delete and query each pass mediaType and
 * userId straight to SubscribeHelper.INSTANCE and return its result unchanged.
 */
package com.vallenix.zebra.live.expose;

import com.vallenix.zebra.live.module.sale.teachervideo.subscribe.SubscribeHelper;

import org.jetbrains.annotations.NotNull;

public final class SubscribeStatusUpdater {
    @NotNull
    public static final SubscribeStatusUpdater INSTANCE;

    private SubscribeStatusUpdater() {
    }

    public final void deleteSubscribeInfo(int mediaType, int userId) {
        SubscribeHelper.INSTANCE.deleteSubscribeInfo(mediaType, userId);
    }

    public final void addSubscribeInfo(int mediaType, int userId) {
        SubscribeHelper.INSTANCE.addSubscribeInfo(mediaType, userId);
    }

    public final boolean getSubscribeInfo(int mediaType, int userId) {
        return SubscribeHelper.INSTANCE.getSubscribeInfo(mediaType, userId);
    }

    static {
        // Assigned in the static initializer, so INSTANCE is set exactly once, when the class
        // first loads.
        SubscribeStatusUpdater updater = new SubscribeStatusUpdater();
        INSTANCE = updater;
    }
}
