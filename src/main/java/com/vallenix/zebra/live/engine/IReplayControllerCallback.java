/*
 * Replay listener that adds simulated-room user data lists, media info, media sync and loading
 * status to the shared controller events.
 */
package com.vallenix.zebra.live.engine;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;

import java.util.List;

public interface IReplayControllerCallback extends IBaseControllerCallback {
    void onSimulatedRoom(List<IUserData> userDataList);

    void onSimulatedRoomRadio(List<IUserData> userDataList);

    void onMediaInfo(MediaInfo mediaInfo);

    void onSyncMedia();

    void onReplayLoadingStatus(boolean loaded);
}
