package com.vallenix.zebra.live.module.large.videomic.oneone.presenters;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.vallenix.engine.sdk.api.CameraEventsHandler;
import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.LiveCommonModule;
import com.vallenix.zebra.live.engine.ILiveEngineCtrl;
import com.vallenix.zebra.live.engine.conan.large.UpdateStudentInfo;
import com.vallenix.zebra.live.room.roominterface.RoomInterface;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ServiceLoaderHelper;

/** A one-on-one video student whose camera fails goes on with audio alone and tells the room. */
@RunWith(RobolectricTestRunner.class)
public class LiveOneoneVideoPresenterTest {

    private Application appBefore;
    private LiveAndroid.ISupports supportsBefore;
    private LiveCommonModule.ILiveCommonSupports commonBefore;

    @Before
    public void setUp() throws Exception {
        // The application lives in a private static field, so it is read by reflection and saved
        // before setApplicationAndISupports overwrites it.
        Field me = LiveAndroid.class.getDeclaredField("me");
        me.setAccessible(true);
        appBefore = (Application) me.get(null);
        supportsBefore = LiveAndroid.supports;
        commonBefore = LiveCommonModule.supports();
        LiveAndroid.setApplicationAndISupports(RuntimeEnvironment.getApplication(),
                ServiceLoaderHelper.createProxy(LiveAndroid.ISupports.class));
        LiveCommonModule.init(ServiceLoaderHelper.createProxy(LiveCommonModule.ILiveCommonSupports.class));
    }

    @After
    public void tearDown() throws Exception {
        Field me = LiveAndroid.class.getDeclaredField("me");
        me.setAccessible(true);
        // Restoring the saved globals keeps these proxies out of later tests that run in the same
        // JVM.
        me.set(null, appBefore);
        LiveAndroid.supports = supportsBefore;
        LiveCommonModule.init(commonBefore);
    }

    @Test
    public void cameraErrorStartsAudioAndUpdatesTheRoom() {
        List<String> calls = new ArrayList<>();
        CameraEventsHandler[] camera = new CameraEventsHandler[1];
        ILiveEngineCtrl ctrl = (ILiveEngineCtrl) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ILiveEngineCtrl.class}, (proxy, method, args) -> {
                    if (method.getName().equals("startRenderLocalVideo")) {
                        // The third argument of startRenderLocalVideo is the camera callback;
                        // holding it lets the test raise the camera error itself.
                        camera[0] = (CameraEventsHandler) args[2];
                    }
                    calls.add(method.getName()
                            + (args != null && args.length == 1 && args[0] instanceof UpdateStudentInfo ? "/update" : ""));
                    Class<?> type = method.getReturnType();
                    return type == int.class ? 0 : type == boolean.class ? Boolean.TRUE : null;
                });
        LiveOneoneVideoPresenter presenter = new LiveOneoneVideoPresenter();
        presenter.inject(ServiceLoaderHelper.createProxy(RoomInterface.class));
        presenter.onLiveEngineCtrlReady(ctrl);
        presenter.onVideoOpened();
        assertNotNull(camera[0]);
        // Drops the calls made during setup, so the assertions see only what the camera error
        // triggers.
        calls.clear();

        camera[0].onCameraError("camera busy");

        assertTrue(calls.toString(), calls.contains("sendUserData/update"));
        assertTrue(calls.toString(), calls.contains("audioStartSend"));
    }
}
