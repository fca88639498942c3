/*
 * Gathers thirteen layout resource ids into one class, each constant set from its R.layout field
 * when the class is initialised, so callers can name a layout through Layouts instead of R.
 */
package unnamed;

/**
 * Layout ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class Layouts {
    /**
     * Each constant keeps its R.layout name, so renaming or removing a layout resource breaks
     * compilation on the matching line here.
     */
    public static final int dialog_praise_guide = R.layout.dialog_praise_guide;
    public static final int fragment_pedia_ai_video = R.layout.fragment_pedia_ai_video;
    public static final int fragment_sale_course_banner_image = R.layout.fragment_sale_course_banner_image;
    public static final int fragment_sale_course_banner_video = R.layout.fragment_sale_course_banner_video;
    public static final int fragment_sale_course_pack_detail = R.layout.fragment_sale_course_pack_detail;
    public static final int picbook_activity_play = R.layout.picbook_activity_play;
    public static final int projection_tv_item = R.layout.projection_tv_item;
    public static final int qr_scan_activity = R.layout.qr_scan_activity;
    public static final int remove_device_dialog = R.layout.remove_device_dialog;
    public static final int sms_code_verify_activity = R.layout.sms_code_verify_activity;
    public static final int tv_projection_playing_view = R.layout.tv_projection_playing_view;
    public static final int tv_projection_searching_view = R.layout.tv_projection_searching_view;
    public static final int video_play_view = R.layout.video_play_view;
}
