/*
 * Callbacks for a knowledge panel: closing, state changes, slide offsets, returning to the parent,
 * and audio playback.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment;

import org.jetbrains.annotations.NotNull;

public interface KnowledgePanelListener {
    void onClose();
    void onPanelStateChanged(@NotNull PanelState newState);
    void onPanelSlide(float offset);
    void onBackToParent();
    void playAudio();
}
