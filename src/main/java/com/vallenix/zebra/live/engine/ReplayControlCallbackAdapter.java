/*
 * No-op IReplayControllerCallback, so a listener can extend it and override only the replay events
 * it needs. Every method here ignores its arguments.
 */
package com.vallenix.zebra.live.engine;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;

import java.util.List;

/**
 * ReplayController keeps registered callbacks only as weak references, so the caller must hold its
 * own reference or the listener can silently disappear.
 */
public class ReplayControlCallbackAdapter implements IReplayControllerCallback {
    @Override
    public void onUserData(IUserData iUserData) {

    }

    @Override
    public void onError(int errCode, int detailCode) {

    }

    @Override
    public void onVideoKeyframeReceived(int id, int videoTrackType) {

    }

    @Override
    public void onSyncMedia() {

    }

    @Override
    public void onMediaInfo(MediaInfo mediaInfo) {

    }

    @Override
    public void onReplayLoadingStatus(boolean isLoadingInitData) {

    }

    @Override
    public void onSimulatedRoom(List<IUserData> messageList) {

    }

    @Override
    public void onRadio(IUserData iUserData) {
    }

    @Override
    public void onSimulatedRoomRadio(List<IUserData> messageList) {

    }
}
