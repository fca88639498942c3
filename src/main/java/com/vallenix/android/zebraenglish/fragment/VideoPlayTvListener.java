/*
 * Passes cast events from a TvCastListener on to the given VideoPlayFragment. State changes go to
 * the fragment's castStateCallback. Item clicks schedule a fragment callback on the main thread
 * after 500 ms. hidePanels hides the control and cast panels, and onCastFinished does nothing.
 */
package com.vallenix.android.zebraenglish.fragment;

import android.view.ViewGroup;

import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;

import unnamed.TvCastListener;
import unnamed.ViewUtilsKt2;

public final class VideoPlayTvListener implements TvCastListener {
    public final VideoPlayFragment fragment;

    public VideoPlayTvListener(VideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCastStateChanged(boolean enabled) {
        fragment.castStateCallback.invoke(enabled);
    }

    @Override
    public void onCastFinished() {
    }

    @Override
    public void onItemClicked() {
        VideoPlayFragment videoPlayFragment = this.fragment;
        ViewUtilsKt2.postDelayedToMain(500L, new VideoPlayFragment$onTVItemClicked$1(videoPlayFragment));
    }

    @Override
    public void hidePanels() {
        // Each panel is hidden only if the fragment returns one; a null panel is skipped without
        // error.
        ViewGroup controlPanel = fragment.getControlPanel();
        if (controlPanel != null) {
            ViewUtilsKt.gone(controlPanel);
        }
        ViewGroup castPanel = fragment.getCastPanel();
        if (castPanel != null) {
            ViewUtilsKt.gone(castPanel);
        }
    }

}
