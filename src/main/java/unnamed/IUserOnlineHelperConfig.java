package unnamed;

/**
 * The online-user helper the customer-service config hands out
 * (IZebraCustomerServiceConfig.getUserOnlineHelperConfig); UserOnlineHelper implements it. Its
 * callers call no member through this type.
 */
public interface IUserOnlineHelperConfig {
}
