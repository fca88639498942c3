/*
 * Android string resource ids as int constants. The three xiaomi fields are assigned in the static
 * initializer, so they are not compile-time constants and are read at run time.
 */
package unnamed;

public final class StringRes2 {
    public static final int xiaomi_fake_value;
    public static final int xiaomi_app_key;
    public static final int xiaomi_app_id;
    public static final int status_bar_notification_info_overflow = 2131821573;
    public static final int app_name = 2131820625;

    static {
        xiaomi_app_id = 2131821711;
        xiaomi_app_key = 2131821712;
        xiaomi_fake_value = 2131821713;
    }
}
