/*
 * Immutable question content with an image url, an audio url and a list of picture options, each
 * fixed at construction.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChoosePicQuestionContent extends QuestionContent {
    @Nullable
    private final String audioUrl;
    @Nullable
    private final String imageUrl;
    @Nullable
    private final List<ChoosePicQuestionItem> items;

    public ChoosePicQuestionContent() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields become null.
        this(null, null, null, 7, null);
    }

    public ChoosePicQuestionContent(@Nullable String imageUrl, @Nullable String audioUrl, @Nullable List<ChoosePicQuestionItem> items) {
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.items = items;
    }

    @Nullable
    public final String getAudioUrl() {
        return audioUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public final List<ChoosePicQuestionItem> getItems() {
        return items;
    }

    /**
     * Each set mask bit replaces one argument with null: bit 1 for imageUrl, bit 2 for audioUrl
     * and bit 4 for items. The marker is ignored. Example: mask 2 keeps the given image url and
     * items but clears audioUrl.
     */
    public ChoosePicQuestionContent(String imageUrl, String audioUrl, List items, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : imageUrl, (mask & 2) != 0 ? null : audioUrl, (mask & 4) != 0 ? null : items);
    }
}
