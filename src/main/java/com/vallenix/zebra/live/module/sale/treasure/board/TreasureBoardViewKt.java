/*
 * Converts pixel sizes from a 375-wide design to the width actually available on this device.
 */
package com.vallenix.zebra.live.module.sale.treasure.board;

import com.zebra.android.common.util.ProductConfigManager;

import unnamed.ScreenMetrics;

public final class TreasureBoardViewKt {
    /** 设计稿宽度 */
    private static final float DESIGN_SCREEN_WIDTH = 375.0F;
    /**
     * Computed once when the class loads; special devices get half the screen width, so later
     * changes to ScreenMetrics are not picked up.
     */
    private static final int screenWidth = ProductConfigManager.isSpecialDevice() ? ScreenMetrics.screenWidth / 2 : ScreenMetrics.screenWidth;

    /** 根据设计稿中的px值计算目标宽度 */
    static final int getZp(int designPx) {
        // Example: on a 1080-wide screen, 10 design px gives 10 / 375 * 1080 = 28.8, and the int
        // cast truncates this to 28.
        return (int) (designPx / DESIGN_SCREEN_WIDTH * screenWidth);
    }
}
