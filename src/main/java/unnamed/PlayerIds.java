package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class PlayerIds {
    public static final int container_root = R.id.container_root;
    public static final int frameView = R.id.frameView;
    public static final int playBtn = R.id.playBtn;
}
