package unnamed;

/**
 * The login status code of a blocked account: LoginHelper passes 451 on without a toast and
 * LoginFailureCallback logs 451 on its blocked branch.
 */
public final class AccountBlockCodes {
    public static final int BLOCK_CODE = 451;

    private AccountBlockCodes() {
    }

    public static boolean isBlockCode(int code) {
        return code == BLOCK_CODE;
    }
}
