/*
 * No-op implementation of every ILiveControllerCallback method, including the inherited ones. A
 * listener can extend it and override only the events it needs.
 */
package com.vallenix.zebra.live.engine;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;

public class LiveControlCallbackAdapter implements ILiveControllerCallback {

    @Override
    public void onPrepared() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onUserData(IUserData message) {

    }

    @Override
    public void onError(int errCode, int detailCode) {

    }

    /**
     * This long overload comes from ILiveControllerCallback and the two-int one below from
     * IBaseControllerCallback. A subclass that overrides only one of them gets no calls through
     * the other.
     */
    @Override
    public void onVideoKeyframeReceived(long timestamp) {

    }

    @Override
    public void onVideoKeyframeReceived(int videoId, int timestamp) {

    }

    @Override
    public void onRadio(IUserData message) {

    }

    @Override
    public void onServerTimestampOffset(long offsetInMS) {

    }

    @Override
    public void onBufferingBegin(int percent) {

    }

    @Override
    public void onBufferingEnd() {

    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onUDPConnected() {

    }

    @Override
    public void onUDPConnecting() {

    }

    @Override
    public void onTCPConnected() {

    }

    @Override
    public void onTCPConnecting() {

    }

    @Override
    public void onRadioConnected() {

    }

    @Override
    public void onRadioConnecting() {

    }
}
