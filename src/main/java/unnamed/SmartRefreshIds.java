/*
 * Five int identifiers for the srl_classics views, with consecutive values. They are compile-time
 * constants, so callers embed the numbers directly.
 */
package unnamed;

public final class SmartRefreshIds {
    public static final int srl_classics_arrow = 2131363819;
    public static final int srl_classics_center = 2131363820;
    public static final int srl_classics_progress = 2131363821;
    public static final int srl_classics_title = 2131363822;
    public static final int srl_classics_update = 2131363823;
}
