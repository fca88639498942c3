/*
 * Four logging levels; ordinals run from DEBUG at 0 to ERROR at 3.
 */
package com.vallenix.android.zebra.shareinterface.log;

public enum LoggerLevel {
    DEBUG, INFO, WARN, ERROR
}
