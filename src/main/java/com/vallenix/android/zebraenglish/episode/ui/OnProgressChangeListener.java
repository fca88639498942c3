package com.vallenix.android.zebraenglish.episode.ui;

public interface OnProgressChangeListener
{
    /**
     * dragging is true only for a move (drag); progress is the new progress.
     */
    void onProgressChanged(final boolean dragging, final long progress);
    
    /**
     * Called with the final progress when the finger lifts.
     */
    void onTrackingStopped(final long progress);
}
