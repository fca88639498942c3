/*
 * Stateless singleton, reached through INSTANCE, that groups page types into the PDF family.
 */
package com.vallenix.zebra.live.data;

import org.jetbrains.annotations.NotNull;

public final class PageTypeHelper {

    @NotNull
    public static final PageTypeHelper INSTANCE = new PageTypeHelper();

    private PageTypeHelper() {
    }

    /**
     * True only for PDF, AUDIO_PDF and VIDEO_PDF; every other constant, UNKNOWN included, returns
     * false.
     */
    public final boolean isPdfType(@NotNull PageType pageType) {
        switch (pageType) {
            case PDF:
            case AUDIO_PDF:
            case VIDEO_PDF:
                return true;
            default:
                return false;
        }
    }
}
