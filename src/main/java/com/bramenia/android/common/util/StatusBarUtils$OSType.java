package com.bramenia.android.common.util;

/**
 * Platform categories used to pick a status bar handling strategy.
 */
enum StatusBarUtils$OSType {
    UNKNOWN,
    UNSUPPORTED,
    MIUI,
    FLYME,
    ABOVE_MARSHMALLOW,
    LOLLIPOP_BELOW_M
}
