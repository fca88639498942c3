/*
 * Builds a sale-room presenter whose app supports are a proxy that records the first String
 * argument of each method whose name starts with send. It fires an engine error through the
 * presenter's engine callback and checks that the connect-success event path was not recorded.
 */
package com.vallenix.zebra.live.module.sale.frog;

import static org.junit.Assert.assertFalse;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.room.roominterface.RoomInterface;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ServiceLoaderHelper;

/** A sale room whose live engine reports an error logs no connect success. */
@RunWith(RobolectricTestRunner.class)
public class FrogPresenterTest {

    @Test
    public void engineErrorLogsNoConnectSuccess() {
        List<String> frogged = new ArrayList<>();
        LiveAndroid.ISupports before = LiveAndroid.supports;
        LiveAndroid.supports = (LiveAndroid.ISupports) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{LiveAndroid.ISupports.class}, (proxy, method, args) -> {
                    if (method.getName().startsWith("send") && args != null && args[0] instanceof String) {
                        frogged.add((String) args[0]);
                    }
                    Class<?> type = method.getReturnType();
                    // int, long and boolean get zero or false, so unboxing the proxy's answer does
                    // not fail; every other return type gets null.
                    return type == int.class ? 0 : type == long.class ? 0L : type == boolean.class ? Boolean.FALSE : null;
                });
        FrogPresenter presenter = new FrogPresenter();
        try {
            presenter.inject(ServiceLoaderHelper.createProxy(RoomInterface.class));

            presenter.getLiveEngineCallback().onError(1, 0);
        } finally {
            presenter.detach();
            LiveAndroid.supports = before;
        }

        assertFalse(frogged.toString(), frogged.contains("/event/CourseLive/connectsuccessed"));
    }
}
