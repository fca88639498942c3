package unnamed;

/**
 * Marks a dialog fragment as a loading dialog: hosts show and dismiss it through LoadingHost, and
 * its dismissal waits 50 ms on the main thread.
 */
public interface DialogType2 {
}
