/*
 * Gives the URL switch a CDN config through proxied supports, with the suffix .cdn.test and one
 * host. It then checks that a URL on video.test has no alternate and comes back unchanged with
 * false.
 */
package com.vallenix.zebra.live.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.vallenix.zebra.live.LiveAndroid;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The live room's CDN switch leaves a URL that is on none of its CDN hosts as it is. */
@RunWith(RobolectricTestRunner.class)
public class AltUrlManagerTest {

    @Test
    public void urlOffTheCdnIsKept() {
        LiveAndroid.CDNSwitchConfig cdn = new LiveAndroid.CDNSwitchConfig() {
            @Override public String getCDNSuffix() { return ".cdn.test"; }
            @Override public List<String> getCDNHosts() { return Collections.singletonList("https://img.cdn.test"); }
        };
        LiveAndroid.ISupports before = LiveAndroid.supports;
        LiveAndroid.supports = (LiveAndroid.ISupports) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{LiveAndroid.ISupports.class},
                (proxy, method, args) -> method.getName().equals("getCDNSwitchConfig") ? cdn : null);
        AltUrlManager manager;
        try {
            manager = new AltUrlManager();
        } finally {
            // The supports are restored right after the constructor, so the test relies on the
            // manager taking its config while it is built; the calls below run against the
            // original supports.
            LiveAndroid.supports = before;
        }
        String url = "https://video.test/room/cover.png";

        assertFalse(manager.hasAltUrl(url));
        // Expected result is (false, url): no switch is made and the URL is returned as given.
        Pair<Boolean, String> info = manager.getAltServerInfo(url);
        assertEquals(Boolean.FALSE, info.getFirst());
        assertEquals(url, info.getSecond());
    }
}
