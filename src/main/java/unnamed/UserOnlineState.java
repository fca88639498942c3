package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Who is online, as handed to the customer service's UserOnlineHelper at login: the session's user
 * id when current() is called.
 */
public final class UserOnlineState {
    public final int userId;

    public UserOnlineState(int userId) {
        this.userId = userId;
    }

    @NotNull
    public static UserOnlineState current() {
        return new UserOnlineState(UserSession.getInstance().getUserId());
    }
}
