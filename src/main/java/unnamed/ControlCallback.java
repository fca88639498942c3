package unnamed;

/**
 * Told by the banner video controls when the user toggles sound, starts play from the cover or
 * drags the progress bar.
 */
public interface ControlCallback {
    void reportSoundToggle(boolean mute);

    void reportPlay();

    /** The end of a progress drag. */
    void reportProgress(long progress);

    /** The start of a progress drag. */
    void reportFirstProgress(long progress);
}
