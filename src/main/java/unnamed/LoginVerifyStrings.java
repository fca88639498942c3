package unnamed;

/**
 * String ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class LoginVerifyStrings {
    public static final int login_verify_account_write_off = R.string.login_verify_account_write_off;
    public static final int login_verify_verify_failed = R.string.login_verify_verify_failed;
}
