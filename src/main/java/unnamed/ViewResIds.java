/*
 * Copies view ids from the generated R class into static int fields, one per id, each named
 * exactly as the R.id entry it reads. The values are fixed when the class initialises, and nothing
 * here changes them. An id that no layout declares any more stops this class from compiling, so a
 * view removed from a layout takes its field here with it.
 */
package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class ViewResIds {
    /**
     * The fields are in strict ASCII order of their names, so an uppercase letter sorts before an
     * underscore (bottomShadow before bottom_container). Keep new ids in that order so each has
     * one place to go.
     */
    public static final int back_image = R.id.back_image;
    public static final int bottomShadow = R.id.bottomShadow;
    public static final int bottom_container = R.id.bottom_container;
    public static final int image_subtitle_button = R.id.image_subtitle_button;
    /**
     * Each field reads its own R.id name, so a line copied from a neighbour that still reads the
     * neighbour's name compiles and points at the wrong view.
     */
    public static final int language_cn = R.id.language_cn;
    public static final int language_cn_text = R.id.language_cn_text;
    public static final int language_container = R.id.language_container;
    public static final int language_en = R.id.language_en;
    public static final int language_en_text = R.id.language_en_text;
    public static final int language_tip = R.id.language_tip;
    /**
     * The three line* names pair the tokens that the quality_*_container and text_* fields use
     * (Uhd, Ud, Hd, Ld), each line naming two neighbours in that order.
     */
    public static final int lineHdAndLd = R.id.lineHdAndLd;
    public static final int lineUdAndHd = R.id.lineUdAndHd;
    public static final int lineUhdAndUd = R.id.lineUhdAndUd;
    public static final int lock_button = R.id.lock_button;
    public static final int node_container = R.id.node_container;
    public static final int play_button = R.id.play_button;
    public static final int progress_time_text = R.id.progress_time_text;
    public static final int progress_view = R.id.progress_view;
    public static final int projection = R.id.projection;
    public static final int quality_container = R.id.quality_container;
    public static final int quality_hd_container = R.id.quality_hd_container;
    public static final int quality_ld_container = R.id.quality_ld_container;
    public static final int quality_tip = R.id.quality_tip;
    public static final int quality_ud_container = R.id.quality_ud_container;
    public static final int quality_uhd_container = R.id.quality_uhd_container;
    public static final int switch_low_quality = R.id.switch_low_quality;
    public static final int textSwitchNet = R.id.textSwitchNet;
    public static final int text_hd = R.id.text_hd;
    public static final int text_language_button = R.id.text_language_button;
    public static final int text_ld = R.id.text_ld;
    public static final int text_quality_button = R.id.text_quality_button;
    public static final int text_speed_button = R.id.text_speed_button;
    public static final int text_switch_language = R.id.text_switch_language;
    public static final int text_switch_quality = R.id.text_switch_quality;
    public static final int text_ud = R.id.text_ud;
    public static final int text_uhd = R.id.text_uhd;
    public static final int thumbnailImage = R.id.thumbnailImage;
    public static final int thumbnailProgressText = R.id.thumbnailProgressText;
    public static final int thumbnailQuestionText = R.id.thumbnailQuestionText;
    public static final int thumbnailViewContainer = R.id.thumbnailViewContainer;
    public static final int title_text = R.id.title_text;
    public static final int topShadow = R.id.topShadow;
    public static final int top_container = R.id.top_container;
    /**
     * Every field is an int, the type R.id entries have, so any of them can go straight into
     * findViewById.
     */
    public static final int web_view_container = R.id.web_view_container;
}
