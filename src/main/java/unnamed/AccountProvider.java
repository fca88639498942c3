package unnamed;

/**
 * The account service's verifier API caller (BizAccountService.getVerifierApiCaller returns the
 * AccountSingleton). No caller uses a member of it.
 */
public interface AccountProvider {
}
