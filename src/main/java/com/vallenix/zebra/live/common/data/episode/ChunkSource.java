/*
 * Lists chunk source kinds, each constant carrying the lowercase string used for it in data.
 * getChunkSource maps such a string back to its constant by scanning values() in declaration
 * order. It returns UNKNOWN when nothing matches, so callers never get null. The static
 * getChunkSource only forwards to the Companion.
 */
package com.vallenix.zebra.live.common.data.episode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringUtils;

public enum ChunkSource {
    UNKNOWN("unknown"),
    OSS("oss"),
    CDN("cdn");
    
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String source;

    public static final class Companion {
        private Companion() {
        }

        /** Falls back to UNKNOWN when no source matches. */
        @NotNull
        public final ChunkSource getChunkSource(@Nullable String source) {
            ChunkSource chunkSource;
            ChunkSource[] values2 = ChunkSource.values();
            int length = values2.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    // Running off the end leaves null, which the return maps to UNKNOWN. For
                    // example "cdn" stops at CDN, "ftp" ends here and yields UNKNOWN, and
                    // "unknown" matches the UNKNOWN constant directly.
                    chunkSource = null;
                    break;
                }
                chunkSource = values2[i];
                if (StringUtils.isEqual(chunkSource.getSource(), source)) {
                    break;
                }
                i++;
            }
            return chunkSource == null ? ChunkSource.UNKNOWN : chunkSource;
        }

        /**
         * Used only by the static Companion field initializer, which passes null; the argument is
         * ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    ChunkSource(String source) {
        this.source = source;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }

    @NotNull
    public static final ChunkSource getChunkSource(@Nullable String source) {
        return Companion.getChunkSource(source);
    }
}
