// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the SDK's mirror options: whether a portrait (V) or landscape (H) picture is forced to the receiver's ratio.
package com.hpplay.sdk.source.browse.api;

public class OptionCentral {
    public static boolean isMirrorVForceRatio = false;
    public static boolean isMirrorHForceRatio = false;
}
