/*
 * Enumerates four permission levels: read-only, write-only, all, and none.
 */
package com.vallenix.android.zebra.calendar.event;

public enum CalenderPermission {
    READ_ONLY,
    WRITE_ONLY,
    ALL,
    NONE
}
