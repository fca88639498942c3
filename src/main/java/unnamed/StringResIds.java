package unnamed;

/**
 * Auto Generated Resources - String Ids
 */
public final class
    StringResIds {

    /**
     * Like the layout ids, these are inlined compile-time constants. They use type 0x11 in the
     * same 0x7f package, and callers must be recompiled if a value changes.
     */
    public final static int app_name = 0x7f110051;

    public final static int status_bar_notification_info_overflow = 0x7f110405;

    public final static int tutor_qq_not_installed = 0x7f11042c;

    public final static int tutor_qq_pay_failed = 0x7f11042d;

    public final static int tutor_qq_wallet_not_support_to_pay = 0x7f11042e;

    public final static int tutor_wx_not_installed = 0x7f110434;

    public final static int tutor_wx_version_old = 0x7f110435;

    /**
     * Names the code reads from this class that the fields above lack. Each takes its value from
     * the generated R class.
     */
    public static final int ytkapp_crash_exit = R.string.ytkapp_crash_exit;
    public static final int ytkapp_crash_restart = R.string.ytkapp_crash_restart;
    public static final int ytkcomment_forbidden = R.string.ytkcomment_forbidden;
}
