package unnamed;

/**
 * String ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class HomeStrings {
    public static final int home_vip_status_new_title_expire = R.string.home_vip_status_new_title_expire;
    public static final int home_vip_status_new_title_near = R.string.home_vip_status_new_title_near;
    public static final int home_vip_status_new_title_no_vip = R.string.home_vip_status_new_title_no_vip;
    public static final int home_vip_status_new_title_vip = R.string.home_vip_status_new_title_vip;
}
