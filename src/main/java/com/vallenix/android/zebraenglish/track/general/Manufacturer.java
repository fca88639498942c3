/*
 * Maps device makers to fixed int device-source codes, read through getDeviceSource; COMMON is 0
 * and OTHER is -1.
 */
package com.vallenix.android.zebraenglish.track.general;

public enum Manufacturer {

    COMMON(0),
    XIAOMI(3),
    OPPO(5),
    VIVO(7),
    HONOR(8),
    OTHER(-1),
    ;

    private final int deviceSource;

    Manufacturer(int deviceSource) {
        this.deviceSource = deviceSource;
    }

    public final int getDeviceSource() {
        return deviceSource;
    }
}
