/*
 * Declares named int constants and nothing else: no methods and no state beyond the values. Each
 * field is a compile-time constant, so code that reads one has the number copied in when it is
 * compiled, and a changed value here reaches callers only once they are rebuilt. The values rise
 * strictly from the first field to the last, so no two names share a number.
 */
package unnamed;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance holds
 * nothing, since every field is static.
 */
public final class ResourceIds5 {

    /**
     * accessory_panel holds the smallest value, 2131361863, and accessory_panel_cover is one
     * higher, showing the step of 1 seen inside each consecutive run below.
     */
    public static final int accessory_panel = 2131361863;

    public static final int accessory_panel_cover = 2131361864;

    public static final int action0 = 2131361868;

    /**
     * From action_bar at 2131361872 through actions at 2131361889, each next field is one higher;
     * for example, action_bar_title at 2131361878 is action_bar plus 6.
     */
    public static final int action_bar = 2131361872;

    public static final int action_bar_activity_content = 2131361873;

    public static final int action_bar_container = 2131361874;

    public static final int action_bar_root = 2131361875;

    public static final int action_bar_spinner = 2131361876;

    public static final int action_bar_subtitle = 2131361877;

    public static final int action_bar_title = 2131361878;

    public static final int action_container = 2131361879;

    public static final int action_context_bar = 2131361880;

    public static final int action_divider = 2131361881;

    public static final int action_image = 2131361882;

    public static final int action_menu_divider = 2131361883;

    public static final int action_menu_presenter = 2131361884;

    public static final int action_mode_bar = 2131361885;

    public static final int action_mode_bar_stub = 2131361886;

    public static final int action_mode_close_button = 2131361887;

    public static final int action_text = 2131361888;

    public static final int actions = 2131361889;

    /**
     * After actions, the sequence jumps from 2131361889 to 2131361892, skipping two numbers. An ID
     * therefore cannot be derived by offset from a neighbour; each must be read from its own
     * field.
     */
    public static final int activity_chooser_view_content = 2131361892;

    public static final int add = 2131361895;

    public static final int alertTitle = 2131361912;

    public static final int always = 2131361917;

    public static final int audio_accessory = 2131361942;

    public static final int audio_panel = 2131361943;

    public static final int audio_progress = 2131361944;

    public static final int beginning = 2131361993;

    public static final int bottom = 2131362030;

    public static final int bottom_divider = 2131362048;

    public static final int bottom_panel = 2131362049;

    public static final int btn_negative = 2131362096;

    public static final int btn_positive = 2131362099;

    /**
     * Because these are constant variables they can serve as case labels in a switch over an int;
     * for example, case buttonPanel and case cancel compile to 2131362110 and 2131362117.
     */
    public static final int buttonPanel = 2131362110;

    public static final int cancel = 2131362117;

    public static final int cancel_action = 2131362121;

    public static final int capture = 2131362127;

    public static final int checkbox = 2131362167;

    public static final int chronometer = 2131362178;

    public static final int collapseActionView = 2131362227;

    /**
     * container at 2131362271 and container_root at 2131362278 differ by 7, while content follows
     * directly at 2131362279, so a shared name prefix says nothing about spacing.
     */
    public static final int container = 2131362271;

    public static final int container_root = 2131362278;

    public static final int content = 2131362279;

    public static final int contentPanel = 2131362282;

    public static final int count = 2131362296;

    public static final int cover = 2131362326;

    public static final int custom = 2131362338;

    public static final int customPanel = 2131362339;

    public static final int decor_content_parent = 2131362372;

    public static final int default_activity_button = 2131362374;

    public static final int disableHome = 2131362411;

    public static final int divider = 2131362420;

    public static final int divider_middle = 2131362422;

    public static final int divider_top = 2131362423;

    public static final int edit_query = 2131362455;

    public static final int end = 2131362471;

    public static final int end_padder = 2131362473;

    public static final int expand_activities_button = 2131362550;

    public static final int expanded_menu = 2131362551;

    public static final int gallery = 2131362630;

    /**
     * home and homeAsUp are one apart at 2131362720 and 2131362721, yet icon comes 14 later at
     * 2131362735.
     */
    public static final int home = 2131362720;

    public static final int homeAsUp = 2131362721;

    public static final int icon = 2131362735;

    public static final int icon_group = 2131362743;

    public static final int ifRoom = 2131362746;

    public static final int image = 2131362749;

    public static final int image_accessory = 2131362755;

    public static final int image_toggle = 2131362779;

    public static final int info = 2131362796;

    public static final int input_send = 2131362805;

    public static final int keyboard_height_panel = 2131362984;

    public static final int label_rating = 2131362990;

    public static final int left_amplitude = 2131363022;

    /**
     * line1 at 2131363032 and line3 at 2131363033 are adjacent values and no line2 is declared, so
     * numeric neighbours need not match name neighbours.
     */
    public static final int line1 = 2131363032;

