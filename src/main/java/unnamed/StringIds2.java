/*
 * Integer identifiers named after string resources. The two load-more ones are set in the static
 * block, so unlike the rest they are not compile-time constants.
 */
package unnamed;

public final class StringIds2 {

    public static final int ytkapp_crash_exit = 2131821714;
    public static final int ytkapp_crash_restart = 2131821715;

    public static final int ytkloadmore_footer_loading;
    public static final int ytkloadmore_footer_loadmore;

    public static final int ytkui_reload_tip = 2131821730;

    static {
        ytkloadmore_footer_loading = 2131821725;
        ytkloadmore_footer_loadmore = 2131821726;
    }
}
