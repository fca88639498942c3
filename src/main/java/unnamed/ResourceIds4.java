/*
 * Maps names to fixed int identifiers as public static final fields, with no methods; most are
 * compile-time constants that the Java compiler copies into each class reading them, while three
 * are assigned in the static initializer and so are read from this class at run time. Values rise
 * strictly down the list, so no two names share an id.
 */
package unnamed;

public final class ResourceIds4 {
    /**
     * A constant-initialized field like this is inlined: code elsewhere compiled against action0
     * holds the literal 2131361868, so changing the value here has no effect on that code until it
     * is recompiled too.
     */
    public static final int action0 = 2131361868;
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
     * The ids are not a contiguous range: after actions at 2131361889 the next is 2131361892, so
     * iterating numerically between two ids here yields values that no name in this class stands
     * for.
     */
    public static final int activity_chooser_view_content = 2131361892;
    public static final int add = 2131361895;
    public static final int alertTitle = 2131361912;
    public static final int async = 2131361935;
    public static final int blocking = 2131362018;
    public static final int bottom = 2131362030;
    public static final int buttonPanel = 2131362110;
    public static final int cancel_action = 2131362121;
    public static final int checkbox = 2131362167;
    public static final int chronometer = 2131362178;
    public static final int confirm_button_divider_middle = 2131362261;
    public static final int confirm_button_divider_top = 2131362262;
    public static final int confirm_button_negative = 2131362263;
    public static final int confirm_button_positive = 2131362264;
    public static final int confirm_dialog_description = 2131362265;
    public static final int confirm_dialog_title = 2131362266;
    public static final int confirm_dialog_title_desc_divider = 2131362267;
    public static final int content = 2131362279;
    public static final int contentPanel = 2131362282;
    public static final int content_container = 2131362286;
    public static final int custom = 2131362338;
    public static final int customPanel = 2131362339;
    public static final int decor_content_parent = 2131362372;
    public static final int default_activity_button = 2131362374;
    public static final int dialogBox = 2131362398;
    /**
     * Declared without an initializer, so this is a blank final assigned once in the static block
     * below; it is not a constant expression, so it cannot serve as a switch case label and
     * readers load it after class initialization.
     */
    public static final int dialogEyeShieldMaskContainer;
    public static final int dialogLayout = 2131362402;
    public static final int dialog_root = 2131362406;
    public static final int edit_query = 2131362455;
    public static final int end = 2131362471;
    public static final int end_padder = 2131362473;
    public static final int expand_activities_button = 2131362550;
    public static final int expanded_menu = 2131362551;
    public static final int forever = 2131362615;
    public static final int glide_custom_view_target_tag = 2131362650;
    public static final int gone = 2131362654;
    public static final int group_divider = 2131362681;
    public static final int home = 2131362720;
    public static final int icon = 2131362735;
    public static final int icon_group = 2131362743;
    public static final int image = 2131362749;
    public static final int info = 2131362796;
    public static final int invisible = 2131362814;
    public static final int italic = 2131362827;
    public static final int left = 2131363018;
    public static final int line1 = 2131363032;
    /**
     * line3 follows line1 at 2131363033, one above it; there is no line2 here, so code should not
     * assume a numbered series of names is complete.
     */
    public static final int line3 = 2131363033;
    public static final int listMode = 2131363042;
    public static final int list_item = 2131363044;
    public static final int media_actions = 2131363287;
    public static final int message = 2131363324;
    public static final int multiply = 2131363376;
    public static final int none = 2131363404;
    public static final int normal = 2131363406;
    public static final int notification_background = 2131363413;
    public static final int notification_main_column = 2131363419;
    public static final int notification_main_column_container = 2131363420;
    public static final int packed = 2131363469;
    public static final int parent = 2131363478;
    public static final int parentPanel = 2131363479;
    public static final int percent = 2131363491;
    public static final int progress_circular = 2131363549;
    public static final int progress_horizontal = 2131363552;
    public static final int radio = 2131363597;
    public static final int right = 2131363651;
    public static final int right_icon = 2131363662;
    public static final int right_side = 2131363664;
    public static final int screen = 2131363695;
    public static final int scrollIndicatorDown = 2131363697;
    public static final int scrollIndicatorUp = 2131363698;
    public static final int scrollView = 2131363699;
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
    public static final int spacer = 2131363804;
    public static final int split_action_bar = 2131363811;
    public static final int spread = 2131363812;
    public static final int spread_inside = 2131363813;
    public static final int src_atop = 2131363816;
    public static final int src_in = 2131363817;
    public static final int src_over = 2131363818;
    public static final int start = 2131363827;
    public static final int status_bar_latest_event_content = 2131363837;
    public static final int submenuarrow = 2131363860;
    public static final int submit_area = 2131363862;
    public static final int tabMode = 2131363892;
    public static final int tag_transition_group = 2131363911;
    public static final int tag_unhandled_key_event_manager = 2131363912;
    public static final int tag_unhandled_key_listeners = 2131363913;
    public static final int text = 2131363921;
    public static final int text2 = 2131363922;
    public static final int textSpacerNoButtons = 2131363928;
    public static final int textSpacerNoTitle = 2131363929;
    public static final int time = 2131363982;
    public static final int title = 2131363991;
    public static final int titleDividerNoCustom = 2131363996;
    public static final int title_template = 2131364006;
    /**
     * Another blank final like dialogEyeShieldMaskContainer; its static-block value 2131364009
     * still falls between title_template and top, keeping the ascending order.
     */
    public static final int toastText;
    public static final int top = 2131364018;
    public static final int topPanel = 2131364027;
    public static final int tutor_background = 2131364058;
    public static final int tutor_dialog_container = 2131364060;
    /**
     * Third field set in the static block; its value 2131364061 sits between
     * tutor_dialog_container at 2131364060 and tutor_image at 2131364062, so no unused id remains
     * between these neighbours.
     */
    public static final int tutor_eyeShieldMask;
    public static final int tutor_image = 2131364062;
    public static final int tutor_popup_stub = 2131364068;
    public static final int tutor_progress_bar = 2131364069;
    public static final int tutor_tv_dialog_msg = 2131364072;
    /**
     * Values jump by 202, from 2131364072 for tutor_tv_dialog_msg to 2131364274 here.
     */
    public static final int uniform = 2131364274;
    public static final int up = 2131364282;
    public static final int wrap = 2131364413;
    /**
     * At 2131364414, one above wrap, this is the largest value in the class.
     */
    public static final int wrap_content = 2131364414;

    static {
        // Assigns the three blank finals once, when the class is first initialized; each must be
        // definitely assigned exactly once, so deleting a line here or also adding an initializer
        // at the declaration stops compilation.
        dialogEyeShieldMaskContainer = 2131362401;
        toastText = 2131364009;
        tutor_eyeShieldMask = 2131364061;
    }
}
