package unnamed;

/**
 * Logout callback that does nothing.
 */
public final class NoOpCallback2 implements LogoutCallback {
    @Override // unnamed.LogoutCallback
    public void logout() {
    }
}
