/*
 * Holds int resource IDs, two of them assigned in the static block below.
 */
package unnamed;

public final class PushResourceIds {

    public static final int hms_apk_not_installed_hints  = 2131821066;
    public static final int hms_bindfaildlg_message      = 2131821067;
    public static final int hms_bindfaildlg_title        = 2131821068;
    public static final int hms_confirm                  = 2131821069;
    public static final int hms_is_spoof                 = 2131821070;
    public static final int hms_spoof_hints              = 2131821072;

    /**
     * Blank finals set in the static block are not compile-time constants, so readers fetch them
     * at run time and cannot use them as switch labels.
     */
    public static final int push_cat_body;
    public static final int push_cat_head;

    static {
        push_cat_body = 2131821461;
        push_cat_head = 2131821462;
    }
}
