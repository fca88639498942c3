package unnamed;

/**
 * The account service's login callback helper (BizAccountService.getLoginCallbackHelper, null in
 * BizAccountServiceImpl). No caller uses a member of it.
 */
public interface ILoginCallbackHelper {
}
