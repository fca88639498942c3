/*
 * Lists three download sources, each tied to a fixed integer code of 0, 1 or 2 that getValue
 * returns; the Companion instance, built with a null marker, holds no members.
 */
package com.vallenix.android.zebraenglish.download;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public enum AltCDNType {
    MAIN_CDN(0), // 主CDN
    BACKUP_1(1), // 备用CDN1
    BACKUP_2(2); // 备用CDN2

    @NotNull
    public static final AltCDNTypeCompanion Companion = new AltCDNTypeCompanion(null);

    private final int value;

    public static final class AltCDNTypeCompanion {
        public AltCDNTypeCompanion(DefaultConstructorMarker marker) {
        }
    }

    AltCDNType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
