/*
 * Gives the code one place to read view ids from. The values are assigned when resources are
 * generated and can change between builds, so they should be read here at run time and never saved
 * or sent elsewhere.
 */
package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class AppViewIds {
    public static final int backIv = R.id.backIv;
    public static final int closeIv = R.id.closeIv;
    /**
     * code1 to code6 are six separate ids, and nothing shown makes their numeric values
     * consecutive. Code that walks them has to list each one by name rather than count up from
     * code1.
     */
    public static final int code1 = R.id.code1;
    public static final int code2 = R.id.code2;
    public static final int code3 = R.id.code3;
    public static final int code4 = R.id.code4;
    public static final int code5 = R.id.code5;
    public static final int code6 = R.id.code6;
    /**
     * Because this R is this package's own class, content is the app's id named content, not
     * android.R.id.content.
     */
    public static final int content = R.id.content;
    public static final int contentContainer = R.id.contentContainer;
    public static final int cursor = R.id.cursor;
    public static final int descTv = R.id.descTv;
    public static final int et_input_verify_code = R.id.et_input_verify_code;
    public static final int guide_indicator_1 = R.id.guide_indicator_1;
    public static final int guide_indicator_2 = R.id.guide_indicator_2;
    public static final int guide_skip = R.id.guide_skip;
    public static final int hintTv = R.id.hintTv;
    public static final int hint_triangle = R.id.hint_triangle;
    public static final int indicators = R.id.indicators;
    public static final int info_clear_tip = R.id.info_clear_tip;
    public static final int input = R.id.input;
    public static final int loginBtnBg = R.id.loginBtnBg;
    public static final int maskView = R.id.maskView;
    public static final int normalLoginTv = R.id.normalLoginTv;
    /**
     * The left and right pad tab spaces are two separate ids. A layout that lacks either one makes
     * findViewById return null for it.
     */
    public static final int padTabLeftSpace = R.id.padTabLeftSpace;
    public static final int padTabRightSpace = R.id.padTabRightSpace;
    public static final int phoneBg = R.id.phoneBg;
    public static final int phone_container = R.id.phone_container;
    public static final int protocolTv = R.id.protocolTv;
    public static final int retry_verify_code = R.id.retry_verify_code;
    public static final int status_bar_holder = R.id.status_bar_holder;
    public static final int title_bar = R.id.title_bar;
    public static final int topBg = R.id.topBg;
    public static final int tv_sms_send_to_phone = R.id.tv_sms_send_to_phone;
    public static final int verify_container = R.id.verify_container;
    public static final int videoView = R.id.videoView;
    public static final int viewPager = R.id.viewPager;
    public static final int welcomeTv = R.id.welcomeTv;
}
