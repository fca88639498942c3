/*
 * Listener methods shared by live and replay controller callbacks, carrying decoded user data,
 * errors, radio messages and keyframes.
 */
package com.vallenix.zebra.live.engine;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;

public interface IBaseControllerCallback {
    void onUserData(IUserData message);

    void onError(int errCode, int detailCode);

    void onRadio(IUserData message);

    void onVideoKeyframeReceived(int videoId, int timestamp);
}
