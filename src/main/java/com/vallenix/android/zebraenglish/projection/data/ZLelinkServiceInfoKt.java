/*
 * Maps a DeviceInfo4 back to the LelinkServiceInfo it wraps.
 */
package com.vallenix.android.zebraenglish.projection.data;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import org.jetbrains.annotations.NotNull;

import unnamed.DeviceInfo4;

public final class ZLelinkServiceInfoKt {
    @NotNull
    public static final LelinkServiceInfo toLelinkServiceInfo(@NotNull final DeviceInfo4 deviceInfo4) {
        // The cast works only for ZLelinkServiceInfo; any other DeviceInfo4 throws
        // ClassCastException.
        return ((ZLelinkServiceInfo)deviceInfo4).getLelinkServiceInfo();
    }
}
