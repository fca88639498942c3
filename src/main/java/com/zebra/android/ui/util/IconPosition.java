/*
 * Four placements for a button icon relative to its text: left, top, right or bottom.
 */
package com.zebra.android.ui.util;

/**
 * 图标相对于按钮文字的位置
 */
public enum IconPosition {
    ICON_LEFT, ICON_TOP, ICON_RIGHT, ICON_BOTTOM,
}
