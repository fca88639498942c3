package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class ShareIdsDialog {
    public static final int container_activities = R.id.container_activities;
    public static final int image_avatar = R.id.image_avatar;
    public static final int image_qrcode = R.id.image_qrcode;
    public static final int image_share = R.id.image_share;
    public static final int share_fragment_share_view = R.id.share_fragment_share_view;
    public static final int share_video_wrap = R.id.share_video_wrap;
    public static final int text_content = R.id.text_content;
    public static final int text_date = R.id.text_date;
    public static final int text_title = R.id.text_title;
    public static final int video_first_share_bg = R.id.video_first_share_bg;
}
