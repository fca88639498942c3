// Stand-in for the engine's org.webrtc fork (not served by any registry): audio helpers read by the
// project's audio record detector. Called members only.
package org.webrtc.voiceengine;

import android.os.Build;

public final class WebRtcAudioUtils {
    private static int defaultSampleRateHz = 16000;
    private static boolean defaultSampleRateOverridden;

    public static boolean runningOnEmulator() {
        return "goldfish".equals(Build.HARDWARE) && Build.BRAND.startsWith("generic_");
    }

    public static boolean isDefaultSampleRateOverridden() {
        return defaultSampleRateOverridden;
    }

    public static int getDefaultSampleRateHz() {
        return defaultSampleRateHz;
    }

    public static boolean runningOnJellyBeanMR1OrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static String getThreadInfo() {
        return "@[name=" + Thread.currentThread().getName() + ", id=" + Thread.currentThread().getId() + "]";
    }
}
