/*
 * Runs a sale-room teacher video handler from a teacher-online, video-sending room state into
 * destroy, with a proxied engine control that logs each call whose name ends in Audio. The handler
 * is wired to a video connector over that engine and to a key-frame observer whose buffering
 * callback sets a flag. After destroy and three seconds of main-looper time, the test checks that
 * pauseAudio was the last audio call, that the observer no longer wants to receive and that
 * buffering never fired.
 */
package com.vallenix.zebra.live.module.sale.teachervideo.presentercomponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.LiveCommonModule;
import com.vallenix.zebra.live.engine.ILiveEngineCtrl;
import com.vallenix.zebra.live.engine.conan.sell.Membership;
import com.vallenix.zebra.live.engine.conan.sell.RoomInfo;
import com.vallenix.zebra.live.engine.conan.sell.StudentEnterResult;
import com.vallenix.zebra.live.engine.conan.sell.TeacherInfo;
import com.vallenix.zebra.live.room.RoomBundle;
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.TextureViewRenderer;

/** Ending the sale room's teacher video stops its audio and the video it was receiving. */
@RunWith(RobolectricTestRunner.class)
public class StreamerVideoUserDataHandlerTest {

    @Test
    public void destroyWhilePlayingPausesAudioAndStopsReceiving() {
        List<String> audioCalls = new ArrayList<>();
        ILiveEngineCtrl engine = (ILiveEngineCtrl) Proxy.newProxyInstance(
                ILiveEngineCtrl.class.getClassLoader(), new Class<?>[]{ILiveEngineCtrl.class},
                (proxy, method, args) -> {
                    if (method.getName().endsWith("Audio")) {
                        audioCalls.add(method.getName());
                    }
                    return zeroOf(method.getReturnType());
                });
        VideoConnector connector = new VideoConnector(engine, new RoomBundle(new Bundle()),
                new TextureViewRenderer(RuntimeEnvironment.getApplication()), 0);
        // A one-element array is used because the lambda can only capture effectively final
        // locals.
        boolean[] buffering = {false};
        KeyFrameReceivingStatusObserver observer = new KeyFrameReceivingStatusObserver(() -> buffering[0] = true);
        StreamerVideoUserDataHandler handler = new StreamerVideoUserDataHandler(null, observer, connector);

        RoomInfo roomInfo = new RoomInfo();
        roomInfo.membership = new Membership();
        roomInfo.membership.teacherOnline = true;
        roomInfo.teacherInfoproto = new TeacherInfo();
        roomInfo.teacherInfoproto.cameraAvailable = true;
        roomInfo.teacherInfoproto.videoSending = true;
        StudentEnterResult entered = new StudentEnterResult();
        entered.setRoomInfo(roomInfo);
        // The app-wide supports are swapped only while the handler runs, and they are restored in
        // finally.
        LiveAndroid.ISupports before = LiveAndroid.supports;
        LiveAndroid.supports = (LiveAndroid.ISupports) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{LiveAndroid.ISupports.class}, (proxy, method, args) -> zeroOf(method.getReturnType()));
        LiveCommonModule.ILiveCommonSupports commonBefore = LiveCommonModule.supports();
        LiveCommonModule.init((LiveCommonModule.ILiveCommonSupports) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{LiveCommonModule.ILiveCommonSupports.class}, (proxy, method, args) -> zeroOf(method.getReturnType())));
        try {
            handler.setAllowedToConnect(true);
            handler.onUserData(entered);
            // The observer is marked prepared and then received before destroy, which matches the
            // playing state named by the test.
            observer.markPrepared();
            observer.markReceived();

            handler.destroy();
        } finally {
            LiveAndroid.supports = before;
            LiveCommonModule.init(commonBefore);
        }
        // Idling after destroy runs anything that was posted to the main looper within three
        // seconds, so a late audio call or buffering callback would show up in the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals("pauseAudio", audioCalls.get(audioCalls.size() - 1));
        assertFalse(observer.getShouldReceive());
        assertFalse(buffering[0]);
    }

    /**
     * Gives each proxied method its return type's default value. boolean gets false, and other
     * primitives get the element of a new one-element array of that type (0, 0L, 0f and so on).
     * void and reference types get null.
     */
    private static Object zeroOf(Class<?> type) {
        if (type == boolean.class) {
            return false;
        }
        return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
    }
}
