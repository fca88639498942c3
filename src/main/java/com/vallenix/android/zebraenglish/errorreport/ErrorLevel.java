/*
 * Four error levels, LEVEL_0 to LEVEL_3, with no fields beyond their names and ordinals.
 */
package com.vallenix.android.zebraenglish.errorreport;

public enum ErrorLevel {
    LEVEL_0,
    LEVEL_1,
    LEVEL_2,
    LEVEL_3
}
