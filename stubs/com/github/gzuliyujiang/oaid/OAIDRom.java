/*
 * Stand-in for OAIDRom (package com.github.gzuliyujiang.oaid, the Android_CN_OAID library), which no registry
 * serves. Only the brand checks the app calls: each compares the device's build brand/manufacturer, and MIUI
 * is told by its system property.
 */
package com.github.gzuliyujiang.oaid;

import android.os.Build;
import android.text.TextUtils;

public final class OAIDRom {
    private OAIDRom() {
    }

    private static boolean isBrand(String name) {
        return name.equalsIgnoreCase(Build.BRAND) || name.equalsIgnoreCase(Build.MANUFACTURER);
    }

    private static String sysProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            return (String) clazz.getMethod("get", String.class, String.class).invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isXiaomi() {
        return isBrand("xiaomi") || isBrand("redmi");
    }

    public static boolean isMiui() {
        return !TextUtils.isEmpty(sysProperty("ro.miui.ui.version.name"));
    }

    public static boolean isBlackShark() {
        return isBrand("blackshark");
    }

    public static boolean isOppo() {
        return isBrand("oppo") || isBrand("realme");
    }

    public static boolean isOnePlus() {
        return isBrand("oneplus");
    }

    public static boolean isVivo() {
        return isBrand("vivo");
    }

    public static boolean isHonor() {
        return isBrand("honor");
    }
}
