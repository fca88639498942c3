package com.vallenix.android.zebraenglish.episode.ui;

public interface OnProgressChangeListener
{
    /**
     * p0 is true only for a move (drag); p1 is the new progress.
     */
    void onProgressChanged(final boolean p0, final long p1);
    
    /**
     * Called with the final progress when the finger lifts.
     */
    void onTrackingStopped(final long p0);
}
