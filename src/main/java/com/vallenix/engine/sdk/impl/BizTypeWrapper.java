/*
 * Unpacks bits 28–31 of bizType as version and bits 16–23 as camera config type: 0x00010000 gives
 * type 1, so isCameraHD.
 */
package com.vallenix.engine.sdk.impl;

class BizTypeWrapper {

    public BizTypeWrapper(int bizType) {
        this.version = (bizType >> 28) & 0xF;
        this.configType = (bizType >> 16) & 0xFF;
    }

    private int bizType;
    private int version;
    private int configType;

    public boolean isCameraDefault() {
        return configType == 0;
    }

    public boolean isCameraHD() {
        return configType == 1;
    }
}
