package unnamed;

/**
 * Called once the account's logout has run (InnerChangeUserHandler waits on it; LiveLogoutHandler
 * logs the live wrapper out with it).
 */
public interface LogoutCallback {
    void logout();
}
