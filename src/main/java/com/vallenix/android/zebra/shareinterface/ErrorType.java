/*
 * Enumerates three error kinds; values() and ordinal() follow declared order.
 */
package com.vallenix.android.zebra.shareinterface;

public enum ErrorType {
    NOT_INSTALLED,
    UNSUPPORTED_VERSION,
    OTHER
}
