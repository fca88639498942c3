/*
 * Lists the CDN slots a host can be served from, each with an integer code: 0 for the main CDN and
 * 1 and 2 for two backups. The companion maps a code back to its constant.
 */
package com.vallenix.zebra.live.util;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

enum AltCDNType {
    MAIN_CDN(0),
    BACKUP_1(1),
    BACKUP_2(2);


    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Code stored in CdnInfo's cdnType; AltUrlManager appends a nonzero code to the bucket prefix
     * to build a backup URL.
     */
    private final int value;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Scans values() for a matching code. An unknown code such as 5 or -1 falls back to
         * MAIN_CDN instead of failing, so a constant is always returned.
         */
        @NotNull
        public final AltCDNType valueOf(int value) {
            AltCDNType[] values = AltCDNType.values();
            int length = values.length;

            int i = 0;
            AltCDNType altCDNType = null;
            while (true) {
                if (i >= length) {
                   break;
                }

                AltCDNType item = values[i];
                if (item.getValue() == value) {
                    altCDNType = item;
                    break;
                }
                i++;
            }
            return altCDNType == null ? AltCDNType.MAIN_CDN : altCDNType;
        }
    }

    AltCDNType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
