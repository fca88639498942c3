package com.vallenix.zebra.live.module.large.mvp;

import com.vallenix.engine.sdk.api.LivePlayEngine;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The live engine's native sending, as a test sees it: the user data a room sends through the engine
 * is kept here (the JVM has no native engine to send it).
 */
@Implements(LivePlayEngine.class)
public class ShadowLivePlayEngine {
    public static final List<byte[]> sent = new ArrayList<>();

    @Implementation
    protected static int sendUserData(byte[] data) {
        sent.add(data);
        return 0;
    }
}
