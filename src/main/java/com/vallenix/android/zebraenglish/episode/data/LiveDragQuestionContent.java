/*
 * Holds a live drag question as lists of adsorption zones and drag items. getUrlsToDownload
 * gathers the image URL of every zone and then every item, and keeps only the URLs that have at
 * least one character.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveDragQuestionContent extends QuestionContent {

    @Nullable
    private List<AdsorptionZone> adsorptionZones;

    @Nullable
    private List<DragItem> dragItems;

    @Nullable
    public final List<AdsorptionZone> getAdsorptionZones() {
        return this.adsorptionZones;
    }

    public final void setAdsorptionZones(@Nullable List<AdsorptionZone> adsorptionZones) {
        this.adsorptionZones = adsorptionZones;
    }

    @Nullable
    public final List<DragItem> getDragItems() {
        return this.dragItems;
    }

    public final void setDragItems(@Nullable List<DragItem> dragItems) {
        this.dragItems = dragItems;
    }

    /**
     * Zone URLs come before item URLs. For zones [a.png] and items ["", b.png] the result is
     * [a.png, b.png].
     */
    @Override
    @NotNull
    public List<String> getUrlsToDownload() {
        ArrayList urls = new ArrayList();
        Iterable<AdsorptionZone> zones = this.adsorptionZones;
        if (zones != null) {
            for (AdsorptionZone adsorptionZone : zones) {
                urls.add(adsorptionZone.getImageUrl());
            }
        }
        Iterable<DragItem> items = this.dragItems;
        if (items != null) {
            for (DragItem dragItem : items) {
                urls.add(dragItem.getImageUrl());
            }
        }
        // Second pass that drops zero-length URLs from the collected list; the order of the rest
        // is kept.
        ArrayList nonEmptyUrls = new ArrayList();
        for (Object url : urls) {
            if (((String) url).length() > 0) {
                nonEmptyUrls.add(url);
            }
        }
        return nonEmptyUrls;
    }
}
