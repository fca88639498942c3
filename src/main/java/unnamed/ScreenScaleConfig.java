/*
 * Holds one screen scale read from LibCommonConfigManager when the class loads: 1.5 on large
 * screens and 1.0 otherwise. The value is never updated afterwards.
 */
package unnamed;

import com.zebra.android.lib.libCommon.LibCommonConfigManager;

public final class ScreenScaleConfig {
    public static final float screenScale;

    static {
        LibCommonConfigManager libCommonConfigManager = LibCommonConfigManager.INSTANCE;
        screenScale = libCommonConfigManager.getConfig().isLargeScreen() ? 1.5f : 1.0f;
    }
}
