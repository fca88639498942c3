/*
 * Holds sixteen int constants, each copied from the R.id field of the same name, with no methods
 * or other state, so code reading a view id goes through this class.
 */
package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class ResId2 {
    /**
     * The fields stand in alphabetical order and keep their R.id names, so renaming an id in the
     * layouts means renaming it here as well.
     */
    public static final int end_projection_button = R.id.end_projection_button;
    public static final int fl_title = R.id.fl_title;
    public static final int loading_icon = R.id.loading_icon;
    public static final int play_video_tv_image = R.id.play_video_tv_image;
    public static final int play_video_tv_text = R.id.play_video_tv_text;
    public static final int projection_empty_description = R.id.projection_empty_description;
    public static final int refresh_and_stop_button_container = R.id.refresh_and_stop_button_container;
    public static final int refresh_projection_button = R.id.refresh_projection_button;
    public static final int rl_title = R.id.rl_title;
    public static final int tv_empty_wrap = R.id.tv_empty_wrap;
    public static final int tv_instruction = R.id.tv_instruction;
    public static final int tv_list = R.id.tv_list;
    public static final int tv_search_device_text = R.id.tv_search_device_text;
    public static final int tv_searching = R.id.tv_searching;
    public static final int tv_searching_and_result_wrap = R.id.tv_searching_and_result_wrap;
    public static final int tv_text = R.id.tv_text;
}
