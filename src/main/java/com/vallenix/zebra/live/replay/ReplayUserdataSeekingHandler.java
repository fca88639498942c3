/*
 * Callbacks for a user-data seek: a start call, a call per item with a sending delegate, and an
 * end call.
 */
package com.vallenix.zebra.live.replay;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;

import org.jetbrains.annotations.NotNull;

public interface ReplayUserdataSeekingHandler {
    void onSeekingStart();
    void onSeekingProcess(@NotNull IUserData userData, @NotNull SendUserDataDelegate sendUserDataDelegate);
    void onSeekingEnd(@NotNull SendUserDataDelegate sendUserDataDelegate);
}
