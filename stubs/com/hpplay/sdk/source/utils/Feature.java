// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the SDK's build variants. This app links the standard build, not the Huoli (partner) one.
package com.hpplay.sdk.source.utils;

public class Feature {
    private static final String BUILD_VARIANT = "standard";

    public static boolean isHuoli() {
        return "huoli".equals(BUILD_VARIANT);
    }
}
