/*
 * Callers read these fields in place of R.id. Each field keeps the name of its R id. Some ids,
 * such as container_activities and text_title, appear in ShareIdsDialog as well.
 */
package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class ShareIdsMain {
    public static final int bottom_button = R.id.bottom_button;
    public static final int container = R.id.container;
    /**
     * This holds the same value as ShareIdsDialog.container_activities, since both copy
     * R.id.container_activities.
     */
    public static final int container_activities = R.id.container_activities;
    public static final int container_bg = R.id.container_bg;
    public static final int divider = R.id.divider;
    public static final int main_container = R.id.main_container;
    public static final int scroll_view = R.id.scroll_view;
    public static final int share_container = R.id.share_container;
    public static final int share_grid_image = R.id.share_grid_image;
    public static final int share_grid_text = R.id.share_grid_text;
    public static final int text_cancel = R.id.text_cancel;
    public static final int text_title = R.id.text_title;
    public static final int view_frame = R.id.view_frame;
}
