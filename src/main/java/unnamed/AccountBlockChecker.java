package unnamed;

/**
 * Whether a login result code says the account is blocked (451, see AccountBlockCodes).
 */
public final class AccountBlockChecker {
    private AccountBlockChecker() {
    }

    public static boolean isBlocked(int code) {
        return AccountBlockCodes.isBlockCode(code);
    }

    public static boolean isAccountBlocked(int code) {
        return AccountBlockCodes.isBlockCode(code);
    }
}
