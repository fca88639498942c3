/*
 * Package-private enum of six constants with no fields or methods.
 */
package com.bramenia.android.common.util;

enum StatusBarOSType {
    UNKNOWN,
    UNSUPPORTED,
    MIUI,
    FLYME,
    ABOVE_MARSHMALLOW,
    LOLLIPOP_BELOW_M
}
