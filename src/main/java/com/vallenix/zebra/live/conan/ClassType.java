/*
 * Lists the live class kinds, each paired with a numeric code and a string key that the getters
 * expose; nothing here maps a code or key back to a constant.
 */
package com.vallenix.zebra.live.conan;

import org.jetbrains.annotations.NotNull;

public enum ClassType {

    TV(11, "conanTV"),
    /** 大班课 **/
    LARGE(10, "conanLarge"),
    /** 基础口语课 **/
    ORAL(9, "conanBasic"),
    /** 直播带课 **/
    SELL(15, "liveSell"),
    /** 一对一小班课 **/
    SMALL(20, "conanSmall"),
    /** AI口语**/
    AI_ORAL(25, "conanAiOral");

    private final int typeInt;

    @NotNull
    private final String typeString;

    private ClassType(int typeInt, String typeString) {
        this.typeInt = typeInt;
        this.typeString = typeString;
    }
    public final int getTypeInt() {
        return this.typeInt;
    }
    @NotNull
    public final String getTypeString() {
        return this.typeString;
    }
}
