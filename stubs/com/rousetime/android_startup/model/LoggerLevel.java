// Stands in for android-startup's LoggerLevel (com.rousetime.android_startup.model).
package com.rousetime.android_startup.model;

public enum LoggerLevel {
    NONE, ERROR, DEBUG
}
