package unnamed;

/**
 * A login-dependent service that reloads its user data after a login (the "IRefreshUser"
 * services UserEventFlows loads and calls).
 */
public interface LoginAction {
    void refresh();
}