    public static final int line3 = 2131363033;

    public static final int line_bottom = 2131363038;

    public static final int line_top = 2131363039;

    /**
     * listMode, list_container, list_item and list_view take the consecutive values 2131363042 to
     * 2131363045.
     */
    public static final int listMode = 2131363042;

    public static final int list_container = 2131363043;

    public static final int list_item = 2131363044;

    public static final int list_view = 2131363045;

    /**
     * media_actions at 2131363287 sits 242 above list_view at 2131363045.
     */
    public static final int media_actions = 2131363287;

    public static final int middle = 2131363328;

    public static final int multiply = 2131363376;

    public static final int my_comment = 2131363379;

    public static final int never = 2131363392;

    public static final int no_comment = 2131363401;

    public static final int none = 2131363404;

    public static final int normal = 2131363406;

    /**
     * notification_background at 2131363413 sits six below notification_main_column at 2131363419,
     * whose _container sibling follows at 2131363420.
     */
    public static final int notification_background = 2131363413;

    public static final int notification_main_column = 2131363419;

    public static final int notification_main_column_container = 2131363420;

    public static final int parentPanel = 2131363479;

    public static final int play_stop = 2131363518;

    public static final int practice_adapter_topic_task_comment = 2131363528;

    public static final int progress_circular = 2131363549;

    public static final int progress_horizontal = 2131363552;

    public static final int radio = 2131363597;

    public static final int rating = 2131363600;

    public static final int rating_bar = 2131363601;

    public static final int record_container = 2131363610;

    public static final int right_amplitude = 2131363660;

    public static final int right_icon = 2131363662;

    public static final int right_side = 2131363664;

    public static final int root_layout = 2131363672;

    public static final int score = 2131363693;

    public static final int screen = 2131363695;

    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView take 2131363697 to 2131363699, two
     * after screen at 2131363695.
     */
    public static final int scrollIndicatorDown = 2131363697;

    public static final int scrollIndicatorUp = 2131363698;

    public static final int scrollView = 2131363699;

    /**
     * The ten search_ fields occupy 2131363702 through 2131363711 with no gaps, from search_badge
     * to search_voice_btn.
     */
    public static final int search_badge = 2131363702;

    public static final int search_bar = 2131363703;

    public static final int search_button = 2131363704;

    public static final int search_close_btn = 2131363705;

    public static final int search_edit_frame = 2131363706;

    public static final int search_go_btn = 2131363707;

    public static final int search_mag_icon = 2131363708;

    public static final int search_plate = 2131363709;

    public static final int search_src_text = 2131363710;

    public static final int search_voice_btn = 2131363711;

    public static final int select_dialog_listview = 2131363724;

    public static final int shortcut = 2131363767;

    /**
     * shortcut, showCustom, showHome and showTitle run from 2131363767 to 2131363770, one apart
     * each.
     */
    public static final int showCustom = 2131363768;

    public static final int showHome = 2131363769;

    public static final int showTitle = 2131363770;

    public static final int spacer = 2131363804;

    public static final int split_action_bar = 2131363811;

    /**
     * src_atop, src_in and src_over are 2131363816, 2131363817 and 2131363818.
     */
    public static final int src_atop = 2131363816;

    public static final int src_in = 2131363817;

    public static final int src_over = 2131363818;

    public static final int start_record = 2131363832;

    public static final int status_bar_latest_event_content = 2131363837;

    public static final int submenuarrow = 2131363860;

    public static final int submit = 2131363861;

    public static final int submit_area = 2131363862;

    public static final int tabMode = 2131363892;

    /**
     * text and text2 are 2131363921 and 2131363922, and textSpacerNoButtons and textSpacerNoTitle
     * come six later as 2131363928 and 2131363929.
     */
    public static final int text = 2131363921;

    public static final int text2 = 2131363922;

    public static final int textSpacerNoButtons = 2131363928;

    public static final int textSpacerNoTitle = 2131363929;

    public static final int time = 2131363982;

    public static final int tip = 2131363987;

    public static final int title = 2131363991;

    public static final int titleDividerNoCustom = 2131363996;

    public static final int title_bar = 2131364003;

    public static final int title_template = 2131364006;

    public static final int top = 2131364018;

    public static final int topPanel = 2131364027;

    public static final int top_divider = 2131364033;

    public static final int tree_level_indicator = 2131364054;

    /**
     * Between tree_level_indicator at 2131364054 and up at 2131364282 the values jump by 228.
     */
    public static final int up = 2131364282;

    public static final int useLogo = 2131364296;

    public static final int withText = 2131364411;

    public static final int wrap_content = 2131364414;

