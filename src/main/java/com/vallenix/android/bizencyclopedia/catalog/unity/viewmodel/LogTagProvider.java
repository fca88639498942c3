/*
 * Supplies the constant log tag that BigCatalogViewModel uses for its logger.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

public final class LogTagProvider implements TagProvider {
    @Override
    @NotNull
    public String getTag() {
        return "BigCatalogViewModel";
    }
}
