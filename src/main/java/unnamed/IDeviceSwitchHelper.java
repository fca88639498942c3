package unnamed;

/**
 * The account service's device switch helper (BizAccountService.getDeviceSwitchHelper, null in
 * BizAccountServiceImpl). No caller uses a member of it.
 */
public interface IDeviceSwitchHelper {
}
