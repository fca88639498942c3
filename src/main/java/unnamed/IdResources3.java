/*
 * Holds integer view id values under fixed names, so other code can refer to the ids by name
 * through this class. Every literal field is a compile-time constant that javac copies into each
 * class that reads it. icon is assigned in the static initializer instead, and dialog_text takes
 * whatever R.id.dialog_text holds when this class initialises. The class is final, holds only
 * static fields and has no instance state.
 */
package unnamed;

public final class IdResources3 {
    /**
     * Constant values are inlined into callers at compile time. Changing one here only reaches
     * code that is recompiled against this class. No two of the literal values are equal, so all
     * of them can serve as distinct case labels in one switch.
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
    public static final int activity_chooser_view_content = 2131361892;
    public static final int add = 2131361895;
    public static final int alertTitle = 2131361912;
    public static final int async = 2131361935;
    public static final int blocking = 2131362018;
    public static final int buttonPanel = 2131362110;
    public static final int cancel_action = 2131362121;
    public static final int checkbox = 2131362167;
    public static final int chronometer = 2131362178;
    public static final int contentPanel = 2131362282;
    public static final int custom = 2131362338;
    public static final int customPanel = 2131362339;
    public static final int decor_content_parent = 2131362372;
    public static final int default_activity_button = 2131362374;
    public static final int edit_query = 2131362455;
    public static final int end_padder = 2131362473;
    public static final int expand_activities_button = 2131362550;
    public static final int expanded_menu = 2131362551;
    public static final int forever = 2131362615;
    public static final int home = 2131362720;
    /**
     * icon is a blank final, so it must be assigned exactly once in the static block below, or the
     * class does not compile.
     */
    public static final int icon;
    public static final int icon_group = 2131362743;
    public static final int image = 2131362749;
    public static final int info = 2131362796;
    public static final int italic = 2131362827;
    public static final int line1 = 2131363032;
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
    public static final int parentPanel = 2131363479;
    public static final int progress_circular = 2131363549;
    public static final int progress_horizontal = 2131363552;
    public static final int radio = 2131363597;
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
    public static final int src_atop = 2131363816;
    public static final int src_in = 2131363817;
    public static final int src_over = 2131363818;
    public static final int status_bar_latest_event_content = 2131363837;
    public static final int submenuarrow = 2131363860;
    public static final int submit_area = 2131363862;
    public static final int tabMode = 2131363892;
    public static final int text = 2131363921;
    public static final int text2 = 2131363922;
    public static final int textSpacerNoButtons = 2131363928;
    public static final int textSpacerNoTitle = 2131363929;
    public static final int time = 2131363982;
    public static final int title = 2131363991;
    public static final int titleDividerNoCustom = 2131363996;
    public static final int title_template = 2131364006;
    public static final int topPanel = 2131364027;
    public static final int uniform = 2131364274;
    public static final int up = 2131364282;
    /**
     * Like the other literal fields, this one is usable anywhere a constant expression is
     * required, such as an annotation value or a switch case label.
     */
    public static final int wrap_content = 2131364414;

    static {
        // Because this assignment is not on the declaration, icon is not a constant expression. It
        // is not inlined into callers, it is read from this class at runtime, and it cannot be
        // used as a switch case label.
        icon = 2131362735;
    }

    /**
     * Names the code reads from this class that the fields above lack. Each takes its value from
     * the generated R class.
     */
    public static final int dialog_text = R.id.dialog_text;
}
