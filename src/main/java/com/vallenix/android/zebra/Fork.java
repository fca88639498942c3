/*
 * Declares eight fork constants with no fields or methods.
 */
package com.vallenix.android.zebra;

public enum Fork {
    MAIN,
    HD,
    POTTER,
    CURRY,
    KIDDO,
    EVA,
    PEDIA,
    PEDIA_OVERSEA
}
