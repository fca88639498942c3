/*
 * Gathers the layout view ids that other code looks up through this class instead of through R
 * directly.
 */
package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class ViewIdResources {
    /**
     * Each field equals the R.id field of the same name, so renaming or removing that id in a
     * layout breaks compilation here rather than a later lookup.
     */
    public static final int cancelBtn = R.id.cancelBtn;
    public static final int cancelTv = R.id.cancelTv;
    public static final int cancel_btn = R.id.cancel_btn;
    public static final int changeLogTv = R.id.changeLogTv;
    /**
     * chn_letter_1 to chn_letter_3, circle_1 to circle_3 and input_num_1 to input_num_3 are
     * numbered sets of three; code that picks one by position must map the number to the field
     * itself.
     */
    public static final int chn_letter_1 = R.id.chn_letter_1;
    public static final int chn_letter_2 = R.id.chn_letter_2;
    public static final int chn_letter_3 = R.id.chn_letter_3;
    public static final int circle_1 = R.id.circle_1;
    public static final int circle_2 = R.id.circle_2;
    public static final int circle_3 = R.id.circle_3;
    public static final int confirmTv = R.id.confirmTv;
    public static final int constraint_layout = R.id.constraint_layout;
    public static final int download_progress_bar = R.id.download_progress_bar;
    public static final int download_progress_title = R.id.download_progress_title;
    public static final int download_progress_value = R.id.download_progress_value;
    public static final int header_view = R.id.header_view;
    public static final int input_num_1 = R.id.input_num_1;
    public static final int input_num_2 = R.id.input_num_2;
    public static final int input_num_3 = R.id.input_num_3;
    public static final int iv_splash = R.id.iv_splash;
    /**
     * num_1 through num_9 form a set of nine; adding another means adding its id to a layout
     * first, or its R.id reference will not compile.
     */
    public static final int num_1 = R.id.num_1;
    public static final int num_2 = R.id.num_2;
    public static final int num_3 = R.id.num_3;
    public static final int num_4 = R.id.num_4;
    public static final int num_5 = R.id.num_5;
    public static final int num_6 = R.id.num_6;
    public static final int num_7 = R.id.num_7;
    public static final int num_8 = R.id.num_8;
    public static final int num_9 = R.id.num_9;
    public static final int space_bottom = R.id.space_bottom;
    public static final int space_top = R.id.space_top;
    public static final int title = R.id.title;
    public static final int titleTv = R.id.titleTv;
    public static final int tvHint = R.id.tvHint;
    public static final int tvUpload = R.id.tvUpload;
    public static final int upgradeContent = R.id.upgradeContent;
    public static final int upgradeIv = R.id.upgradeIv;
    public static final int videoView = R.id.videoView;
}
