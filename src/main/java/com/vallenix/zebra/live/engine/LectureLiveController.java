/*
 * Live controller for the lecture type. It plays video only into attached views and treats pausing
 * as closing. User data first passes an optional blocker check. It is then serialised with
 * UserDataWrapper, and the bytes go to the inherited byte-array sendUserData.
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

public class LectureLiveController extends BaseLiveController {

    /**
     * May be null, in which case no message is blocked.
     */
    private final SendingUserDataBlocker sendingUserDataBlocker;
    public LectureLiveController(SendingUserDataBlocker sendingUserDataBlocker) {
        super(LiveType.LECTURE);
        this.sendingUserDataBlocker = sendingUserDataBlocker;
    }

    @Override
    public ICLogger getDebugLogger() {
        return LiveClogFactory.createBaseLog("lectureInfo");
    }

    @Override
    public void openVideo(int type, int cameraId, View view) {
        LogUtils.i("live play");
        // A null or detached view is skipped silently, so openVideo has to be called again once
        // the view is attached.
        if (view == null || !ViewCompat.isAttachedToWindow(view)) {
            return;
        }

        videoView = view;
        startVideo(type, cameraId);
    }

    @Override
    public void pauseVideo(int type, int cameraId) {
        LogUtils.i("live pauseVideo");
        closeVideo(type, cameraId);
    }

    @Override
    public boolean sendUserData(IUserData data) throws IOException {
        // A blocked message is logged with its content and reported as not sent by returning
        // false.
        if (sendingUserDataBlocker != null && sendingUserDataBlocker.shouldBlock(data)) {
            debugLogger.i("userDataNotSent", "content", data.toString());
            return false;
        }
        boolean ret = false;
        LogUtils.i("send user data: " + data);
        debugLogger.i("engine", "send", data != null ? data.getType() : "null",
                "isConnected", isConnected);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The whole message is serialised into memory first and then sent as one byte array; the
        // return value is whatever the byte overload reports.
        UserDataWrapper.serialize(byteArrayOutputStream, data);
        byte[] bytes = byteArrayOutputStream.toByteArray();
        if (bytes != null) {
            ret = sendUserData(bytes);
        } else {
            LogUtils.e("serialize failed when send user data");
        }
        return ret;
    }
}
