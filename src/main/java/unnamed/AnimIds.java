package unnamed;

/**
 * Animation ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class AnimIds {
    public static final int activity_in_from_bottom_silent = R.anim.activity_in_from_bottom_silent;
    public static final int activity_out_from_top = R.anim.activity_out_from_top;
}
