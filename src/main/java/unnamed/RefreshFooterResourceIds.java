/*
 * Holds seven refresh-footer resource ids as blank finals that the static initializer assigns.
 * Because of this, none is a constant expression, and reading any of them triggers class
 * initialization.
 */
package unnamed;

public final class RefreshFooterResourceIds {
    public static final int srl_footer_failed;
    public static final int srl_footer_finish;
    public static final int srl_footer_loading;
    public static final int srl_footer_nothing;
    public static final int srl_footer_pulling;
    public static final int srl_footer_refreshing;
    public static final int srl_footer_release;

    static {
        // Assigned as one consecutive run, 2131821558 to 2131821564, in declaration order.
        srl_footer_failed = 2131821558;
        srl_footer_finish = 2131821559;
        srl_footer_loading = 2131821560;
        srl_footer_nothing = 2131821561;
        srl_footer_pulling = 2131821562;
        srl_footer_refreshing = 2131821563;
        srl_footer_release = 2131821564;
    }
}
