/*
 * Enumerates catalog scene types, each carrying the fixed string getType returns, such as "aiChat"
 * for AI_WEB_APP.
 */
package com.vallenix.android.bizencyclopedia.catalog.fragment.data;

import org.jetbrains.annotations.NotNull;

public enum PediaCatalogSceneType {
    NORMAL("normal"),
    AI_WEB_APP("aiChat"),
    BIG_CATALOG("bigCatalog");

    @NotNull
    private final String type;

    PediaCatalogSceneType(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
