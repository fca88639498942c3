/*
 * The five states a floating view can be in, as plain enum constants.
 */
package com.vallenix.zebra.live.module.sale.float_;

public enum FloatViewStatus {
    PLAYING,
    LOADING,
    ERROR,
    LEAVE,
    INIT
}
