package unnamed;

/**
 * A PlayAudioView callback that also wants to hear when playback is stopped before its end.
 */
public interface OnStopCallback {
    void onStop();
}