    /**
     * The ytkcomment_ fields run without a gap from 2131364424 to 2131364449, and the ytkfdialog_
     * fields continue straight on from 2131364450 to 2131364457.
     */
    public static final int ytkcomment_adapter_item = 2131364424;

    public static final int ytkcomment_all_comment = 2131364425;

    public static final int ytkcomment_avatar = 2131364426;

    public static final int ytkcomment_comment_container = 2131364427;

    public static final int ytkcomment_divider = 2131364428;

    public static final int ytkcomment_hot = 2131364429;

    public static final int ytkcomment_hot_footer = 2131364430;

    public static final int ytkcomment_hot_footer_divider = 2131364431;

    public static final int ytkcomment_hot_footer_divider_left = 2131364432;

    public static final int ytkcomment_hot_footer_divider_right = 2131364433;

    public static final int ytkcomment_info = 2131364434;

    public static final int ytkcomment_input_audio = 2131364435;

    public static final int ytkcomment_input_container = 2131364436;

    public static final int ytkcomment_input_cover = 2131364437;

    public static final int ytkcomment_input_divider = 2131364438;

    public static final int ytkcomment_input_send = 2131364439;

    public static final int ytkcomment_input_text = 2131364440;

    public static final int ytkcomment_item = 2131364441;

    public static final int ytkcomment_latest = 2131364442;

    public static final int ytkcomment_like = 2131364443;

    public static final int ytkcomment_message = 2131364444;

    public static final int ytkcomment_name = 2131364445;

    public static final int ytkcomment_rating_bar = 2131364446;

    public static final int ytkcomment_reply_container = 2131364447;

    public static final int ytkcomment_title = 2131364448;

    public static final int ytkcomment_voice_record = 2131364449;

    public static final int ytkfdialog_background = 2131364450;

    public static final int ytkfdialog_container = 2131364451;

    public static final int ytkfdialog_desc = 2131364452;

    public static final int ytkfdialog_desc_container = 2131364453;

    public static final int ytkfdialog_divider = 2131364454;

    public static final int ytkfdialog_list_view = 2131364455;

    public static final int ytkfdialog_title = 2131364456;

    public static final int ytkfdialog_title_text = 2131364457;

    /**
     * ytkloadmore_footer_progress at 2131364468 and ytkloadmore_footer_text at 2131364470 skip one
     * number. From the latter through ytkui_title_text, each field is exactly one above the one
     * before it.
     */
    public static final int ytkloadmore_footer_progress = 2131364468;

    public static final int ytkloadmore_footer_text = 2131364470;

    public static final int ytkmedia_voice_piece = 2131364471;

    public static final int ytkmedia_voice_piece_indicator = 2131364472;

    public static final int ytkmedia_voice_piece_text = 2131364473;

    public static final int ytkmedia_voice_record_fail_resend = 2131364474;

    public static final int ytkmedia_voice_record_progress = 2131364475;

    public static final int ytkmedia_voice_record_unread = 2131364476;

    /**
     * The five ytknavibar_ fields take 2131364477 through 2131364481 in the order left, right,
     * right_button1, right_button2, title.
     */
    public static final int ytknavibar_left = 2131364477;

    public static final int ytknavibar_right = 2131364478;

    public static final int ytknavibar_right_button1 = 2131364479;

    public static final int ytknavibar_right_button2 = 2131364480;

    public static final int ytknavibar_title = 2131364481;

    public static final int ytkprogress_bar = 2131364482;

    public static final int ytkprogress_container = 2131364483;

    public static final int ytkprogress_message_text = 2131364484;

    public static final int ytkprogress_view = 2131364485;

    public static final int ytkprogress_view_transparent = 2131364486;

    /**
     * ytktoast_message_image and ytktoast_message_text take 2131364487 and 2131364488, between the
     * ytkprogress_ run ending at 2131364486 and the ytkui_ run starting at 2131364489.
     */
    public static final int ytktoast_message_image = 2131364487;

    public static final int ytktoast_message_text = 2131364488;

    public static final int ytkui_border_bottom = 2131364489;

    public static final int ytkui_border_top = 2131364490;

    public static final int ytkui_divider = 2131364491;

    public static final int ytkui_empty_image = 2131364492;

    public static final int ytkui_empty_text = 2131364493;

    public static final int ytkui_empty_tip_bottom = 2131364494;

    public static final int ytkui_empty_tip_container = 2131364495;

    public static final int ytkui_empty_tip_image = 2131364496;

    public static final int ytkui_empty_tip_title = 2131364497;

    public static final int ytkui_empty_view = 2131364498;

    public static final int ytkui_reload = 2131364499;

    public static final int ytkui_section = 2131364500;

    /**
     * ytkui_title_text closes the file with the largest value, 2131364501. That is 2638 above
     * accessory_panel and 16119146 below Integer.MAX_VALUE, so every value fits a positive int.
     */
    public static final int ytkui_title_text = 2131364501;
}
