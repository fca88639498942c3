/*
 * Live controller of the SELL type that mostly defers to BaseLiveController: engine creation and
 * teardown pass straight through, video opens only into a view already attached to a window,
 * pausing closes the video, and outgoing user data is serialized to bytes and passed to the
 * byte-array send overload.
 */
package com.vallenix.zebra.live.engine;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.common.userdata.base.UserDataWrapper;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class SaleLiveController extends com.vallenix.zebra.live.engine.BaseLiveController {
    public SaleLiveController() {
        super(BaseLiveController.LiveType.SELL);
    }

    @Override
    public void createLiveEngine() {
        super.createLiveEngine();
    }

    @Override
    public void destroyLiveEngine() {
        super.destroyLiveEngine();
    }

    @Override
    public ICLogger getDebugLogger() {
        return LiveClogFactory.createBaseLog("lectureInfo");
    }

    @Override
    public void openVideo(int mode, int scale, View videoView) {
        LogUtils.i("live play");
        // A null view, or one not yet attached to a window, is neither stored nor played, so
        // playback never starts on a detached view.
        if (videoView != null && ViewCompat.isAttachedToWindow(videoView)) {
            this.videoView = videoView;
            startVideo(mode, scale);
        }
    }

    @Override
    public void pauseVideo(int mode, int scale) {
        LogUtils.i("live pauseVideo");
        closeVideo(mode, scale);
    }

    @Override
    public boolean sendUserData(IUserData userData) throws IOException {
        LogUtils.i("send user data: " + userData);
        debugLogger.i("engine", "send",
                userData != null ? userData.getType() : "null",
                "isConnected",
                isConnected);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Serialization writes into the in-memory stream; an IOException from it reaches the
        // caller through this method's throws clause.
        UserDataWrapper.serialize(bos, userData);
        byte[] bytes = bos.toByteArray();
        if (bytes == null) {
            LogUtils.e("serialize failed when send user data");
            return false;
        }

        // The byte-array overload's boolean becomes this method's result.
        return sendUserData(bytes);
    }


}
