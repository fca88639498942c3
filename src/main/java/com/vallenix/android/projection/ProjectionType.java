/*
 * Lists the three projection kinds a caller can branch on: not supported, mirror and TV.
 */
package com.vallenix.android.projection;

public enum ProjectionType {
    NOTSUPPORT,
    MIRROR,
    TV
}
