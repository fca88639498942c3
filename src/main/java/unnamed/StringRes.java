package unnamed;

/**
 * String ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class StringRes {
    public static final int error_expire_get_new_code = R.string.error_expire_get_new_code;
    public static final int error_verify_code_enter_again = R.string.error_verify_code_enter_again;
    public static final int login_failed = R.string.login_failed;
    public static final int too_many_try_next = R.string.too_many_try_next;
    public static final int zebra_common_network_failed = R.string.zebra_common_network_failed;
    public static final int zebra_common_network_not_available = R.string.zebra_common_network_not_available;
}
