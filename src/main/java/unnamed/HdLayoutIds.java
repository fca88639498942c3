package unnamed;

/**
 * Layout ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class HdLayoutIds {
    public static final int activity_hd_home = R.layout.activity_hd_home;
    public static final int activity_learn = R.layout.activity_learn;
    public static final int fragment_hd_learn = R.layout.fragment_hd_learn;
}
