package unnamed;

/**
 * Layout ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class LayoutResIds8 {
    public static final int zebra_video_dialog_progress = R.layout.zebra_video_dialog_progress;
}
