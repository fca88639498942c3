package unnamed;

/**
 * Layout ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class Layout {
    public static final int pedia_replay_view_layout = R.layout.pedia_replay_view_layout;
}
