package unnamed;

/**
 * The online-user helper the customer-service config hands out
 * (IZebraCustomerServiceConfig.getUserOnlineHelperConfig); UserOnlineHelper is the one in the tree.
 * Written from its callers, which call no member through this type.
 */
public interface IUserOnlineHelperConfig {
}
