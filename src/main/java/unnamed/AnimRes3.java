/*
 * Integer identifier constants for view and activity animations. The two activity fields get their
 * values in the static block, so they are not compile-time constants and callers read them at run
 * time rather than inlining them.
 */
package unnamed;

public final class AnimRes3 {
    public static final int activity_in_bottom_up;
    public static final int activity_out_top_down;
    public static final int view_in_alpha = 2130772039;
    public static final int view_in_bottom_up = 2130772040;
    public static final int view_in_right_left = 2130772041;
    public static final int view_in_top_down = 2130772042;
    public static final int view_out_alpha = 2130772043;
    public static final int view_out_bottom_up = 2130772044;
    public static final int view_out_left_right = 2130772045;
    public static final int view_out_top_down = 2130772046;

    static {
        activity_in_bottom_up = 2130771982;
        activity_out_top_down = 2130771989;
    }
}
