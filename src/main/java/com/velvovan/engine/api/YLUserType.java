package com.velvovan.engine.api;

/**
 * The engine user's type, by the number the app's user config carries (see DataUtils.getUserType).
 */
public final class YLUserType {
    public final int value;

    private YLUserType(int value) {
        this.value = value;
    }

    public static YLUserType fromInt(int value) {
        return new YLUserType(value);
    }
}
